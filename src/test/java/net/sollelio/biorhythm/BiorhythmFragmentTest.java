/*
 * Drives the biorhythm chart under Robolectric with native graphics. Each test runs the splash,
 * starts NSHActivity, takes the BiorhythmFragment from the nsh_fragment slot and clicks its views.
 * Looper idling lets posted work finish before the labels, bars, notice and curve paths are read.
 * Expected bar values come from Biorhythm's own compute methods for the day count between birth
 * and viewed day, so the tests check the display rather than the formulas.
 */
package net.sollelio.biorhythm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;

import net.sollelio.canchi.lunarsolar.SolarDate;
import net.sollelio.nsh.PdlSplash;
import net.sollelio.xtbase.common;
import net.sollelio.xtbase.dialogchoosedate.DialogChooseDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BiorhythmFragmentTest {

    private NSHActivity activity;
    private BiorhythmFragment chart;

    /**
     * The splash runs before every test because the chart reads state the splash sets up, such as
     * StaticGlobal.mCurrentDay, which PdlSplashTest checks.
     */
    @Before
    public void splash() {
        Robolectric.buildActivity(PdlSplash.class).setup();
    }

    private void startChart() {
        activity = Robolectric.buildActivity(NSHActivity.class).setup().visible().get();
        chart = (BiorhythmFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nsh_fragment);
        settle();
    }

    /**
     * Advances the main looper clock by one second, so delayed posts run as well as queued ones.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static String dmy(Calendar c) {
        return new SolarDate(c).toStringDate();
    }

    /**
     * Opens the viewed-date picker by clicking its label, sets a date and confirms it.
     * DatePickerDialog months count from zero, so March is passed as 2.
     */
    private void viewDate(int day, int month, int year) {
        chart.textngayxem.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void birthDateFromTheDialogGivesTheBarsOfTheViewedDay() {
        startChart();
        String today = dmy(Calendar.getInstance());
        // With no birth date saved, the chart starts from 1/1/2000.
        assertEquals("Ngày sinh: 1/1/2000", text(chart.textngaysinh));
        assertEquals("Ngày Xem: " + today, text(chart.textngayxem));

        chart.textngaysinh.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogChooseDate dialog = (DialogChooseDate) activity.getSupportFragmentManager().findFragmentByTag("PDL");
        // The year column takes the clicked position as the year itself, so position 1990 picks
        // 1990 and the day and month stay 1/1.
        dialog.pdlChooseDate.mYearList.performItemClick(null, 1990, 1990);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertEquals("Ngày sinh: 1/1/1990", text(chart.textngaysinh));
        assertEquals("Ngày Xem: " + today, text(chart.textngayxem));
        assertEquals("1/1/1990", common.Config.getString(activity, "ckshngaysinh", null));
        // Whole days from 1/1/1990 to today, the same count the chart feeds its bars.
        int days = new SolarDate(1, 1, 1990).numberToDate(new SolarDate(true));
        Biorhythm.Result physical = Biorhythm.computePhysical_full(days);
        // The bar shows the fraction as a truncated percent: for example, 0.876 gives 87.
        assertEquals((int) (physical.perc * 100), chart.progressBarThe.progressBar.getProgress());
        assertEquals((int) (physical.perc * 100) + " % ", text(chart.progressBarThe.value));
        assertEquals((int) (Biorhythm.computeSpiritual_full(days).perc * 100) + " % ",
                text(chart.progressBarTinhThan.value));
    }

    @Test
    public void savedBirthDateIsUsedOnTheNextStart() {
        common.Config.saveString(RuntimeEnvironment.getApplication(), "ckshngaysinh", "5/6/1985");
        startChart();
        assertEquals("Ngày sinh: 5/6/1985", text(chart.textngaysinh));
    }

    @Test
    public void noticeShowsNearATroughAndTodayReturns() {
        startChart();
        // 17 days after 1/1/2000 the 23-day physical cycle is at its trough.
        viewDate(18, 1, 2000);
        assertEquals("Ngày Xem: 18/1/2000", text(chart.textngayxem));
        assertEquals(View.VISIBLE, chart.notice.getVisibility());
        // Six days after 1/1/2000 the 23-day physical cycle is close to its peak, so the notice
        // hides and the bar reads 99.
        viewDate(7, 1, 2000);
        assertEquals(View.GONE, chart.notice.getVisibility());
        assertEquals("99 % ", text(chart.progressBarThe.value));

        chart.today.performClick();
        settle();
        assertEquals("Ngày Xem: " + dmy(Calendar.getInstance()), text(chart.textngayxem));
    }

    @Test
    public void controlHidesItsCurve() {
        startChart();
        // A page's curve paths fill only when setData runs, so the test calls it by hand before
        // and after each toggle.
        BiorhythmSin page = chart.biorhythmRecycler.getCurrentBiorView();
        page.setData();
        assertFalse(page.mPathPhysical.isEmpty());

        // BiorhythmSin.viewThe is static, so the toggle applies to every page. The button's
        // background turns transparent (0) when the curve is hidden and white when it is shown.
        chart.control_the.performClick();
        assertFalse(BiorhythmSin.viewThe);
        assertEquals(0, ((ColorDrawable) chart.control_the.getBackground()).getColor());
        page.setData();
        assertTrue(page.mPathPhysical.isEmpty());

        chart.control_the.performClick();
        assertEquals(0xffffffff, ((ColorDrawable) chart.control_the.getBackground()).getColor());
        assertTrue(BiorhythmSin.viewThe);
    }
}
