package net.sollelio.canchi.spec;

import net.sollelio.canchi.StaticData;
import net.sollelio.canchi.lunarsolar.LunarSolarCore;

/**
 * Converts between solar and lunar dates with the encoded years of StaticData.ZZ_ALL.
 */
public class CalConverter {

	public CalConverter() {
	}

	/**
	 * Row r of ZZ_ALL holds the years 900 + 100r to 999 + 100r. Decoded years are kept in
	 * StaticData.hashtableLularYearInfo; a year without data gives LunarYear.DUMMY.
	 */
	static LunarYear getLunarYear(int year) {
		int row = year / 100 - 9;
		if (year < 900 || row >= StaticData.ZZ_ALL.length)
			return LunarYear.DUMMY;
		LunarYear lunarYear = (LunarYear) StaticData.hashtableLularYearInfo.get(year);
		if (lunarYear == null) {
			lunarYear = new LunarYear(year, StaticData.ZZ_ALL[row][year % 100]);
			StaticData.hashtableLularYearInfo.put(year, lunarYear);
		}
		return lunarYear;
	}

	/**
	 * Returns {day, month, year}, or {0, 0, 0} when the lunar year has no such month.
	 */
	public static int[] computeSolarDate(int lunarDay, int lunarMonth, int lunarYear, boolean leap) {
		for (RawLunarDate month : getLunarYear(lunarYear).getMonths()) {
			if (month.month == lunarMonth && month.leap == leap)
				return LunarSolarCore.jdToDate(month.jd + lunarDay - 1);
		}
		return new int[] { 0, 0, 0 };
	}

	public static RawLunarDate computeLunarDate(int day, int month, int year) {
		int jd = LunarSolarCore.jdFromDate(day, month, year);
		LunarYear lunarYear = getLunarYear(year);
		// A day before this year's lunar new year, or in a year without data, belongs to the
		// previous lunar year.
		if (lunarYear == LunarYear.DUMMY || jd < lunarYear.getMonths()[0].jd)
			lunarYear = getLunarYear(year - 1);

		RawLunarDate[] months = lunarYear.getMonths();
		int i = months.length - 1;
		while (i > 0 && months[i].jd > jd)
			i--;
		return new RawLunarDate(jd - months[i].jd + 1, months[i].month, lunarYear.getYear(), months[i].leap, jd);
	}

}
