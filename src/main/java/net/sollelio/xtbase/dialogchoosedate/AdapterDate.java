/*
 * Supplies the rows of one scrolling picker column as centered, fixed-height TextViews. A column
 * is set up once, right after construction, by calling one of the no-argument setDate, setmMonth,
 * setYear or setLularSolar. Day, month and calendar-type modes fill mValues with a blank row at
 * each end, while year mode builds each row from its index on demand. selectedItem holds the
 * chosen row's index: the list view writes it while scrolling, and fixDate clamps it for years.
 */
package net.sollelio.xtbase.dialogchoosedate;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.sollelio.xtbase.R;
import net.sollelio.xtbase.StaticGlobal;

class AdapterDate extends BaseAdapter{
    private Context context;
    /**
     * Row count in year mode; because getItem(i) shows the index itself, rows run from 0 to 2200.
     */
    private static final int maxYear=2201;

    private static final Typeface mTypeface = Typeface.create("monospace", Typeface.BOLD);
    private static final int mHeight = (int) (50*StaticGlobal.size_one_dp);
    /**
     * Index of the chosen row, or -1 before one is set. Index equals the shown value in every
     * mode, so this is directly the day, month, year or calendar code.
     */
    int selectedItem=-1;

    private boolean isYear = false;
    /**
     * Only switches getView to the smaller 10sp text.
     */
    private boolean isAmDuong=false;
    private ArrayList<Item> mValues = new ArrayList<Item>();

    void setmMonth(){
        isYear = false;
        mValues.add(new SolarOrLunar(""));
        for (int i = 1; i <= 12; ++i) {
            DateOrMonth date = new DateOrMonth(i);
            mValues.add(date);
        }
        mValues.add(new SolarOrLunar(""));
    }

    void setDate(){
        isYear = false;
        // The blank rows at both ends keep index equal to value (row 1 shows "1", row 31 shows
        // "31") and give the first and last values an empty neighbour.
        mValues.add(new SolarOrLunar(""));
        for (int i = 1; i <=31; i++) {
            DateOrMonth date = new DateOrMonth(i);
            mValues.add(date);
        }
        mValues.add(new SolarOrLunar(""));
    }    
    
    /**
     * Adds nothing to mValues; getCount and getItem produce the rows instead.
     */
    void setYear(){
        isYear=true;
    }

    /**
     * Rows 1 and 2 carry the labels, matching IS_AMLICH (1) and IS_DUONGLICH (2), so the selected
     * index is the calendar code.
     */
    void setLularSolar(){
        isAmDuong=true;
        mValues.add(new SolarOrLunar(""));
        mValues.add(new SolarOrLunar(context.getString(R.string.calendar_lular)));
        mValues.add(new SolarOrLunar(context.getString(R.string.calendar_solar)));
        mValues.add(new SolarOrLunar(""));
    }

    AdapterDate(Context context){
        this.context=context;
    }

    @Override
    public int getCount() {
        if(isYear) return maxYear;
        return mValues.size();
    }

    @Override
    public Object getItem(int i) {
        // Year rows are created on each call, so row 1995 reads "1995".
        if(isYear) return new DateOrMonth(i);
        return mValues.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Only new views are styled; a recycled view keeps its size and font and just gets new
        // text.
        if (view == null) {
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, mHeight);
            TextView textView = new TextView(context);
            textView.setLayoutParams(params);            
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isAmDuong ? 10:16);
            textView.setGravity(Gravity.CENTER);
            textView.setTypeface(mTypeface);

            view = textView;
        }
        Item item = (Item) getItem(i);        
        ((TextView) view).setText(item.getText());
        return view;
    }

    public int getDate(){
        return selectedItem;
    }

    public void setDate(int date) {
        selectedItem=date;
    }
    

    /**
     * Clamps the year selection into 1200..2199; for example, scrolling to row 2200 yields 2199.
     * Day, month and calendar-type selections are left as they are.
     */
    void fixDate(){
        if(isYear){
            if(selectedItem<1200) selectedItem=1200;
            else if(selectedItem>2199) selectedItem=2199;
        }
    }

    public interface Item {
        String getText();
    }

    public static class DateOrMonth implements Item {
        int mValue;

        DateOrMonth(int value) {
            mValue = value;
        }

        @Override
        public String getText() {
            return Integer.toString(mValue);
        }
    }

    public static class SolarOrLunar implements Item {
        String mValue;

        SolarOrLunar(String value) {
            mValue = value;
        }

        @Override
        public String getText() {
            return mValue;
        }
    }

}
