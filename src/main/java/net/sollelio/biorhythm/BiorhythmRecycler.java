/*
 * Hosts a horizontal strip of chart pages, one page per block of days, and keeps a chosen day
 * centred. The adapter supplies BiorhythmSin pages, and layout passes this view's size into the
 * params that every page shares, which fixes how many days a page holds and how wide a day is.
 * When scrolling settles, the page under the centre is nudged so that a whole day sits on the
 * centre line, and that page is reported to the listener. scrollToDate first jumps to the page
 * holding a day and then slides to the day itself.
 */
package net.sollelio.biorhythm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import net.sollelio.xtbase.StaticGlobal;

public class BiorhythmRecycler extends RecyclerView {

    /**
     * Kept here and handed to each adapter. setListenerValueChange must forward it again, because
     * initCycler runs inside the constructor while this field is still null.
     */
    ListenerValueChange listenerValueChange;
    Paint mPaintOriginLine = new Paint();

    BiorhythmAdapter biorhythmAdapter = new BiorhythmAdapter();

    void initCycler() {
        this.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        biorhythmAdapter.setListenerValueChange(listenerValueChange);
        this.setAdapter(biorhythmAdapter);

        mPaintOriginLine.setStrokeWidth(StaticGlobal.size_one_dp);
        mPaintOriginLine.setColor(Color.GRAY);

        // When scrolling stops, snap to the nearest day and report the new value
        this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    BiorhythmRecycler recycler = (BiorhythmRecycler) recyclerView;
                    BiorhythmSin biorhythmSin = recycler.getCurrentBiorView();

                    if (biorhythmSin == null) return;
                    // getDaysPassOrigin rounds the day under the centre, and lengToLeftCoor turns
                    // that day back into the left edge that puts it exactly on the centre.
                    // Example: origin 20, day width 30 px and left -100 give 23.33, rounded to 23,
                    // so the target left is -90, dxpx is -10, and scrollBy moves the page 10 px
                    // right.
                    float newleft = biorhythmSin.lengToLeftCoor(biorhythmSin.getDaysPassOrigin());
                    int dxpx = (int) (biorhythmSin.getLeft() - newleft);
                    recyclerView.scrollBy(dxpx, 0);
                    if (listenerValueChange != null)
                        listenerValueChange.changeVal(biorhythmSin);
                }
            }
        });

    }

    public BiorhythmRecycler(Context context) {
        super(context);
        initCycler();
    }

    public BiorhythmRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCycler();
    }

    public void setListenerValueChange(final ListenerValueChange listenerValueChange) {
        this.listenerValueChange = listenerValueChange;
        biorhythmAdapter.setListenerValueChange(this.listenerValueChange);
    }

    @Nullable
    BiorhythmSin getCurrentBiorView() {
        // Returns whichever child covers the centre point, or null when no page is there, as when
        // there are no children yet.
        return (BiorhythmSin) findChildViewUnder(getWidth() / 2F, getHeight() / 2F);
    }

    public void scrollToDate(final Calendar dateView) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // passToday is the day count from the birth date to the target date. Dividing by
                // days per page picks the page whose origin day is at or just below it: 100 days
                // with 12 per page picks page 8, origin day 96.
                final float passToday = (float) Biorhythm.distance2Date(biorhythmAdapter.getDateOfBirth(), dateView);

                int daysinview = BiorhythmSin.mParams.mDayInView;
                scrollToPosition((int) (passToday / daysinview));

                // Posted again so that the child lookup sees the page that scrollToPosition put in
                // place, which happens only on a later layout pass.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BiorhythmSin biorhythmSin = getCurrentBiorView();

                        if (biorhythmSin != null) {
                            // Pixel distance from the centred page's origin day to the target.
                            // Continuing the example, 100 - 96 = 4 days, so the strip slides four
                            // day widths toward later days.
                            int dxpx = (int) biorhythmSin.dayPassToCoor(passToday);

                            smoothScrollBy(dxpx, 0);
                            // No scroll happens for 0, so the idle listener would not report it.
                            if (dxpx == 0 && listenerValueChange != null)
                                listenerValueChange.changeVal(biorhythmSin);
                        }
                    }
                }, 200);

            }
        }, 300);

    }

    public void reCreateAdapter(Calendar dateToScroll) {

        // A fresh adapter makes every page bind and draw again. It gets the same listener and a
        // copy of the birth date, so it does not share the old adapter's calendar object.
        BiorhythmAdapter adapter = new BiorhythmAdapter();
        adapter.setListenerValueChange(this.listenerValueChange);

        adapter.setDateOfBirth((Calendar) this.biorhythmAdapter.getDateOfBirth().clone());

        this.setAdapter(adapter);

        biorhythmAdapter = adapter;

        // Goes through the same two delayed posts as scrollToDate, so the position settles only
        // after both have run.
        scrollToDate(dateToScroll);

    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Runs only on a size change. The shared page params are rebuilt from this view's size,
        // since every page fills the strip's width.
        if (changed) {
            BiorhythmSin.mParams.setParams(getWidth(), getHeight());
        }

    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draws a cross through the centre. The horizontal line is the 50% level of the curves,
        // and the vertical line marks the day that snapping centres on.
        canvas.drawLine(0, getHeight() / 2F, getWidth(), getHeight() / 2F, mPaintOriginLine);
        canvas.drawLine(getWidth() / 2F, 0, getWidth() / 2F, getHeight(), mPaintOriginLine);

        // 0% sits on the bottom padding line and 100% on the top one, the levels that curve values
        // 0 and 1 reach in BiorhythmSin.setData. The text size comes from the shared paint, which
        // the pages resize.
        canvas.drawText("0%", 8 * StaticGlobal.size_one_dp,
                BiorhythmSin.mParams.mHeightView - BiorhythmSin.mParams.mPaddingTopBottom,
                BiorhythmSin.mParams.mPaintTextCordinate);

        canvas.drawText("100%", 8 * StaticGlobal.size_one_dp,
                BiorhythmSin.mParams.mPaddingTopBottom,
                BiorhythmSin.mParams.mPaintTextCordinate);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        // Without an exact or bounded width, 320 raw pixels are used, and height falls back to 100
        // dp. An AT_MOST bound caps either value.
        int desiredWidth = 320;

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(desiredWidth, widthSize);
        } else {
            width = desiredWidth;
        }

        int desiredHeight = (int) (100 * StaticGlobal.size_one_dp);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(desiredHeight, heightSize);
        } else {
            height = desiredHeight;
        }

        setMeasuredDimension(width, height);

    }

    /**
     * Called with the page under the centre once a scroll settles, or at once when scrollToDate
     * needs no movement.
     */
    interface ListenerValueChange {

        void changeVal(BiorhythmSin biorhythmSin);

    }


    /**
     * The date under the centre line: the birth date plus the centre page's rounded day count,
     * built on a copy so the adapter's calendar is unchanged.
     */
    Calendar getDateView() {
        Calendar calendar = (Calendar) biorhythmAdapter.getDateOfBirth().clone();
        calendar.add(Calendar.DATE, getCurrentBiorView().getDaysPassOrigin());
        return calendar;
    }

}
