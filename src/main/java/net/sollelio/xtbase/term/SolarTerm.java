/*
 * Finds which of the 24 solar terms covers a calendar day by comparing the LunarSolar.Term24GMT7
 * index of that day with the next day's. It then scans forward and backward day by day to find
 * where that term ends and starts. getSolarTerm fills every field; an instance built only by the
 * constructor keeps term indexes at zero and term dates null.
 */
package net.sollelio.xtbase.term;

import net.sollelio.canchi.StaticData;
import net.sollelio.canchi.lunarsolar.LunarSolar;
import net.sollelio.canchi.lunarsolar.SolarDate;

public class SolarTerm {
    
	/**
	 * Index into StaticData.m_24SolarTermDetail; on an exact day it holds the index of the term
	 * starting the next day.
	 */
	int mTerm;
	public int mTermFirst;// tiet bat dau trong chu ky
	public int mTermSecond;// tiet ke tiep sau chu ky

	/**
	 * True when the following day falls in a different term.
	 */
	public boolean m_Exact;
	public SolarDate date;
	public SolarDate dateTermFirst;
	public SolarDate dateTermSecond;

	public SolarTerm(SolarDate date) {
		super();
		this.date = date;
		this.m_Exact = false;
	}

	public static String getTermName(int id) {
		// Keeps only the text before the first ':'; an id outside the table throws
		// ArrayIndexOutOfBoundsException.
		return StaticData.m_24SolarTermDetail[id].split(":")[0];
	}

	public static SolarTerm getExactSolarTermNextDay(int day, int month, int year) {
		SolarTerm sl;
		SolarDate date = new SolarDate(day, month, year);
		sl = SolarTerm.getSolarTerm(day, month, year);
		
		// Advances one day at a time, so it stops on the last day before a term change.
		while (sl.m_Exact == false) {
			date.addDays(1);
			sl = SolarTerm.getSolarTerm(date.mDay, date.mMonth, date.mYear);
		}
		return sl;
	}

	public static SolarTerm getSolarTerm(int day, int month, int year) {
		long solarLongitude;
		long solarLongitudeCopy;
		SolarDate date = new SolarDate(day, month, year);
		
		SolarTerm sl = new SolarTerm(date.clonedate());
		 
		solarLongitude = (long) LunarSolar.Term24GMT7(date.mDay, date.mMonth, date.mYear);
		sl.mTerm = (int) solarLongitude;
		int term_base = (int) solarLongitude;
		date.addDays(1);
	
		solarLongitude = (long) LunarSolar.Term24GMT7(date.mDay, date.mMonth, date.mYear);
		// The term changes tomorrow, so later scans use the new term's index as their base.
		if (term_base != (int) solarLongitude) {
			sl.m_Exact = true;
			term_base = (int) solarLongitude;
			sl.mTerm = (int) solarLongitude;
		}
		// ket thuc chu ky
		{
			SolarDate dateEnd = sl.date.clonedate();
			do {
				 
				dateEnd.addDays(1);
				solarLongitudeCopy = (long) LunarSolar.Term24GMT7(dateEnd.mDay, dateEnd.mMonth, dateEnd.mYear);
				 
			} while ((int) solarLongitudeCopy == term_base);
			sl.mTermSecond = (int) solarLongitudeCopy;
			dateEnd.addDays(-1);
			sl.dateTermSecond = dateEnd;
		}

		// Bat dau trong chu ky
		if (sl.m_Exact) {
			sl.mTermFirst = sl.mTerm;
			sl.dateTermFirst = sl.date;
		} else {
			SolarDate dateStart = sl.date.clonedate();
			// Stops on the first earlier day with a different index, so dateTermFirst is the day
			// before the term starts.
			do {
				dateStart.addDays(-1);
				solarLongitudeCopy = (long) LunarSolar.Term24GMT7(dateStart.mDay, dateStart.mMonth, dateStart.mYear);
			} while ((int) solarLongitudeCopy == term_base);
			sl.mTermFirst = sl.mTerm;
			if (sl.mTermFirst<0)
			{
				sl.mTermFirst =23;
			}
			sl.dateTermFirst = dateStart;
		}
		
		return sl;
	}

	public String getNameTerm() {
		return SolarTerm.getTermName(mTerm);
	}

	public String getNameTermSecond() {
		return SolarTerm.getTermName(mTermSecond);
	}

	public String getDetailTerm() {
		if (m_Exact) {
			return getNameTerm();
		}
		return String.format("Giữa %s - %s", getNameTerm(), getNameTermSecond());
	}

	public CharSequence getDetailFullDate() {
		return StaticData.m_24SolarTermDetail[mTerm];
	}

	public CharSequence getDetailFullDateSecond() {
		return StaticData.m_24SolarTermDetail[mTermSecond];
	}

	/**
	 * Ngày Tứ Ly: ngày liền trước khi bắt đầu tiết 0, 6, 12 hoặc 18.
	 */
	public boolean isTuLy() {
		return ((mTermSecond == 0) || (mTermSecond == 6) || (mTermSecond == 12) || (mTermSecond == 18))
				&& date.numberToDate(dateTermSecond) == 1;
	}

	/**
	 * Ngày Tứ Tuyệt: ngày liền trước khi bắt đầu tiết 3, 9, 15 hoặc 21.
	 */
	public boolean isTuTuyet() {
		return ((mTermSecond == 3) || (mTermSecond == 9) || (mTermSecond == 15) || (mTermSecond == 21))
				&& date.numberToDate(dateTermSecond) == 1;
	}

	/**
	 * On exact days the start is date itself, so the result counts from a different base than on
	 * other days.
	 */
	public int dayPassFirstTerm() {
		return dateTermFirst.numberToDate(date);
	}

}
