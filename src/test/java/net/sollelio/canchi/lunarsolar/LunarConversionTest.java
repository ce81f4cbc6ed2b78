/*
 * Checks lunar conversion with pure JUnit. Solar2Lunar is always called with time zone 7 (UTC+7),
 * and dates are compared as text. That way a failure prints the whole day/month/year, with a leap
 * marker when the month is a leap month. Cases cover known dates, lunar new-year boundaries, the
 * leap second month of 2023, the first and last years of the data, a round trip every seventh day
 * over forty years, and the names and backward counting of the Can and Chi cycles.
 */
package net.sollelio.canchi.lunarsolar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LunarConversionTest {

    private static LunarDate lunar(int day, int month, int year) {
        // The last argument is passed as null in every call here.
        return LunarSolarCore.Solar2Lunar(day, month, year, 7, null);
    }

    private static void assertLunar(LunarDate ld, int day, int month, int year, boolean leap) {
        assertEquals(day + "/" + month + "/" + year + (leap ? " nhuận" : ""),
                ld.ngay + "/" + ld.thang + "/" + ld.nam + (ld.m_nhuan ? " nhuận" : ""));
    }

    @Test
    public void solarToLunarKnownDates() {
        LunarDate ld = lunar(1, 1, 2000);
        assertLunar(ld, 25, 11, 1999, false);
        assertEquals(2451545, ld.jd);
        // 1/1/2000 is a Mậu Ngọ day in the year Kỷ Mão.
        assertEquals("Mậu Ngọ", Chi.getcanchi(ld.m_canngay, ld.m_chingay).toString());
        assertEquals("Kỷ Mão", Chi.getcanchi(ld.m_cannam, ld.m_chinam).toString());

        assertLunar(lunar(10, 2, 2024), 1, 1, 2024, false);
        assertLunar(lunar(22, 3, 2023), 1, 2, 2023, true);
        assertLunar(lunar(21, 3, 2023), 30, 2, 2023, false);
    }

    @Test
    public void dayBeforeTetBelongsToThePreviousLunarYear() {
        LunarDate ld = lunar(9, 2, 2024);
        assertLunar(ld, 30, 12, 2023, false);
        assertEquals("Quý Mão", Chi.getcanchi(ld.m_cannam, ld.m_chinam).toString());
        assertLunar(lunar(28, 1, 2025), 29, 12, 2024, false);
        assertLunar(lunar(29, 1, 2025), 1, 1, 2025, false);
    }

    @Test
    public void lunarToSolarReturnsTheSameDate() {
        // 2023 has two second months: the regular one starts on 20/2 and the leap one on 22/3. The
        // five-argument call with true picks the leap month.
        assertArrayEquals(new int[]{22, 3, 2023}, LunarSolarCore.Lunar2Solar(1, 2, 2023, true, 7));
        assertArrayEquals(new int[]{20, 2, 2023}, LunarSolarCore.Lunar2Solar(1, 2, 2023));
        SolarDate date = new SolarDate(1, 1, 1990);
        // 366 × 40 days stepped by 7 gives 2092 dates from 1/1/1990 onward. Each one must come
        // back unchanged from lunar to solar, and the message names the failing date.
        for (int i = 0; i < 366 * 40; i += 7) {
            LunarDate ld = lunar(date.mDay, date.mMonth, date.mYear);
            int[] back = LunarSolarCore.Lunar2Solar(ld.ngay, ld.thang, ld.nam, ld.m_nhuan, 7);
            assertArrayEquals(date.toStringDate(), new int[]{date.mDay, date.mMonth, date.mYear}, back);
            date.addDays(7);
        }
    }

    @Test
    public void edgesOfTheData() {
        // The new moon of 24/1/1925 fell at 21:45 in UTC+7.
        assertLunar(lunar(24, 1, 1925), 1, 1, 1925, false);
        // The day before the first new moon of 1925 still belongs to the twelfth month of 1924.
        assertLunar(lunar(23, 1, 1925), 29, 12, 1924, false);
        // 2200 has no data: a day before its Tết belongs to 2199, the last year held.
        assertLunar(lunar(10, 1, 2200), 24, 11, 2199, false);
    }

    @Test
    public void weekdayBefore1921() {
        // 3/6/1910 was a Friday.
        assertEquals(5, new SolarDate(3, 6, 1910).mDayOfWeek);
    }

    @Test
    public void namesAndCountsAcrossTheCycles() {
        // get matches the accented name; getascii matches the unaccented lower-case spelling.
        assertEquals(Can.Giap, Can.get(new StringBuilder("Giáp")));
        assertEquals(Can.Quy, Can.getascii(new StringBuilder("quy")));
        assertEquals(Chi.Ti, Chi.get(new StringBuilder("Tý")));
        assertEquals(Chi.Hoi, Chi.getascii(new StringBuilder("hoi")));
        // Four back from Tý is Thân; three back from Giáp is Tân.
        assertEquals(Chi.Than, Chi.countInDecrease(Chi.Ti, -4));
        assertEquals(Can.Tan, Can.countInDecrease(Can.Giap, -3));
    }

    @Test
    public void missingLeapMonthGivesNoDate() {
        assertFalse(lunar(1, 1, 2024).m_nhuan);
        // 2024 has no leap fifth month, so the conversion returns {0, 0, 0}.
        assertArrayEquals(new int[]{0, 0, 0}, LunarSolarCore.Lunar2Solar(1, 5, 2024, true, 7));
        assertTrue(lunar(22, 3, 2023).m_nhuan);
    }
}
