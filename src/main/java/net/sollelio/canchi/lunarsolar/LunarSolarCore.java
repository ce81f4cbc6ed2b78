/*
 * Converts between civil dates and integer Julian day numbers, and fills lunar dates with their
 * stem and branch cycle numbers. jdFromDate and jdToDate split on sign: non-negative input uses
 * integer day-count formulas that switch to Julian-calendar rules before day 2299161, and negative
 * input is shifted by blocks of 36525 days per 100 years. Solar2Lunar takes the lunar day, month,
 * year and day number from CalConverter, then derives the cycle numbers from the year and day
 * number. SunLongitude gives the sun's longitude, which Term24GMT7 maps to one of 24 arcs.
 */
package net.sollelio.canchi.lunarsolar;

import java.io.Serializable;

import net.sollelio.canchi.SearchSao;
import net.sollelio.canchi.StaticData;
import net.sollelio.canchi.spec.CalConverter;
import net.sollelio.canchi.spec.RawLunarDate;

public class LunarSolarCore implements Serializable {
	public static final CalConverter convertTools = new CalConverter();

	public static int jdFromDate(int dd, int mm, int yy) {
		if (yy >= 0) {
			return jdFromDatePos(dd, mm, yy);
		} else {
			return jdFromDateNeg(dd, mm, yy);
		}
	}

	private static int jdFromDatePos(int dd, int mm, int yy) {
		int a = (14 - mm) / 12;
		int y = yy + 4800 - a;
		int m = mm + 12 * a - 3;
		// Jan and Feb count as months 10 and 11 of the previous year. For 1 Jan 2000, a=1, y=6799,
		// m=10 and jd=1+306+2481635+1699-67+16-32045=2451545.
		int jd = dd + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
		// Results before 2299161 are recomputed with the Julian rule of a leap year every 4 years.
		if (jd < 2299161) {
			jd = dd + (153 * m + 2) / 5 + 365 * y + y / 4 - 32083;
		}

		return jd;
	}

	private static int jdFromDateNeg(int dd, int mm, int yy) {
		// Division truncates toward zero, so yy=-150 gives yyCorr=-1: year -50 is converted and
		// 36525 days are subtracted.
		int yyCorr = yy / 100;
		return jdFromDatePos(dd, mm, yy - 100 * yyCorr) + 36525 * yyCorr;
	}

	public static int[] jdToDate(int jd) {
		if (jd >= 0) {
			return jdToDatePos(jd);
		} else {
			return jdToDateNeg(jd);
		}
	}

	private static int[] jdToDatePos(int jd) {
		int yy = 0;
		int dd = 0;
		int mm = 0;
		int Z = 0;
		int A = 0;
		if (jd > 2299160) {
			Z = jd + 32044;
			// A counts Gregorian centuries of 146097/4 days; in the Julian branch it stays 0.
			A = (4 * Z + 3) / 146097;
			dd = Z - 146097 * A / 4;
		} else {
			dd = jd + 32082;
		}

		int B = (4 * dd + 3) / 1461;
		int C = dd - 1461 * B / 4;
		int M = (5 * C + 2) / 153;
		int day = C - (153 * M + 2) / 5 + 1;
		// M counts months from March, so M/10 is 1 only for Jan and Feb, which moves month back by
		// 12 and year forward by one.
		int month = M + 3 - 12 * (M / 10);
		int year = 100 * A + B - 4800 + M / 10;
		return new int[] { day, month, year };
	}

	private static int[] jdToDateNeg(int jd) {
		int A = jd / 36525;
		// Java's % keeps the dividend's sign, so jd=-1 gives A=-1 and newJd=36524.
		int newJd = jd % 36525;
		if (newJd < 0) {
			--A;
			newJd += 36525;
		}

		int[] ymd = jdToDatePos(newJd);
		ymd[2] += 100 * A;
		return ymd;
	}

	public static int[] Lunar2Solar(int lunarDay, int lunarMonth, int lunarYear) {
		final int timeZone = StaticData.timezone;
		final boolean leap = false;
		return Lunar2Solar(lunarDay, lunarMonth, lunarYear, leap, timeZone);
	}

	public static int[] Lunar2Solar(int lunarDay, int lunarMonth, int lunarYear, boolean leap, int timeZone) {
		return CalConverter.computeSolarDate(lunarDay, lunarMonth, lunarYear, leap);
	}

	public static LunarDate Solar2Lunar(int solarDay, int solarMonth, int solarYear, int timeZone, LunarDate lunarOut) {
		if (lunarOut == null)
			lunarOut = new LunarDate();
		lunarOut.reset();

		RawLunarDate rawLunarDate = CalConverter.computeLunarDate(solarDay, solarMonth, solarYear);

		lunarOut.ngay = rawLunarDate.day;
		lunarOut.thang = rawLunarDate.month;
		lunarOut.nam = rawLunarDate.year;

		lunarOut.m_nhuan = rawLunarDate.leap;
		lunarOut.jd = rawLunarDate.jd;

		// For lunar year 2024 this gives year stem 1 and branch 5.
		lunarOut.m_cannam = (lunarOut.nam - 4) % 10 + 1;
		lunarOut.m_chinam = (lunarOut.nam - 4) % 12 + 1;

		int jdcorr = lunarOut.jd - 1;
		// For jd 2451545 the day stem is 5 and the branch is 7.
		lunarOut.m_canngay = jdcorr % 10 + 1;
		lunarOut.m_chingay = (jdcorr + 2) % 12 + 1;
		lunarOut.m_hoangdao = SearchSao.isHoangDao(lunarOut.thang, lunarOut.m_chingay);

		// Giờ tý
		switch (lunarOut.m_canngay) {
		case 1:
		case 6:
			lunarOut.m_cangioty = 1;
			break;
		case 2:
		case 7:
			lunarOut.m_cangioty = 3;
			break;
		case 3:
		case 8:
			lunarOut.m_cangioty = 5;
			break;
		case 4:
		case 9:
			lunarOut.m_cangioty = 7;
			break;
		case 5:
		case 10:
			lunarOut.m_cangioty = 9;
			break;
		}

		lunarOut.m_canThang = Can.getCanThang(lunarOut.thang, lunarOut.m_cannam);
		lunarOut.m_chiThang = Chi.getChiThang(lunarOut.thang);

		return lunarOut;
	}

	public static double Term24GMT7(int d, int m, int y) {
		long jdID = ToJuliusID(d, m, y);
		final int timeZone = StaticData.timezone;
		// Subtracting 0.5 and timeZone/24 moves to local midnight in UT. Dividing L in [0, 2π) by
		// π and multiplying by 12 gives 0..23, one step per 15 degrees.
		return (int) (SunLongitude(jdID - 0.5 - (0.0f + timeZone) / 24) / Math.PI * 12);
	}

	/**
	 * @return Trả về kinh độ của mặt trời
	 */
	public static double SunLongitude(double jdID) {
		// T is in Julian centuries from JD 2451545, and M and L0 are in degrees.
		double T = (jdID - 2451545.0) / 36525;
		double T2 = T * T;
		double dr = Math.PI / 180;
		double M = 357.52910 + 35999.05030 * T - 0.0001559 * T2 - 0.00000048 * T * T2;
		double L0 = 280.46645 + 36000.76983 * T + 0.0003032 * T2;
		double DL = (1.914600 - 0.004817 * T - 0.000014 * T2) * Math.sin(dr * M);
		DL = DL + (0.019993 - 0.000101 * T) * Math.sin(dr * 2 * M) + 0.000290 * Math.sin(dr * 3 * M);
		double L = L0 + DL;
		L = L * dr;
		// Removes whole turns, with a floor, so that L, in radians, is from 0 to below 2π.
		L = L - Math.PI * 2 * Math.floor(L / (Math.PI * 2));
		return Math.abs(L);
	}

	public static long ToJuliusID(int day, int month, int yearAmDuong) {
		 int a = (int) ((14 - month) / 12f);
		 int y = yearAmDuong + 4800 - a;
		 int m = month + 12 * a - 3;

		 // The casts truncate toward zero like the integer division in jdFromDatePos.
		 int jd = day + (int)((153 * m + 2) / 5f)+365 *y+ (int)((y / 4f))- (int)(y / 100f)+(int) (y / 400f) - 32045;
		// Trước khi áp dụng lịch Gregory: tính theo lịch Julius
		if (jd < 2299161) {
			jd = day + (153 * m + 2) / 5 + 365 * y + (int) ((y / 4f)) -  32083;
		}
		return jd;
	}

}
