/*
 * Drives the date picker dialog inside NSHActivity. Each column is tapped by value, and the text
 * of the three columns is read back as the current date. Taps cover clamping a day to the month's
 * end, switching between solar and lunar display, and the year range. They also cover the today
 * button, the gender choice and confirming or cancelling. A second dialog hides its year column. A
 * picker built in code starts on today.
 */
package net.sollelio.xtbase.dialogchoosedate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import net.sollelio.biorhythm.NSHActivity;
import net.sollelio.canchi.lunarsolar.SolarDate;
import net.sollelio.nsh.PdlSplash;
import net.sollelio.xtbase.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogChooseDateTest {

    private NSHActivity activity;
    /**
     * Set only by the positive-button callback, so it stays null when the dialog is cancelled.
     */
    private DialogFragment confirmed;

    @Before
    public void startApp() {
        Robolectric.buildActivity(PdlSplash.class).setup();
        activity = Robolectric.buildActivity(NSHActivity.class).setup().get();
    }

    private DialogChooseDate open(SolarDate date) {
        DialogChooseDate dialog = new DialogChooseDate();
        dialog.setContext(activity);
        // Visible makes the dialog show the male/female choice that the first test switches.
        dialog.m_show_namnu = View.VISIBLE;
        dialog.setPdlDate(date);
        dialog.mListener = new DialogChooseDate.NoticeDialogListener() {
            @Override
            public void onDialogPositiveClick(DialogFragment d) {
                confirmed = d;
            }

            @Override
            public void onDialogNegativeClick(DialogFragment d) {
            }
        };
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Every column takes the clicked position as the value itself: position 31 means day 31 and
     * position 2200 means year 2200.
     */
    private static void tap(ListViewDate column, int row) {
        column.performItemClick(null, row, row);
    }

    private static String columns(PdlChooseDate picker) {
        return picker.mDateList.getDate() + "/" + picker.mMonthList.getDate() + "/" + picker.mYearList.getDate();
    }

    private static String result(PdlChooseDate picker) {
        return ((TextView) picker.findViewById(R.id.resultdate)).getText().toString();
    }

    @Test
    public void pickADateInBothCalendarsAndConfirm() {
        DialogChooseDate dialog = open(new SolarDate(15, 8, 2024));
        PdlChooseDate picker = dialog.pdlChooseDate;
        assertEquals("15/8/2024", columns(picker));
        assertTrue(result(picker).startsWith("12/7/2024 Âm lịch"));

        // Picking month 2 then day 31 in 2024 clamps to 29, the last day of February in that leap
        // year.
        tap(picker.mMonthList, 2);
        tap(picker.mDateList, 31);
        // February 2024 has no 31st: the day falls back to the month's last day.
        assertEquals("29/2/2024", columns(picker));
        assertTrue(result(picker).startsWith("20/1/2024"));

        // In lunar mode the columns show the lunar date of the same day, and the result line shows
        // the solar date instead.
        tap(picker.mLularSolar, PdlChooseDate.IS_AMLICH);
        assertEquals("20/1/2024", columns(picker));
        assertTrue(result(picker).startsWith("29/2/2024 Dương lịch"));
        tap(picker.mDateList, 15);
        assertEquals("15/1/2024", columns(picker));
        // Lunar 15/1/2024 maps back to solar 24/2/2024, so switching to solar redraws the columns
        // with it.
        tap(picker.mLularSolar, PdlChooseDate.IS_DUONGLICH);
        assertEquals("24/2/2024", columns(picker));

        picker.findViewWithTag("radio-nu-button").performClick();
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, confirmed);
        assertEquals("24/2/2024", picker.mCurday.mSolarDate.toStringDate());
        assertEquals(15, picker.mCurday.mLularDate.ngay);
        assertEquals(1, picker.mCurday.mLularDate.thang);
        assertFalse(picker.mGioitinh);
    }

    @Test
    public void yearsStayInRangeAndTodayJumpsToToday() {
        DialogChooseDate dialog = open(new SolarDate(1, 1, 2000));
        PdlChooseDate picker = dialog.pdlChooseDate;
        // The year column keeps to 1200 to 2199: 900 moves up to 1200 and 2200 moves down to 2199.
        tap(picker.mYearList, 900);
        assertEquals("1/1/1200", columns(picker));
        tap(picker.mYearList, 2200);
        assertEquals("1/1/2199", columns(picker));

        // The today button is visible only while the shown day is not today, and it hides after
        // jumping.
        View today = picker.findViewById(R.id.homnay);
        assertEquals(View.VISIBLE, today.getVisibility());
        today.performClick();
        assertTrue(picker.mCurday.mSolarDate.isToday());
        assertEquals(View.INVISIBLE, today.getVisibility());

        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(confirmed);
    }

    @Test
    public void hiddenYearColumnAndAPickerMadeInCode() {
        DialogChooseDate dialog = new DialogChooseDate();
        dialog.setContext(activity);
        dialog.m_show_year = View.GONE;
        dialog.setPdlDate(new SolarDate(1, 1, 2000));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // The year list sits two levels below the container that m_show_year hides.
        assertEquals(View.GONE, ((View) dialog.pdlChooseDate.mYearList.getParent().getParent()).getVisibility());

        // A picker built in code with no date given starts on today, so its today button starts
        // hidden.
        PdlChooseDate picker = new PdlChooseDate(activity);
        activity.setContentView(picker);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.mCurday.mSolarDate.isToday());
        assertEquals(View.INVISIBLE, picker.findViewById(R.id.homnay).getVisibility());
    }
}
