package net.sollelio.canchi.lunarsolar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.sollelio.canchi.StaticData;

public class SolarDate {

	public int mDay; // ngay mDay
	public int mMonth; // thang month
	public int mYear; // nam year
	/**
	 * mDayOfWeek runs from 0 for Sunday to 6 for Saturday, matching Calendar.DAY_OF_WEEK - 1.
	 */
	public int mDayOfWeek; //thứ hiện tại mDayOfWeek

	/**
	 * Constructor cho ngày hôm nay
	 * 
	 * @param fnow: nếu true là ngày hôm nay
	 */
	public SolarDate( boolean fnow )
	{
		// With false, every field stays 0 until a setter runs.
		if ( fnow == true )
		{
			setNow();
		}
	}

	/**
	 * Parse from string date
	 * 
	 * @param strDate
	 */
	public SolarDate(String strDate)
	{
		Date date = null;
		try
		{
			// SimpleDateFormat is lenient by default, so 31/02/2024 rolls over into March.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
			date = sdf.parse(strDate);
		} catch (ParseException e)
		{

		}

		// An unparseable string silently leaves today's date.
		Calendar c = Calendar.getInstance();
		if (date != null)
		{
			c.setTime(date);
		}

		mDay = c.get(Calendar.DAY_OF_MONTH);
		mMonth = 1 + (c.get(Calendar.MONTH));
		mYear = c.get(Calendar.YEAR);
		mDayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;

	}

	/**
	 * Constructor
	 * 
	 * @param date
	 */
	public SolarDate(SolarDate date)
	{
		set(date);
	}

	public SolarDate(Calendar calendar)
	{
		mDay = calendar.get(Calendar.DAY_OF_MONTH);
		mMonth = 1 + (calendar.get(Calendar.MONTH));
		mYear = calendar.get(Calendar.YEAR);
		mDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
	}

	public SolarDate(int day, int month, int year)
	{
		set(day, month, year);
	}

	public SolarDate(long milliseconds)
	{
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(milliseconds);
		mDay = cal.get(Calendar.DAY_OF_MONTH);
		mMonth = 1 + cal.get(Calendar.MONTH);
		mYear = cal.get(Calendar.YEAR);
		mDayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
	}

	/**
	 * These fast setters skip validation and leave mDayOfWeek unchanged.
	 */
	public void setRaw()
	{
		mDay = 0;
		mYear = 0;
		mMonth = 0;
	}

	/**
	 * Thiết lập nhanh
	 * 
	 * @param day
	 * @param month
	 * @param year
	 */
	public void setRaw(int day, int month, int year)
	{
		this.mDay = day;
		this.mYear = year;
		this.mMonth = month;
	}

	public void set(int day, int month, int year)
	{
		this.mDay = day;
		this.mYear = year;
		this.mMonth = month;
		// An invalid date is replaced by today, and the weekday is then recomputed by formula.
		correctDate();
		correctWeekDay();
	}

	/**
	 * Số tuần lễ trong 1 tháng xác định
	 * 
	 * @param month
	 * @param year
	 * @return
	 */
	public static int numberWeekLines(int month, int year)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, month - 1, 1);

		int maxNumDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		int dow = calendar.get(Calendar.DAY_OF_WEEK);
		// This is day 1's column in a Monday-first grid (Monday 0 to Sunday 6). Rows =
		// ceiling((days + column) / 7), so a 31-day month starting on Sunday needs 6 rows.
		int startDayOfWeek = 5;
		switch (dow)
		{
		case Calendar.SUNDAY:
			startDayOfWeek = 6;
			break;
		case Calendar.MONDAY:
			startDayOfWeek = 0;
			break;
		case Calendar.TUESDAY:
			startDayOfWeek = 1;
			break;
		case Calendar.WEDNESDAY:
			startDayOfWeek = 2;
			break;
		case Calendar.THURSDAY:
			startDayOfWeek = 3;
			break;
		case Calendar.FRIDAY:
			startDayOfWeek = 4;
			break;
		case Calendar.SATURDAY:
			startDayOfWeek = 5;
			break;
		}
		int c1 = maxNumDays + startDayOfWeek;
		int c2 = c1 / 7 + (c1 % 7 > 0 ? 1 : 0);
		return c2;
	}

	public void set(long Millisecond)
	{
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(Millisecond);
		set(cal);
	}

	public void set(Calendar calendar)
	{
		mDay = calendar.get(Calendar.DAY_OF_MONTH);
		mMonth = 1 + (calendar.get(Calendar.MONTH));
		mYear = calendar.get(Calendar.YEAR);
		mDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
	}

	public void set(SolarDate date)
	{
		mDay = date.mDay;
		mMonth = date.mMonth;
		mYear = date.mYear;
		mDayOfWeek = date.mDayOfWeek;
	}

	/**
	 * Xác lập ngày tháng năm hợp lý
	 * 
	 * @param day
	 * @param month
	 * @param year
	 */
	public void setCorrectEndMonth(int day, int month, int year)
	{
		this.mDay = day;
		this.mYear = year;
		this.mMonth = month;

		// Any invalid day, including 0 or a negative value, becomes the last day of that month.
		if (!isValidate())
		{
			Calendar c = Calendar.getInstance();
			c.set(mYear, mMonth - 1, 1);
			mDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		}
		correctWeekDay();

	}

	/**
	 * Ngay đầu tháng ứng với current
	 */
	public void setIsFirstDayOMonth()
	{
		this.mDay = 1;
		correctWeekDay();

	}

	/** Ngay đầu tháng tiếp theo */
	public void setNextMonth()
	{
		this.mDay = 1;
		mMonth++;
		// December rolls over to January of the next year.
		if (mMonth > 12)
		{
			mMonth = 1;
			mYear++;
		}

		correctWeekDay();

	}

	/**
	 * 
	 * @param day   1-31
	 * @param month 1-12
	 * @param year  nam
	 * @return
	 */
	public static long numberDayFromZezo(int day, int month, int year)
	{
		// Every fourth year counts as leap, with no century rule, and years up to 1 count no prior
		// years. Example: 1/3/2024 gives 2023*365 + 505 + 60 + 1 = 738961.
		int i, sn4 = year % 4;
		boolean isnamnhuan = sn4 == 0;

		int nyear = (year - 1);
		nyear = (nyear < 0 ? 0 : nyear);
		double daynam = nyear * 365 + Math.floor(nyear / 4.0F);

		int daythang = 0;

		int[] thang = new int[] { 0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

		for (i = 1; i <= month - 1; i++)
		{

			daythang = daythang + thang[i];

			if (i == 2)
			{
				if (isnamnhuan)
				{
					daythang = daythang + 1;
				}
			}

		}

		return (long) (daynam + daythang + day);
	}

	public void setNow()
	{
		Calendar cal = Calendar.getInstance();
		set(cal);
	}

	public static Calendar getCalendarToday()
	{
		return Calendar.getInstance();
	}

	public Calendar toCalendaer()
	{
		Calendar cal = Calendar.getInstance();
		// Time-of-day fields keep the current clock time; only the date is set.
		cal.set(mYear, mMonth - 1, mDay);
		return cal;
	}

	/**
	 * Nam nhuan?
	 * 
	 * @return
	 */
	public boolean isLeapyear()
	{
		// Gregorian rule: divisible by 4, except century years not divisible by 400.
		return (mYear % 4 == 0 && mYear % 100 != 0) || mYear % 400 == 0;
	}

	/**
	 * Tuần thứ trong năm
	 * 
	 * @return so tuan
	 */
	public int weekOfYear()
	{
		Calendar cal = Calendar.getInstance();
		cal.setFirstDayOfWeek(Calendar.SUNDAY);
		cal.set(mYear, mMonth - 1, mDay);
		return cal.get(Calendar.WEEK_OF_YEAR);
	}

	/**
	 * Ngày thứ mấy trong tuần?
	 * 
	 * @return thu trong tuan 0-6
	 */
	public String getNameWeek()
	{
		// mDayOfWeek must be 0..6 to index the array.
		return StaticData.arrayWeekdayVN[mDayOfWeek];
	}

	public String toStringDate()
	{
		return mDay + "/" + mMonth + "/" + mYear;
	}

	public String toStringDateFull()
	{
		return getNameWeek() + ", " + mDay + "/" + mMonth + "/" + mYear;
	}

	public String toStringDateWithToDay()
	{
		return toStringDateFull() + (isToday() ? " (Hôm nay)" : "");
	}

	/**
	 * Ngày hiện tại = Cal
	 * 
	 * @param cal
	 * @return
	 */
	public boolean equals(Calendar cal)
	{
		return equals(cal.get(Calendar.DAY_OF_MONTH), 1 + cal.get(Calendar.MONTH), cal.get(Calendar.YEAR));
	}

	/**
	 * Ngày hien tai = date
	 * 
	 * @param mDay , month day, year
	 * @return
	 */
	public boolean equals(int day, int month, int year)
	{
		return (this.mDay == day && this.mYear == year && this.mMonth == month);
	}

	/**
	 * Ngày hiện tai = date
	 * 
	 * @param date
	 * @return
	 */
	public boolean equals(SolarDate date)
	{
		// These methods overload rather than override Object.equals, so collections still compare
		// SolarDate instances by identity.
		return equals(date.mDay, date.mMonth, date.mYear);
	}

	/**
	 * Đang xác lập date = ngay hôm nay?
	 * 
	 * @return
	 */
	public boolean isToday()
	{
		// Compares day, month and year only.
		return equals(getCalendarToday());
	}

	/**
	 * Nhân bản
	 * 
	 * @return
	 */
	public SolarDate clonedate()
	{
		SolarDate date = new SolarDate(false);
		// Goes through set, so an invalid date is cloned as today.
		date.set(mDay, mMonth, mYear);
		return date;
	}

	/** Kiểm tra xem date có hợp lệ ngày tháng không? */
	public void correctDate()
	{
		if (isValidate() == false)
		{
			set(Calendar.getInstance());
		}
	}

	/** dien dung cu phap mFormat ngay dd/MM/yyyy */
	public SolarDate set(String dateStr)
	{
		Date date = null;
		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
			date = sdf.parse(dateStr);
		} catch (ParseException e)
		{
			// On a parse failure the trace is printed and the date falls back to today.
			e.printStackTrace();
		}
		Calendar cal = Calendar.getInstance();
		if (date != null)
		{
			cal.setTime(date);
		}
		set(cal);
		return this;
	}

	public void setPreMonth()
	{
		this.mDay = 1;
		// Stepping back from day 1 lands on the last day of the previous month, crossing into the
		// previous year when needed.
		addDays(-1);

		correctWeekDay();
	}

	public boolean isValidate()
	{
		if (mDay <= 0)
		{
			return false;
		}
		switch (mMonth)
		{

		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			return mDay <= 31;

		case 4:
		case 6:
		case 9:
		case 11:
			return mDay <= 30;

		case 2:
			// February 29 is accepted exactly when isLeapyear holds.
			if (mDay > 29)
				return false;
			if (mDay < 29)
				return true;
			return isLeapyear();

		// default not month
		default:
			return false;

		}

	}

	/**
	 * Cộng thêm số ngày
	 * 
	 * @param daynumber
	 * @return
	 */
	public SolarDate addDays(int daynumber)
	{
		Calendar c = Calendar.getInstance();
		// Calendar handles month and year rollover, and negative counts move backwards.
		c.set(mYear, mMonth - 1, mDay);
		c.add(Calendar.DAY_OF_MONTH, daynumber);
		set(c);
		return this;
	}

	/** Đồng bộ thứ trong tuần với ngày tháng năm */
	public void correctWeekDay()
	{
		// Hệ số theo tháng (chưa kể số thứ tự ngày)
		int ddx;
		switch (mMonth)
		{
		case 3:
		case 11:
			ddx = 16;
			break;

		case 5:
		case 1:
			ddx = 20;
			break;
		case 10:
			ddx = 8;
			break;
		case 8:
			ddx = 4;
			break;
		case 4:
		case 7:
			ddx = 24;
			break;
		case 12:
		case 9:
			ddx = 12;
			break;

		case 2:
		default:
			ddx = 0;
			break;
		}

		int namx = mYear;
		// Years up to 1900 are used unchanged.
		if (namx > 1900)
			namx = namx - 1900;

		int ngthuong = (mMonth > 2 ? 1 : 0);

		// The weekday comes from a 28-year cycle counted from 1900, a per-month offset, and one
		// extra for months after February. Example: 1/1/2000 gives ft 43, then (43 + 10) % 7 = 4,
		// then (4 + 1 + 1) % 7 = 6, which is Saturday.
		double ft = Math.floorMod(namx - 21, 28) + ddx + ngthuong;
		mDayOfWeek = ((int) ((ft + Math.floor(ft / 4.0)) % 7) + mDay + 1) % 7;

	}

	/**
	 * Số ngày đến (tính từ Date)
	 * 
	 * @param date
	 * @return
	 */
	public int numberToDate(SolarDate date)
	{
		Calendar cthis = this.toCalendaer();
		Calendar cdate = date.toCalendaer();

		long mathis = cthis.getTime().getTime();
		long matoc = cdate.getTime().getTime();

		// The millisecond difference is divided by one day and rounded to the nearest day, so a
		// clock tick between the two reads or a daylight-saving hour does not lose a day; the
		// result is positive when date is later.
		long number = Math.round((matoc - mathis) / (1000.0 * 60 * 60 * 24));

		return (int) number;
	}

	/**
	 * File name image cho day Of week
	 * 
	 * @return
	 */
	public String getNameImgDOW()
	{
		// Sunday maps to "tcn" and the other days to "t2" through "t7".
		if (mDayOfWeek + 1 == 1)
			return "tcn";
		return "t" + (mDayOfWeek + 1);
	}

	/**
	 * File name image cho Month
	 * 
	 * @return
	 */
	public String getNameImgMonth()
	{
		return "thang" + mMonth;
	}
}
