/*
 * A compound view holding day, month, year and calendar-type columns, with the same day shown in
 * the other calendar below them. mDate keeps the solar date, while mCurday holds both its solar
 * and lunar forms, and mAmDuongLich decides which form the columns display. Each column's scroll
 * or tap calls DateChange, which reads the four selections, converts lunar input to solar when
 * needed, corrects the result and reloads the columns. setDateAndUpdateView chains setDate,
 * updateView and UpdateSecondDate for a full refresh.
 */
package net.sollelio.xtbase.dialogchoosedate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Calendar;

import net.sollelio.canchi.lunarsolar.LunarSolar;
import net.sollelio.canchi.lunarsolar.LunarSolarCore;
import net.sollelio.canchi.lunarsolar.SolarDate;
import net.sollelio.xtbase.R;
import net.sollelio.xtbase.common;

public class PdlChooseDate extends LinearLayout {

    SolarDate mDate;
    public ListViewDate mDateList;
    public ListViewDate mMonthList;
    public ListViewDate mYearList;
    public ListViewDate mLularSolar;
    TextView mResultAD;
    /**
     * These codes equal the row indexes of the labels in the calendar-type column, so that
     * column's selected index is compared with mAmDuongLich directly.
     */
    static final int IS_AMLICH = 1;
    static final int IS_DUONGLICH = 2;
    /**
     * Starts at IS_DUONGLICH, matching the row that Init selects in the calendar-type column.
     */
    private int mAmDuongLich = IS_DUONGLICH;
    public boolean mGioitinh = true;
    /**
     * After each toLunar call, mSolarDate and mLularDate describe the same day; the columns and
     * the result text read from here.
     */
    public LunarSolar mCurday = new LunarSolar();
    Button homnay;
    public PdlChooseDate(Context context) {
        this(context, null);
    }

    /**
     * Every constructor comes here, which inflates the layout that Init searches for the four
     * lists, the result text and the radio buttons.
     */
    public PdlChooseDate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        common.getInflater(context).inflate(R.layout.datetime_daymonthyear, this, true);
        // Init finds the lists and result text that the visibility setters and setDate use later.
        if (mDateList == null)
            Init();
        
        homnay = findViewById(R.id.homnay);
        Calendar cl = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1; for example, 5 March gives the label
        // "5/3".
        String hienthi = Integer.toString(cl.get(Calendar.DATE)) + "/" +
                Integer.toString(cl.get(Calendar.MONTH) + 1);
        homnay.setText(hienthi);
        homnay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAmDuongLich == IS_DUONGLICH) {
                    Calendar cl = Calendar.getInstance();
                    setDateAndUpdateView(cl.get(Calendar.DATE), cl.get(Calendar.MONTH) + 1, cl.get(Calendar.YEAR));
                } else {
                    Calendar cl = Calendar.getInstance();
                    mCurday.toLunar(new SolarDate(cl.get(Calendar.DATE), cl.get(Calendar.MONTH) + 1, cl.get(Calendar.YEAR)));
                    setDateAndUpdateView(mCurday.mLularDate.ngay, mCurday.mLularDate.thang, mCurday.mLularDate.nam);
                }
            }
        });
    }

    public PdlChooseDate(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setmDateList(int visibility) {
        ((LinearLayout) mDateList.getParent().getParent()).setVisibility(visibility);

        mResultAD.setVisibility(visibility);
    }

    public void setmMonthList(int visibility) {
        ((LinearLayout) mMonthList.getParent().getParent()).setVisibility(visibility);
    }

    public void setmYearList(int visibility) {
        ((LinearLayout) mYearList.getParent().getParent()).setVisibility(visibility);
    }

    public void setmLularSolar(int visibility) {
        ((LinearLayout) mLularSolar.getParent().getParent()).setVisibility(visibility);
    }

    public void SetDate(SolarDate date) {
        // The clone keeps picker edits off the caller's object. The values are read as solar only
        // while the mode is IS_DUONGLICH, which holds until the calendar-type column changes.
        mDate = date.clonedate();
        setDateAndUpdateView(mDate.mDay, mDate.mMonth, mDate.mYear);
    }

    public void setshowNamNu(int visibility, boolean checkbtn) {
        this.mGioitinh = checkbtn;
        findViewWithTag("radio-group-namnu").setVisibility(visibility);
        ((RadioButton) findViewWithTag("radio-nam-button")).setChecked(mGioitinh);
        ((RadioButton) findViewWithTag("radio-nu-button")).setChecked(!mGioitinh);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without an earlier SetDate, a default SolarDate is built and the columns and result text
        // are loaded from it.
        if (mDate == null) {
            mDate = new SolarDate(true);
        }
        setDateAndUpdateView(mDate.mDay, mDate.mMonth, mDate.mYear);
        mCurday.toLunar(mDate);
        UpdateSecondDate();
    }

    private void Init() {
        AdapterDate adapter = new AdapterDate(getContext());
        // The no-argument setDate fills rows 1 to 31. Each column gets this view as parent, so its
        // scroll and click reach DateChange.
        adapter.setDate();
        mDateList = findViewById(R.id.lisday);
        mDateList.setAdapter(adapter, this);

        AdapterDate adapter2 = new AdapterDate(getContext());
        adapter2.setmMonth();
        mMonthList = findViewById(R.id.listmonth);
        mMonthList.setAdapter(adapter2, this);

        AdapterDate adapter3 = new AdapterDate(getContext());
        adapter3.setYear();
        mYearList = findViewById(R.id.listyear);
        mYearList.setAdapter(adapter3, this);

        mResultAD = findViewById(R.id.resultdate);

        AdapterDate adapter4 = new AdapterDate(getContext());
        adapter4.setLularSolar();
        mLularSolar = findViewById(R.id.listlunarsolar);
        mLularSolar.setAdapter(adapter4, this);
        // Row 2 is the solar label, matching the starting mode.
        mLularSolar.setDate(IS_DUONGLICH);
        mLularSolar.updateView();
        OnClickListener radiobtn = new OnClickListener() {
            @Override
            public void onClick(View view) {
                Object genre = view.getTag();
                // mGioitinh is true only for the button tagged radio-nam-button; these clicks
                // don't call DateChange.
                mGioitinh = genre.equals("radio-nam-button");
            }
        };

        View nam = findViewWithTag("radio-nam-button");
        View nu = findViewWithTag("radio-nu-button");
        nam.setOnClickListener(radiobtn);
        nu.setOnClickListener(radiobtn);
    }

    /**
     * Called after the mode changes. mCurday already holds both forms of the current day, so the
     * columns switch calendars without any change to mDate.
     */
    public void invertCalendar() {
        if (mAmDuongLich == IS_AMLICH) {
            mDateList.setDate(mCurday.mLularDate.ngay);
            mMonthList.setDate(mCurday.mLularDate.thang);
            mYearList.setDate(mCurday.mLularDate.nam);
        } else {
            mDateList.setDate(mCurday.mSolarDate.mDay);
            mMonthList.setDate(mCurday.mSolarDate.mMonth);
            mYearList.setDate(mCurday.mSolarDate.mYear);
        }
        updateView();
        UpdateSecondDate();
    }

    public void UpdateSecondDate() {
        String textAD = "";
        String textAD2 = "";
        // Lunar mode shows the solar date and solar mode shows the lunar one, each followed by a
        // small superscript label for its calendar.
        if (mAmDuongLich == IS_AMLICH) {
            textAD = mCurday.mSolarDate.toStringDate();
            textAD2 = getContext().getString(R.string.calendar_solar);
        } else {
            textAD = mCurday.mLularDate.ngay + "/" + mCurday.mLularDate.thang + "/" + mCurday.mLularDate.nam;
            textAD2 = getContext().getString(R.string.calendar_lular);
        }
        String itali = "<sup><small><small> " + textAD2 + "</small></small></sup>";
        mResultAD.setText(common.htmlText(textAD + itali));
        // INVISIBLE rather than GONE keeps the button's space, so the layout doesn't shift when
        // today is reached.
        homnay.setVisibility(mCurday.mSolarDate.isToday() ? INVISIBLE : VISIBLE);
    }

        /**
         * Either way the input ends up as a solar date in mDate, where setCorrectEndMonth may
         * change the day to fit the month. The columns are then loaded from the stored result
         * rather than from the arguments; lunar input goes through Lunar2Solar and back through
         * toLunar first.
         */
        public void setDate(int ngay, int thang, int nam) {
        if (mAmDuongLich == IS_DUONGLICH) {
            mDate.setCorrectEndMonth(ngay, thang, nam);
            mCurday.toLunar(mDate);
            mDateList.setDate(mDate.mDay);
            mMonthList.setDate(mDate.mMonth);
            mYearList.setDate(mDate.mYear);
        } else {
            int[] solar = LunarSolarCore.Lunar2Solar(ngay,thang,nam);
            mDate.setCorrectEndMonth(solar[0], solar[1], solar[2]);
            mCurday.toLunar(mDate);
            mDateList.setDate(mCurday.mLularDate.ngay);
            mMonthList.setDate(mCurday.mLularDate.thang);
            mYearList.setDate(mCurday.mLularDate.nam);
        }
    }

    public void setDateAndUpdateView(int ngay, int thang, int nam) {
        // Values go into the adapters first; updateView then scrolls to them, and UpdateSecondDate
        // refreshes the other calendar and the today button.
        setDate(ngay, thang, nam);
        updateView();
        UpdateSecondDate();
    }

    /**
     * The calendar-type column isn't scrolled here; it snaps itself when scrolled or tapped.
     */
    public void updateView() {
        mDateList.updateView();
        mMonthList.updateView();
        mYearList.updateView();
    }

    public void DateChange() {//cái ni trong thằng onscroll
        int ngay, thang, nam, isduong;
        ngay = mDateList.getDate();
        thang = mMonthList.getDate();
        nam = mYearList.getDate();
        isduong = mLularSolar.getDate();
        // A mode change is handled on its own: the date columns still hold the old calendar's
        // values, so they are reloaded from mCurday instead of being read.
        if (isduong != mAmDuongLich) {
            mAmDuongLich = isduong;
            invertCalendar();
            return;
        }
        if (mAmDuongLich == IS_DUONGLICH) {
            mDate.setCorrectEndMonth(ngay, thang, nam);
            mCurday.toLunar(mDate);
            if (ngay != mDate.mDay) {//day was corrected to fit the month
                // The columns are reloaded only in this case, since otherwise they already show
                // mDate.
                setDate(mDate.mDay, mDate.mMonth, mDate.mYear);
                updateView();
            }
        } else {
            // Lunar input is always reloaded, because the round trip through Lunar2Solar and
            // toLunar may return values that differ from those read.
            int[] solar = LunarSolarCore.Lunar2Solar(ngay,thang,nam);
            mDate.setCorrectEndMonth(solar[0], solar[1], solar[2]);
            mCurday.toLunar(mDate);
            setDate(mCurday.mLularDate.ngay, mCurday.mLularDate.thang, mCurday.mLularDate.nam);
            updateView();
        }

        UpdateSecondDate();
    }

}
