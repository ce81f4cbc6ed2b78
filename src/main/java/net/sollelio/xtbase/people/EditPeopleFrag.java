/*
 * Edits one person from PeopleList. The name is edited in a text field and copied into the person
 * only when Save is pressed. Tapping the date or the gender line opens a DialogChooseDate, whose
 * result is written into the person at once. Save then writes the whole shared list through
 * PeopleList.saveJson and, on success, tells the host activity through
 * OnListFragmentSaveEditPeople.
 */
package net.sollelio.xtbase.people;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Locale;

import net.sollelio.canchi.lunarsolar.SolarDate;
import net.sollelio.xtbase.R;
import net.sollelio.xtbase.StaticGlobal;
import net.sollelio.xtbase.common;
import net.sollelio.xtbase.dialogchoosedate.DialogChooseDate;

import org.json.JSONException;

public class EditPeopleFrag extends Fragment {

    /**
     * Static, so every instance shares it and it is not kept in the arguments. It must be set
     * before onCreateView; a fragment that the system restores takes it back from the saved list
     * by the position kept in onSaveInstanceState. Edits change this object in
     * place. Since saveJson writes PeopleList.PEOPLES, they persist only if this object is in that
     * list.
     */
    private static PeopleList.People people;

    private EditText hovaten;
    private TextView gioitinh;
    private TextView ngaysinh;

    public EditPeopleFrag() {

    }

    public static void setPeople(PeopleList.People people) {
        EditPeopleFrag.people = people;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_people, container, false);
        // A static person that is still set wins over the saved state; only when it is null is the
        // list reloaded from storage and the person looked up by the saved position, which must be
        // a valid index.
        if (people == null && savedInstanceState != null) {
            PeopleList.loadJson();
            people = PeopleList.PEOPLES.get(savedInstanceState.getInt("people"));
        }

        hovaten = view.findViewById(R.id.hovaten);
        hovaten.setText(people.getName());
        ngaysinh = view.findViewById(R.id.ngaysinh);
        ngaysinh.setText(people.getDate());

        gioitinh = view.findViewById(R.id.gioitinh);

        // Shows the gender label followed by the Male or Female string in bold, rendered through
        // common.htmlText; gender true means Male. Without a context the line keeps its layout
        // text.
        if (getContext() != null) {
            gioitinh.setText(common.htmlText(String.format(Locale.US
                    , "%s<b>%s</b>"
                    , getContext().getString(R.string.gender)
                    , people.isGender() ? getContext().getString(R.string.dialog_Male) :
                        getContext().getString(R.string.dialog_FeMale))));
        }

        // Both views open the same dialog, because it edits date and gender together.
        ngaysinh.setOnClickListener(changedate);
        gioitinh.setOnClickListener(changedate);


        Button btnsave = view.findViewById(R.id.save);
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog has already written date and gender into the person, so this save
                // persists them along with the new name; leaving without saving keeps those
                // changes in memory only.
                people.setName(hovaten.getText().toString());

                try {
                    PeopleList.saveJson();
                    if (getActivity() instanceof OnListFragmentSaveEditPeople) {
                        ((OnListFragmentSaveEditPeople) getActivity()).OnSavePeople();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the person's position in the shared list for restoring; indexOf gives -1 when the
        // person is not in it.
        outState.putInt("people", PeopleList.PEOPLES.indexOf(people));
    }

    /**
     * Opens the date dialog preset with the person's date and gender and with the gender choice
     * visible. A positive answer copies both back into the person and refreshes the two views; a
     * negative one changes nothing.
     */
    View.OnClickListener changedate = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DialogChooseDate.NoticeDialogListener dialogListener = new DialogChooseDate.NoticeDialogListener() {
                @Override
                public void onDialogPositiveClick(DialogFragment dialog) {
                    DialogChooseDate dis = (DialogChooseDate) dialog;
                    // Xử lý kết quả -----------

                    StaticGlobal.mCurrentDay.toLunar(dis.pdlChooseDate.mCurday.mSolarDate, getContext());
                    // The date is stored as text and parsed again by new SolarDate(String) when
                    // the dialog reopens, so toStringDate's output must be readable by that
                    // constructor.
                    people.setDate(dis.pdlChooseDate.mCurday.mSolarDate.toStringDate());
                    people.setGender(dis.pdlChooseDate.mGioitinh);
                    ngaysinh.setText(people.getDate());
                    if (getContext() != null)
                        gioitinh.setText(common.htmlText(String.format(Locale.US, "%s<b>%s</b>"
                                , getContext().getString(R.string.gender)
                                , people.isGender() ? getContext().getString(R.string.dialog_Male) :
                                getContext().getString(R.string.dialog_FeMale))));
                }

                @Override
                public void onDialogNegativeClick(DialogFragment dialog) {

                }
            };

            DialogChooseDate newFragment = new DialogChooseDate();
            if (getContext() != null)
                newFragment.mTitle = getContext().getString(R.string.chonngaysinh);
            newFragment.m_show_namnu = View.VISIBLE;
            newFragment.m_gioitinh = people.isGender();
            newFragment.setContext(getContext());
            newFragment.setPdlDate(new SolarDate(people.getDate()));

            newFragment.mListener = dialogListener;
            // When the fragment is not attached to an activity, no dialog is shown.
            if (getActivity() != null) {
                newFragment.show(getActivity().getSupportFragmentManager(), "PDL");
            }

        }


    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Implemented by the host activity; called only after saveJson finishes without a
     * JSONException.
     */
    public interface OnListFragmentSaveEditPeople {
        void OnSavePeople();
    }
}
