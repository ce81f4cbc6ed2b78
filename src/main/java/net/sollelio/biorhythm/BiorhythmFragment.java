/*
 * Screen with the scrolling biorhythm graph, six level bars, a warning notice and the birth and
 * viewed dates. onCreateView wires the views, loads the birth date from a picked person or from
 * saved settings into the adapter's Calendar, and schedules a scroll to today. Each time the
 * recycler reports its current BiorhythmSin, updateAfterScroll recomputes all six cycles for that
 * day and refreshes the bars, notice and date texts. Toggle buttons flip static visibility flags
 * on BiorhythmSin and rebind the list; picking a birth date rebuilds the adapter while keeping the
 * viewed date.
 */
package net.sollelio.biorhythm;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Calendar;

import net.sollelio.canchi.lunarsolar.SolarDate;
import net.sollelio.xtbase.common;
import net.sollelio.xtbase.dialogchoosedate.DialogChooseDate;
import net.sollelio.xtbase.people.PeopleList;

public class BiorhythmFragment extends Fragment {

    public  BiorhythmRecycler biorhythmRecycler;

    LinearLayout detailgraph;
    View today;
    View notice;

    /**
     * One bar per cycle, filled in updateAfterScroll from the matching Result; labels are set in
     * onCreateView.
     */
    NSHProgress progressBarThe;
    NSHProgress progressBarTinh;
    NSHProgress progressBarTri;
    NSHProgress progressBarTruc;
    NSHProgress progressBarMy;
    NSHProgress progressBarTinhThan;

    TextView textngaysinh;
    TextView textngayxem;

    //Control panel
    TextView control_thammy;
    TextView control_the;
    TextView control_tri;
    TextView control_tinh;
    TextView control_trucgiac;
    TextView control_tinhthan;

    /**
     * When set before onCreateView, its date takes priority over the saved birth date.
     */
    public PeopleList.People people;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so the control views it colours are already found.
        setControls();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.biorhythm_fragment,container,false);

        control_thammy = view.findViewById(R.id.control_thammy);
        control_the = view.findViewById(R.id.control_the);
        control_tri = view.findViewById(R.id.control_tri);
        control_tinh = view.findViewById(R.id.control_tinh);
        control_trucgiac = view.findViewById(R.id.control_trucgiac);
        control_tinhthan = view.findViewById(R.id.control_tinhthan);

        control_thammy.setOnClickListener(controls_click);
        control_the.setOnClickListener(controls_click);
        control_tri.setOnClickListener(controls_click);
        control_tinh.setOnClickListener(controls_click);
        control_trucgiac.setOnClickListener(controls_click);
        control_tinhthan.setOnClickListener(controls_click);

        progressBarThe = view.findViewById(R.id.progressThe);
        progressBarTinh = view.findViewById(R.id.progressTinh);
        progressBarTri = view.findViewById(R.id.progressTri);
        progressBarTruc = view.findViewById(R.id.progressTruc);
        progressBarMy = view.findViewById(R.id.progressMy);
        progressBarTinhThan = view.findViewById(R.id.progressTamLinh);
        detailgraph = view.findViewById(R.id.detailgraph);


        today = view.findViewById(R.id.today);
        notice = view.findViewById(R.id.notice);

        progressBarThe.setLable("Sức khỏe");
        progressBarTinh.setLable("Tình cảm");
        progressBarTri.setLable("Trí tuệ");
        progressBarTruc.setLable("Trực giác");
        progressBarMy.setLable("Thẩm mỹ");
        progressBarTinhThan.setLable("Tâm linh");

        textngaysinh = view.findViewById(R.id.textngaysinh);
        textngayxem = view.findViewById(R.id.textngayxem);

        textngaysinh.setOnClickListener(clickNgaySinh);
        textngayxem.setOnClickListener(clickNgayXem);

        biorhythmRecycler = view.findViewById(R.id.biorhythmrecycler);

        // The recycler calls this with the BiorhythmSin it treats as current; it drives every
        // refresh of the bars and texts.
        biorhythmRecycler.setListenerValueChange(new BiorhythmRecycler.ListenerValueChange() {
            @Override
            public void changeVal(BiorhythmSin sin) {
                updateAfterScroll(sin);
            }
        });

        // Writes year, month and day into the adapter's own Calendar object. Time-of-day fields
        // are left unchanged. MONTH is already zero-based, so no adjustment is needed. Without a
        // picked person, the birth date saved under "ckshngaysinh" is used when there is one.
        String ngaysinh = people != null ? people.getDate() : common.Config.getString(getContext(), "ckshngaysinh", null);
        if(ngaysinh !=null){
            Calendar mCalendar = new SolarDate(ngaysinh).toCalendaer();
            biorhythmRecycler.biorhythmAdapter.getDateOfBirth().set(mCalendar.get(Calendar.YEAR),
                    mCalendar.get(Calendar.MONTH),mCalendar.get(Calendar.DAY_OF_MONTH));
        }


        // Scheduled after the birth date above is in place, so the distance to today uses it.
        scrollToday();

        // findViewById gives null when the layout lacks this view, so the today button is
        // optional.
        if (today != null) {
            today.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View button) {
                    scrollToday();
                }
            });
        }


        return view;
    }

    void scrollToday(){

        // The first post runs after 300 ms. passToday is whole days from birth to now, truncated;
        // dividing by mDayInView picks the item holding today. Example: 9000 days at 30 days per
        // item gives item 300.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Tìm ngay hien thoi
                final int passToday = (int) Biorhythm.distance2Date(biorhythmRecycler.biorhythmAdapter.getDateOfBirth(), Calendar.getInstance());
                biorhythmRecycler.scrollToPosition(passToday / BiorhythmSin.mParams.mDayInView);

                // scrollToPosition applies on the next layout pass, so the current view is read in
                // a second post 200 ms later and then scrolled by today's pixel offset inside it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BiorhythmSin sin = biorhythmRecycler.getCurrentBiorView();
                        if (sin != null) {
                            int dxpx = (int) sin.dayPassToCoor(passToday);
                            biorhythmRecycler.smoothScrollBy(dxpx,0);
                            // No scroll happens for 0, so the idle listener would not report it.
                            if (dxpx == 0) updateAfterScroll(sin);
                        }
                    }
                }, 200);

            }
        }, 300);


    }

    void updateAfterScroll(BiorhythmSin sin){
        // One day count feeds all six cycles, so every bar describes the same day.
        double daysPast = sin.getDaysPassOrigin();

        Biorhythm.Result resThe = Biorhythm.computePhysical_full(daysPast);
        Biorhythm.Result resTinh = Biorhythm.computeEmotional_full(daysPast);
        Biorhythm.Result resTri = Biorhythm.computeIntellectual_full(daysPast);
        Biorhythm.Result resTruc = Biorhythm.computeIntuitive_full(daysPast);
        Biorhythm.Result resMy = Biorhythm.computeAesthetic_full(daysPast);
        Biorhythm.Result resTinhThan = Biorhythm.computeSpiritual_full(daysPast);

        progressBarThe.setValue(resThe);
        progressBarTinh.setValue(resTinh);
        progressBarTri.setValue(resTri);
        progressBarTruc.setValue(resTruc);
        progressBarMy.setValue(resMy);
        progressBarTinhThan.setValue(resTinhThan);


        // The notice shows when physical, emotional or intellectual is within 0.02 of its trough,
        // for example perc 0.015; the other three cycles are not checked.
        if(resThe.perc <= 0.02f || resTinh.perc <= 0.02f || resTri.perc <= 0.02f){
            if(notice != null) notice.setVisibility(View.VISIBLE);
        }else{
            if(notice != null) notice.setVisibility(View.GONE);
        }

        // Calendar MONTH is zero-based, hence the +1 in both texts: MONTH 0 prints as 1.
        Calendar calborn =(Calendar) biorhythmRecycler.biorhythmAdapter.getDateOfBirth().clone();
        Calendar calview = biorhythmRecycler.getDateView();

        textngaysinh.setText(String.format("Ngày sinh: %s/%s/%s", calborn.get(Calendar.DAY_OF_MONTH),(calborn.get(Calendar.MONTH)+1),calborn.get(Calendar.YEAR)));
        textngayxem.setText(String.format("Ngày Xem: %s/%s/%s", calview.get(Calendar.DAY_OF_MONTH),(calview.get(Calendar.MONTH)+1),calview.get(Calendar.YEAR)));

    }



    /**
     * White marks a visible curve; a hidden one is transparent.
     */
    void setControl(TextView control, boolean selected){
        if(selected) {
            control.setBackgroundColor(Color.WHITE);
        }
        else {
            control.setBackgroundColor(Color.TRANSPARENT);
        }
    }
    /**
     * The flags are static on BiorhythmSin, so they are shared by every graph view and outlast
     * this fragment.
     */
    void setControls() {
        setControl(control_the, BiorhythmSin.viewThe);
        setControl(control_tinh, BiorhythmSin.viewTinh);
        setControl(control_tri, BiorhythmSin.viewTri);
        setControl(control_tinhthan, BiorhythmSin.viewTinhthan);
        setControl(control_trucgiac, BiorhythmSin.viewTruc);
        setControl(control_thammy, BiorhythmSin.viewMy);

    }

    /**
     * Flips the flag of the tapped button, recolours all buttons, then notifyDataSetChanged
     * rebinds every item so the curves redraw with the new flags.
     */
    View.OnClickListener controls_click = new View.OnClickListener() {
        @Override
        public void onClick(View sender) {
            if(sender.getId() == R.id.control_thammy) BiorhythmSin.viewMy = !BiorhythmSin.viewMy;
            else if(sender.getId() == R.id.control_the) BiorhythmSin.viewThe = !BiorhythmSin.viewThe;
            else if(sender.getId() == R.id.control_tinh) BiorhythmSin.viewTinh = !BiorhythmSin.viewTinh;
            else if(sender.getId() == R.id.control_tri) BiorhythmSin.viewTri = !BiorhythmSin.viewTri;
            else if(sender.getId() == R.id.control_trucgiac) BiorhythmSin.viewTruc = !BiorhythmSin.viewTruc;
            else if(sender.getId() == R.id.control_tinhthan) BiorhythmSin.viewTinhthan = !BiorhythmSin.viewTinhthan;

            setControls();
            if(biorhythmRecycler.getAdapter() != null) {
                biorhythmRecycler.getAdapter().notifyDataSetChanged();
            }
        }
    };



    /* Kích vào ngày sinh*/
    private View.OnClickListener clickNgaySinh = new View.OnClickListener() {
        @Override
        public void onClick(View e) {
            // The dialog opens at the current birth date with the m_show_namnu part hidden.
            DialogChooseDate mdd = new DialogChooseDate();
            mdd.setContext(getContext());
            mdd.mTitle = "Ngày sinh ?";
            mdd.m_show_namnu = View.INVISIBLE;
            mdd.setPdlDate(new SolarDate(biorhythmRecycler.biorhythmAdapter.getDateOfBirth()));
            mdd.mListener = new DialogChooseDate.NoticeDialogListener() {
                @Override
                public void onDialogPositiveClick(DialogFragment dialog) {
                    DialogChooseDate mdd = (DialogChooseDate) dialog;
                    // Read before the birth date changes, so reCreateAdapter gets the date that
                    // was on screen.
                    Calendar dv = biorhythmRecycler.getDateView(); // Ngày đang xem lưu lại
                    // The dialog's mMonth is one-based while Calendar months are zero-based, hence
                    // -1; the adapter's Calendar is changed in place.
                    biorhythmRecycler.biorhythmAdapter.getDateOfBirth().set(mdd.pdlChooseDate.mCurday.mSolarDate.mYear, mdd.pdlChooseDate.mCurday.mSolarDate.mMonth -1, mdd.pdlChooseDate.mCurday.mSolarDate.mDay);
                    if(getContext() != null) {
                        // Saved under the key onCreateView reads, so this date is used next time
                        // when no person is picked.
                        common.Config.saveString(getContext(), "ckshngaysinh", new SolarDate(biorhythmRecycler.biorhythmAdapter.getDateOfBirth()).toStringDate());
                    }

                    biorhythmRecycler.reCreateAdapter(dv);
                }
                @Override
                public void onDialogNegativeClick(DialogFragment dialog) {

                }
            };
            mdd.show();
        }
    };

    /* Kích vào ngày Xem*/
    private DatePickerDialog.OnDateSetListener ngayxemListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // DatePicker months are zero-based like Calendar's, so month goes in unchanged; hour
            // and minute stay those of now.
            Calendar caddview = Calendar.getInstance();
            caddview.set(year, month, dayOfMonth);
            biorhythmRecycler.scrollToDate(caddview);
        }
    };
    View.OnClickListener clickNgayXem = new View.OnClickListener() {
        @Override
        public void onClick(View sender) {
            // The picker opens at the date currently in view.
            Calendar dateviewinit = biorhythmRecycler.getDateView();
            new DatePickerDialog(sender.getContext(),ngayxemListener,
                    dateviewinit.get(Calendar.YEAR), dateviewinit.get(Calendar.MONTH),dateviewinit.get(Calendar.DAY_OF_MONTH)).show();
        }
    };

}
