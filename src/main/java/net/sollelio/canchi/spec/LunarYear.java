/*
 * Holds one lunar year as its list of month-start dates plus the day the next lunar new year falls
 * on, and converts it to and from a packed int. The package-private constructor unpacks that int
 * through decode, which rebuilds every month from the month-length bits and the new-year offset.
 * encode reverses this, taking each month's length from the start of the following month.
 * isLeapYear depends on decode producing 13 entries exactly when a leap month is present.
 */
package net.sollelio.canchi.spec;

import java.util.Vector;

import net.sollelio.canchi.lunarsolar.LunarSolarCore;

public class LunarYear {

	/**
	 * Built from data 0: no leap month, twelve 29-day months, and a lunar new year on 1 January of
	 * year 0.
	 */
	final static LunarYear DUMMY = new LunarYear(0, 0);

	private RawLunarDate[] months = new RawLunarDate[0];
	private int year;
	private int jdNextLunarNY;

	LunarYear(int year, int data) {
		this.year = year;
		decode(year, data);
	}

	public LunarYear(int year, RawLunarDate[] months, int jdNextLunarNY) {
		this.year = year;
		this.months = months;
		this.jdNextLunarNY = jdNextLunarNY;
	}

	// bits 0-3: leap month, bits 4-15: month lengths (1 = 30 days),
	// bit 16: leap month length, bits 17+: offset of the lunar new year
	public int encode() {
		int year = getYear(), data = 0;

		// solar new year's day (1 January)
		int jdNY = LunarSolarCore.jdFromDate(1, 1, year);
		// Offset of the first month from 1 January; it assumes months is non-empty and ends up in
		// bits 17 and above.
		int moff = getMonths()[0].jd - jdNY;

		int mlen[] = new int[12];
		int runm = 0, runl = 0;
		for (int i = 0; i < getMonths().length; i++) {
			RawLunarDate m = getMonths()[i];
			int jdnext;
			if (i < getMonths().length - 1)
				jdnext = getMonths()[i + 1].jd;
			else
				// the last month ends at the next Lunar New Year
				jdnext = jdNextLunarNY;

			// A leap month fills only the leap fields, so its normal month keeps its own slot in
			// mlen.
			if (m.leap) {
				runm = m.month;
				runl = jdnext - m.jd;
			} else {
				mlen[m.month - 1] = jdnext - m.jd;
			}
		}

		data |= runm;
		for (int i = 0; i < 12; i++)
			data |= (mlen[11 - i] == 29 ? 0 : 1) << (i + 4);
		data |= (runl == 30 ? 1 : 0) << 16;
		data |= moff << 17;
		return data;
	}

	private void decode(int year, int data) {
		Vector vector = new Vector();
		int mlen[] = { 29, 30 };
		int mlen2[] = new int[12];

		// Leap month number 0 means no leap month, giving 12 months; values 1 to 12 insert a leap
		// month after that month.
		int run = data & 0xF;
		int runl = mlen[data >> 16 & 1];

		// solar new year's day
		int start = LunarSolarCore.jdFromDate(1, 1, year);
		// lunar new year's day, as an offset from the solar one
		int jdlunarNY = start + (data >> 17);

		// Once the leap bits are dropped, the lowest bit belongs to month 12, so the loop fills
		// mlen2 from index 11 down to 0.
		data >>= 4;
		for (int i = 0; i < 12; i++) {
			int j = 12 - i - 1;
			mlen2[j] = mlen[data & 1];
			data >>= 1;
		}

		if (run == 0) {
			for (int i = 1, j = 0; i <= 12; i++, j++) {
				vector.addElement(new RawLunarDate(1, i, year, false, jdlunarNY));
				jdlunarNY += mlen2[j];
			}
		} else {
			for (int i = 1, j = 0; i <= run; i++, j++) {
				vector.addElement(new RawLunarDate(1, i, year, false, jdlunarNY));
				jdlunarNY += mlen2[j];
			}
			// For example, run 4 yields months 1, 2, 3, 4, leap 4, then 5 to 12, which is 13
			// entries; the leap month takes its length from runl rather than mlen2.
			vector.addElement(new RawLunarDate(1, run, year, true, jdlunarNY));
			jdlunarNY += runl;
			for (int i = run + 1, j = run; i <= 12; i++, j++) {
				vector.addElement(new RawLunarDate(1, i, year, false, jdlunarNY));
				jdlunarNY += mlen2[j];
			}
		}
		RawLunarDate[] dates = new RawLunarDate[vector.size()];
		vector.copyInto(dates);
		setMonths(dates);
		// After the last month has been added, the running day number is the start of the next
		// lunar year.
		jdNextLunarNY = jdlunarNY;
	}

	public int getYear() {
		return year;
	}

	boolean isLeapYear() {
		return getMonths().length == 13;
	}

	public RawLunarDate[] getMonths() {
		return months;
	}

	public void setMonths(RawLunarDate[] months) {
		this.months = months;
	}

	public int getJdNextLunarNY() {
		return jdNextLunarNY;
	}

}
