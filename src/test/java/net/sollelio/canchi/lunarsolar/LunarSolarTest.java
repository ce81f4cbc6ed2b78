/*
 * Checks the daily report that LunarSolar builds: the lunar date text, the day, month and year
 * cycle names, and the dashboard's stars, flags and final verdict. It also covers solar terms and
 * how an owner's birth year changes the verdict. The owner set through setPersonInfo is stored and
 * read back by fresh LunarSolar and PersonInfo objects. The inputData dialog is then confirmed
 * through Robolectric. The splash runs first so the state it sets up is ready.
 */
package net.sollelio.canchi.lunarsolar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import net.sollelio.biorhythm.NSHActivity;
import net.sollelio.canchi.PersonInfo;
import net.sollelio.canchi.SearchSao;
import net.sollelio.canchi.SolarTerm;
import net.sollelio.canchi.StarDef;
import net.sollelio.nsh.PdlSplash;
import net.sollelio.xtbase.dialogchoosedate.DialogChooseDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LunarSolarTest {

    @Before
    public void splash() {
        Robolectric.buildActivity(PdlSplash.class).setup();
    }

    /**
     * toLunar fills the object in place; the same object is reused later in the file for other
     * dates.
     */
    private static LunarSolar day(int d, int m, int y) {
        LunarSolar day = new LunarSolar();
        day.toLunar(d, m, y);
        return day;
    }

    private static List<String> names(List<StarDef> stars) {
        List<String> names = new ArrayList<>();
        for (StarDef star : stars) names.add(star.name);
        return names;
    }

    @Test
    public void dayReport() {
        LunarSolar day = day(20, 3, 2024);
        assertEquals("Ngày 11, tháng 2, năm 2024", day.mLularDate.get(LunarDate.WHATGET.NGAYAM_TEXT));
        assertEquals("Quý Mùi", day.mLularDate.get(LunarDate.WHATGET.CANCHI_NGAY).toString());
        assertEquals("Đinh Mão", day.mLularDate.get(LunarDate.WHATGET.CANCHI_THANG).toString());
        assertEquals("Giáp Thìn", day.mLularDate.get(LunarDate.WHATGET.CANCHI_NAM).toString());

        LularDashboard dashboard = day.getDashboard();
        assertEquals("Định", dashboard.m_star_truc.name);
        assertEquals("Bích", dashboard.m_star_nhithapbat.name);
        assertEquals("Dương Liễu Mộc", dashboard.m_star_lucthap.des);
        assertTrue(names(dashboard.m_star_good).contains("*Tam Hợp"));
        // A Giáp year makes Ngọ and Mùi days Kim Thần Sát; day 11 of month 2 is Dương Công Kỵ.
        assertTrue(names(dashboard.m_star_bad).contains("*Kim Thần Sát"));
        assertTrue(dashboard.isKimThanSat);
        assertTrue(dashboard.isDuongCongKy);
        StarDef report = dashboard.getReport();
        assertEquals("<b>Ngày Xấu</b>", report.name);
        // A bad day has point 0, and its description gives one Phạm line for each rule that was
        // broken.
        assertEquals(0, report.point);
        assertTrue(report.des.contains("Phạm <b>Dương Công Kỵ</b>"));
        assertTrue(report.des.contains("Phạm <b>Kim Thần Sát</b>"));
    }

    @Test
    public void ownerWhoseYearClashesTurnsTheDayBad() {
        LunarSolar day = day(15, 8, 2024);
        // Without an owner the day rates as average, which shows that the later bad verdict comes
        // only from the clash.
        StarDef report = day.getDashboard().getReport();
        assertEquals("<b>Ngày Trung Bình</b>", report.name);

        // Born in the year Ất Tỵ, which clashes with the day Tân Hợi; the same object computes again.
        day.setPersonInfo(15, 6, 1965, true);
        LularDashboard dashboard = day.getDashboard();
        assertTrue(dashboard.isXungBanMenh);
        report = dashboard.getReport();
        assertEquals("<b>Ngày Xấu</b>", report.name);
        assertTrue(report.des.contains("<b>Xung khắc bản mệnh</b>"));
        // A new object still sees the owner born in 1965, so setPersonInfo kept it outside the
        // instance it was called on.
        day = day(15, 8, 2024);
        assertEquals("Ất Tỵ", ((LunarDate) day.getPinfo().get(PersonInfo.WhatGet.NGAYAM)).get(LunarDate.WHATGET.CANCHI_NAM).toString());
        assertTrue(day.getDashboard().isXungBanMenh);

        PersonInfo owner = new PersonInfo();
        owner.restore();
        assertEquals("15/6/1965", ((SolarDate) owner.get(PersonInfo.WhatGet.NGAYDUONG)).toStringDate());
        assertTrue((Boolean) owner.get(PersonInfo.WhatGet.GIOITINH));

        // inputData opens the date dialog under the tag PDL. It preselects the stored gender, and
        // its callback runs only after the positive button.
        NSHActivity activity = Robolectric.buildActivity(NSHActivity.class).setup().get();
        boolean[] done = {false};
        owner.inputData(activity, () -> done[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        DialogChooseDate dialog = (DialogChooseDate) activity.getSupportFragmentManager().findFragmentByTag("PDL");
        assertTrue(dialog.pdlChooseDate.mGioitinh);
        // Picking year 1970 keeps the stored day and month, so the owner becomes 15/6/1970.
        dialog.pdlChooseDate.mYearList.performItemClick(null, 1970, 1970);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done[0]);
        assertEquals("15/6/1970", ((SolarDate) owner.get(PersonInfo.WhatGet.NGAYDUONG)).toStringDate());
    }

    @Test
    public void missingStarDatabaseGivesNoStars() {
        // The star database file is not there, so it cannot be opened.
        assertTrue(SearchSao.QueryStar("sao", new String[]{"name", "des"}, null, null).isEmpty());
        assertEquals("", SearchSao.getQuote().name);
    }

    @Test
    public void solarTermOnAndBetweenTermDays() {
        LunarSolar day = day(20, 3, 2024);
        SolarTerm term = day.getTerm();
        assertTrue(term.m_Exact);
        assertEquals("Xuân Phân", term.getDetailTerm());
        // From 20/3/2024 the next term, Thanh Minh, falls 15 days later on 4/4. One day later the
        // count drops to 14.
        assertEquals(15, term.dayToNextTerm());

        day.toLunar(21, 3, 2024);
        term = day.getTerm();
        assertFalse(term.m_Exact);
        assertEquals("Giữa Xuân Phân - Thanh Minh", term.getDetailTerm());
        assertEquals("Thanh Minh", term.getNameTermSecond());
        assertEquals(14, term.dayToNextTerm());

        // Before 1999 the sun's longitude is below zero until whole turns are removed.
        day.toLunar(21, 3, 1990);
        assertEquals("Xuân Phân", day.getTerm().getDetailTerm());

        // The day before a term of 0, 6, 12 or 18 is Tứ Ly.
        LularDashboard dashboard = day(19, 3, 2024).getDashboard();
        assertTrue(dashboard.isTuLy);
        assertTrue(dashboard.getReport().des.contains("Phạm <b>Tứ Ly</b>"));
    }
}
