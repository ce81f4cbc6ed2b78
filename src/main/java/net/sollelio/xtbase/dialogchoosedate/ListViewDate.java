/*
 * A ListView used as one picker column. It turns scrolling and tapping into a selected row index
 * stored in its AdapterDate, snaps the list so that row is the second visible one, and then tells
 * the owning PdlChooseDate through DateChange. The adapter and parent must be supplied through the
 * two-argument setAdapter before any scroll or click, since the listeners read both.
 */
package net.sollelio.xtbase.dialogchoosedate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewDate extends ListView {
    private AdapterDate mAdapter;
    private boolean inited = false;
    private PdlChooseDate pdlChooseDate;

    public ListViewDate(Context context) {
        super(context);
        Init();
    }

    public ListViewDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init();
    }

    public ListViewDate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Init();
    }

    /**
     * Guarded by inited so the listeners are attached only once, even if Init is called again.
     */
    public void Init(){
        if (!inited) {
            this.setScroll();
            this.setClickable(false);
            inited = true;
        }
    }

    private void setScroll(){
        this.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

                AdapterDate adapter = ((AdapterDate) getAdapter());
                // Acting only when scrolling stops avoids recomputing the date on every scroll
                // event; the row chosen in onScroll is clamped, snapped and then reported.
                if (i == SCROLL_STATE_IDLE && adapter != null) {
                    adapter.fixDate();
                    // Selecting the index minus one puts the row before the chosen one at the top,
                    // so the chosen value shows as the second visible row.
                    setSelection(adapter.selectedItem - 1);
                    pdlChooseDate.DateChange();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                AdapterDate adapter = ((AdapterDate) getAdapter());
                // The row after the first visible one is taken as chosen. If the first visible row
                // is 4, selectedItem becomes 5; if half of row 4 is already scrolled away, it
                // becomes 6.
                if(adapter!=null) adapter.selectedItem = i + 1;
                View view = absListView.getChildAt(0);
                //if more than half of the first item is scrolled out, the next one is selected
                if (view != null && Math.abs(view.getTop()) >= view.getHeight() / 2) {
                    adapter.selectedItem = i + 2;
                }
            }
        });

        setClick();
    }

    private void setClick(){
        this.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AdapterDate adapter = ((AdapterDate) getAdapter());
                // A tapped row is chosen directly by its index, then snapped to the same position
                // it would reach after a scroll.
                adapter.selectedItem = i;
                adapter.fixDate();
                setSelection(adapter.selectedItem - 1);
                pdlChooseDate.DateChange();
            }
        });
    }

    /**
     * Stores the index only; updateView must follow to scroll there.
     */
    public void setDate(int date){
        mAdapter.setDate(date);
    }

    public int getDate(){
        return mAdapter.getDate();
    }

    public void updateView(){
        setSelection(mAdapter.selectedItem - 1);
    }

    public void setAdapter(ListAdapter adapter,PdlChooseDate parent) {
        mAdapter= (AdapterDate) adapter;
        super.setAdapter(adapter);
        pdlChooseDate=parent;
    }
}
