/*
 * Robolectric tests of the people tab in NSHActivity. They cover listing people from peoples.json
 * and adding a person through the date dialog, then editing and deleting people. Picking a person
 * must carry their birthday to the biorhythm chart, the app must come back after its process is
 * killed, and a malformed file must not be read. Two pieces of state are shared: the static
 * PeopleList.PEOPLES and the peoples.json file in common storage. start() resets both to one woman
 * before the activity is built. The helpers idle the main looper after each click, because tab
 * switches, dialogs and fragment changes only take effect once posted work has run.
 */
package net.sollelio.xtbase.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import net.sollelio.biorhythm.BiorhythmFragment;
import net.sollelio.biorhythm.NSHActivity;
import net.sollelio.nsh.PdlSplash;
import net.sollelio.xtbase.R;
import net.sollelio.xtbase.common;
import net.sollelio.xtbase.dialogchoosedate.DialogChooseDate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PeopleTabTest {

    /**
     * One stored person; in the assertions below, gender false is shown as "Nữ" and true as "Nam".
     */
    private static final String LAN = "{\"listpeople\":[{\"id\":1,\"name\":\"Lan\",\"birthday\":\"2/3/1995\",\"gender\":false}]}";

    private ActivityController<NSHActivity> controller;
    private NSHActivity activity;

    @Before
    public void start() {
        Robolectric.buildActivity(PdlSplash.class).setup();
        // The static list outlives a single test in the same JVM, so it is emptied before the file
        // is written and the activity loads it.
        PeopleList.PEOPLES.clear();
        common.writeStringStorage("peoples.json", LAN);
        // visible() attaches the window so the RecyclerView lays out its rows; row() needs bound
        // view holders, which exist only after layout.
        controller = Robolectric.buildActivity(NSHActivity.class).setup().visible();
        activity = controller.get();
    }

    private void selectTab(int id) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation_home).getParent().getParent()).setSelectedItemId(id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(net.sollelio.biorhythm.R.id.nsh_fragment);
    }

    private View row(int position) {
        RecyclerView list = shown().getView().findViewById(R.id.list);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here, so callers idle the looper first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Showing a DialogFragment commits a transaction that runs only when the looper is idled, so
     * the lookup by tag "PDL" comes after idle().
     */
    private DialogChooseDate dateDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogChooseDate) activity.getSupportFragmentManager().findFragmentByTag("PDL");
    }

    private void confirm(DialogChooseDate dialog) {
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads peoples.json back and encodes each person as their name, then "+" for gender true or
     * "-" for false, then ";". For example, Lan (female) followed by Minh (male) gives
     * "Lan-;Minh+;". This checks what was stored, not just what the list shows.
     */
    private static String savedNames() throws Exception {
        JSONArray list = new JSONObject(common.readStringStorage("peoples.json")).getJSONArray("listpeople");
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.length(); i++)
            names.append(list.getJSONObject(i).getString("name")).append(list.getJSONObject(i).getBoolean("gender") ? "+" : "-").append(';');
        return names.toString();
    }

    @Test
    public void addEditDeleteAndChartAPerson() throws Exception {
        selectTab(R.id.navigation_people);
        assertEquals("Lan", text(row(0), R.id.hoten));
        assertEquals("Nữ - 2/3/1995", text(row(0), R.id.ngaysinh));

        shown().getView().findViewById(R.id.fab_addpeople).performClick();
        DialogChooseDate add = dateDialog();
        // The year, month and day lists are clicked with the wanted value as both position and id.
        // The new row then reads 10/4/1988.
        add.pdlChooseDate.mYearList.performItemClick(null, 1988, 1988);
        add.pdlChooseDate.mMonthList.performItemClick(null, 4, 4);
        add.pdlChooseDate.mDateList.performItemClick(null, 10, 10);
        add.pdlChooseDate.findViewWithTag("radio-nam-button").performClick();
        confirm(add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A person added without a name gets the default "Chưa đặt tên" and is appended after Lan,
        // at position 1.
        assertEquals("Chưa đặt tên", text(row(1), R.id.hoten));
        assertEquals("Nam - 10/4/1988", text(row(1), R.id.ngaysinh));
        assertEquals("Lan-;Chưa đặt tên+;", savedNames());

        row(1).findViewById(R.id.icoEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View editor = shown().getView();
        ((EditText) editor.findViewById(R.id.hovaten)).setText("Minh");
        editor.findViewById(R.id.ngaysinh).performClick();
        DialogChooseDate edit = dateDialog();
        // The editor's date dialog opens on the person's current day, 10.
        assertEquals(10, edit.pdlChooseDate.mDateList.getDate());
        edit.pdlChooseDate.mDateList.performItemClick(null, 12, 12);
        // OK without touching the gender keeps him a man.
        confirm(edit);
        assertEquals("12/4/1988", text(editor, R.id.ngaysinh));
        assertEquals("Giới tính: Nam", text(editor, R.id.gioitinh));
        editor.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Saving returns to the list fragment, which shows and stores the new name.
        assertTrue(shown() instanceof PeopleFragment);
        assertEquals("Minh", text(row(1), R.id.hoten));
        assertEquals("Lan-;Minh+;", savedNames());

        row(0).findViewById(R.id.icoDel).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Deleting Lan shrinks both the static list and the file, and Minh moves up to position 0.
        assertEquals(1, PeopleList.PEOPLES.size());
        assertEquals("Minh", text(row(0), R.id.hoten));
        assertEquals("Minh+;", savedNames());

        row(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The row click shows a custom toast of the name and birthday joined by " | ", and makes
        // Minh the person whose birthday the chart shows.
        assertEquals("Minh | 12/4/1988", text(ShadowToast.getLatestToast().getView(), R.id.text));
        selectTab(R.id.navigation_people);
        selectTab(R.id.navigation_home);
        BiorhythmFragment chart = (BiorhythmFragment) shown();
        assertEquals("Ngày sinh: 12/4/1988", text(chart.getView(), net.sollelio.biorhythm.R.id.textngaysinh));
    }

    @Test
    public void appComesBackAfterItsProcessWasKilledInTheEditor() {
        selectTab(R.id.navigation_people);
        row(0).findViewById(R.id.icoEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // A new process holds nothing static.
        EditPeopleFrag.setPeople(null);
        PeopleList.PEOPLES.clear();
        activity = Robolectric.buildActivity(NSHActivity.class).setup(state).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof BiorhythmFragment);
    }

    @Test
    public void listIsReadFromTheFileAndABadFileKeepsIt() {
        // Two people are written before the tab loads, so the list is read from the file instead
        // of the one-person data from start().
        common.writeStringStorage("peoples.json", "{\"listpeople\":[{\"id\":1,\"name\":\"Lan\",\"birthday\":\"2/3/1995\",\"gender\":false},"
                + "{\"id\":2,\"name\":\"Hùng\",\"birthday\":\"9/9/1979\",\"gender\":true}]}");
        selectTab(R.id.navigation_people);
        assertEquals(2, PeopleList.PEOPLES.size());
        assertEquals("Hùng", text(row(1), R.id.hoten));
        assertEquals("Nam - 9/9/1979", text(row(1), R.id.ngaysinh));

        // A truncated file makes loadJson keep the two people already in memory rather than
        // clearing the list.
        common.writeStringStorage("peoples.json", "{\"listpeople\":");
        PeopleList.loadJson();
        assertEquals(2, PeopleList.PEOPLES.size());
        assertEquals("Hùng", PeopleList.PEOPLES.get(1).getName());
    }
}
