package net.sollelio.canchi.spec;

/**
 * A lunar date as the converter gives it: day, month, year, whether the month is the leap one, and
 * the Julian day of the same day.
 */
public class RawLunarDate {

	public int day;
	public int month;
	public int year;
	public boolean leap;
	public int jd;

	public RawLunarDate(int day, int month, int year, boolean leap, int jd) {
		this.day = day;
		this.month = month;
		this.year = year;
		this.leap = leap;
		this.jd = jd;
	}

}
