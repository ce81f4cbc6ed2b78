/*
 * Draws one page of the biorhythm chart: a grid of day columns, vertical day/month labels, the
 * year, up to six curves and a dashed line at their average. Every page shares one static
 * BiorhythmSinParams, sized by the recycler's layout, along with the static flags that choose
 * which curves appear. bindData gives a page its index and the birth date. Each onDraw works out
 * the page's origin day from that index, then setData rebuilds the paths for the visible days
 * before they are stroked. The helpers at the end convert between a page's left edge and day
 * counts for snapping and scrolling.
 */
package net.sollelio.biorhythm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

import net.sollelio.xtbase.StaticGlobal;
import net.sollelio.xtbase.common;

public class BiorhythmSin extends View {

    /**
     * Pages fill the parent, so each page is as wide as the strip and the day width from setParams
     * covers it exactly.
     */
    final static ViewGroup.LayoutParams mLayoutParam = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * A single set of sizes and paints for all pages, so changing a paint here changes it
     * everywhere it is used.
     */
    final static BiorhythmSinParams mParams = new BiorhythmSinParams();
    Calendar dateOfBirth;

    /**
     * Shared by all pages, each flag picks whether one curve is drawn and counted in the average:
     * viewThe red physical, viewTinh grey emotional, viewTri green intellectual, viewTruc blue
     * intuitive, viewMy magenta aesthetic, viewTinhthan yellow spiritual. The first three start
     * on.
     */
    static boolean viewThe = true;
    static boolean viewTinh = true;
    static boolean viewTri = true;
    static boolean viewTruc = false;
    static boolean viewTinhthan = false;
    static boolean viewMy = false;

    /**
     * Day counts from the birth date. Origin is the day at the page's centre, and start is the day
     * at its left edge.
     */
    int mDaysFromBirthToStartView = 0;
    int mDaysFromBirthToOrigin = 0;
    Path mPathPhysical = new Path();
    Path mPathEmotional = new Path();
    Path mPathIntellectual = new Path();
    Path mPathIntuitive = new Path();
    Path mPathAesthetic = new Path();
    Path mPathSpiritual = new Path();
    Path mTrungBinh = new Path();


    /**
     * Adapter position of this page. Page p is centred on day p × days-per-page.
     */
    private int position = 0;

    String Tag = "BiorhythmSin";

    public BiorhythmSin(Context context) {
        super(context);
        this.setLayoutParams(mLayoutParam);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: 12 days per page at position 8 give origin 96 and start 90.
        mDaysFromBirthToOrigin = position * mParams.mDayInView;
        mDaysFromBirthToStartView = mDaysFromBirthToOrigin - mParams.mDayInView / 2;
        int hei = getHeight();

        // One more column than fits, with an inclusive loop, so the grid reaches past the right
        // edge: with 12 days there are lines at columns 0 to 13.
        int numdayleftright = mParams.mDayInView + 1;

        for (int i = 0; i <= numdayleftright; i++) {
            float xVal = i * mParams.mWidthDay;
            canvas.drawLine(xVal, 0, xVal, mParams.mHeightView, mParams.mPaintVirticalLine);
        }
        canvas.save();
        // After rotating by -90 degrees, rotated x runs up the screen and rotated y runs right, so
        // text is vertical and each yVal step moves one column right. The translate starts each
        // label 5 dp above mid-height and shifts the row one column plus 5 dp left.
        canvas.rotate(-90F);
        canvas.translate(-hei / 2F + 5 * StaticGlobal.size_one_dp, -mParams.mWidthDay - 5 * StaticGlobal.size_one_dp);

        Calendar calendar = (Calendar) dateOfBirth.clone();
        calendar.add(Calendar.DATE, mDaysFromBirthToOrigin);


        // This is the shared paint, so the recycler's 0%/100% labels also take half a day width as
        // their text size.
        mParams.mPaintTextCordinate.setTextSize(mParams.mWidthDay / 2F);
        // Steps back to the first label's date. With 12 days, 13 / 2 + 1 = 7 days before origin 96
        // gives day 89, one column left of start day 90, which matches the shifted label row.
        calendar.add(Calendar.DATE, -numdayleftright / 2 - 1);

        for (int i = 0; i <= numdayleftright; i++) {
            float yVal = i * mParams.mWidthDay;

            canvas.drawText(calendar.get(Calendar.DATE) + "/" + (calendar.get(Calendar.MONTH) + 1),
                    0, yVal, mParams.mPaintTextCordinate);
            calendar.add(Calendar.DATE, 1);
        }

        canvas.restore();

        // The loop leaves the calendar one day past the last label, so the year shown is that
        // day's year, drawn at the bottom left in unrotated coordinates.
        String yearStr = "" + calendar.get(Calendar.YEAR);
        canvas.drawText(yearStr, 0, hei, mParams.mPaintTextCordinate);

        // The paths depend on the start day set above, so they are rebuilt on every draw.
        setData();

        // The average goes first so the coloured curves are stroked over it. It stays empty when
        // fewer than two curves are on.
        canvas.drawPath(mTrungBinh, mParams.mPaintSinTB);


        if (viewThe) {
            // mPaintSin is shared, so each curve sets its colour just before its own drawPath.
            mParams.mPaintSin.setColor(Color.RED);
            canvas.drawPath(mPathPhysical, mParams.mPaintSin);
        }
        if (viewTinh) {
            mParams.mPaintSin.setColor(Color.GRAY);
            canvas.drawPath(mPathEmotional, mParams.mPaintSin);
        }
        if (viewTri) {
            mParams.mPaintSin.setColor(Color.GREEN);
            canvas.drawPath(mPathIntellectual, mParams.mPaintSin);
        }
        if (viewTruc) {
            mParams.mPaintSin.setColor(Color.BLUE);
            canvas.drawPath(mPathIntuitive, mParams.mPaintSin);
        }
        if (viewMy) {
            mParams.mPaintSin.setColor(Color.MAGENTA);
            canvas.drawPath(mPathAesthetic, mParams.mPaintSin);
        }
        if (viewTinhthan) {
            mParams.mPaintSin.setColor(Color.YELLOW);
            canvas.drawPath(mPathSpiritual, mParams.mPaintSin);
        }

    }

    /**
     * The calendar reference is kept as given and cloned only when labels are drawn.
     */
    void bindData(Calendar calendar, int position) {
        this.position = position;
        // Set here as well as in onDraw, so the page's day is known before it is first drawn.
        mDaysFromBirthToOrigin = position * mParams.mDayInView;
        this.dateOfBirth = calendar;
        invalidate();
    }

    /**
     * Rebuilds every path from scratch with one point per day for columns 0 to mDayInView,
     * starting at mDaysFromBirthToStartView, which onDraw must set first.
     */
    void setData() {
        mPathPhysical.reset();
        mPathEmotional.reset();
        mPathIntellectual.reset();
        mPathIntuitive.reset();
        mPathAesthetic.reset();
        mPathSpiritual.reset();
        mTrungBinh.reset();

        int dPadd = mParams.mPaddingTopBottom;
        int dayInView = mParams.mDayInView;
        int daykd = mDaysFromBirthToStartView;

        // Plot height between the paddings. y = hei - v × hei + padding puts v = 1 on the top
        // padding line and v = 0 on the bottom one. Example: height 600 and padding 100 give hei
        // 400, and v 0.75 gives y 200.
        float hei = mParams.mHeightView - mParams.mPaddingTopBottom * 2;


        float widthDay = mParams.mWidthDay;


        // Sum and count of the visible curves, used for the average line
        float subTB = 0;
        int subSl = 0;


        if (viewThe) {
            float yVal = hei - (float) Biorhythm.computePhysical(daykd) * hei + dPadd;

            mPathPhysical.moveTo(0, yVal);
            subTB += yVal;
            subSl++;
        }

        if (viewTinh) {
            float yVal = hei - (float) Biorhythm.computeEmotional(daykd) * hei + dPadd;
            mPathEmotional.moveTo(0, yVal);
            subTB += yVal;
            subSl++;
        }

        if (viewTri) {
            float yVal = hei - (float) Biorhythm.computeIntellectual(daykd) * hei + dPadd;
            mPathIntellectual.moveTo(0, yVal);
            subTB += yVal;
            subSl++;
        }

        if (viewTruc) {
            float yVal = hei - (float) Biorhythm.computeIntuitive(daykd) * hei + dPadd;
            mPathIntuitive.moveTo(0, yVal);
            subTB += yVal;
            subSl++;
        }

        if (viewMy) {
            float yVal = hei - (float) Biorhythm.computeAesthetic(daykd) * hei + dPadd;
            mPathAesthetic.moveTo(0, yVal);
            subTB += yVal;
            subSl++;
        }

        if (viewTinhthan) {
            float yVal = hei - (float) Biorhythm.computeSpiritual(daykd) * hei + dPadd;
            mPathSpiritual.moveTo(0, yVal);
            subTB += yVal;
            subSl++;
        }

        // The count from this first pass is reused for every later column. With one curve or none,
        // no average is drawn.
        if (subSl > 1)
            mTrungBinh.moveTo(0, subTB / subSl);


        // Point i of the loop below is day start + i at x = i × day width, so the last point lands
        // on the right edge.
        daykd++;


        for (int i = 1; i <= dayInView; i++) {
            float xVal = i * widthDay;
            // Only the sum is reset per column. Averaging pixel y gives the same line as averaging
            // values, because the mapping is linear.
            subTB = 0;

            if (viewThe) {
                float yVal = hei - (float) Biorhythm.computePhysical(daykd) * hei + dPadd;
                mPathPhysical.lineTo(xVal, yVal);
                subTB += yVal;
            }
            if (viewTinh) {
                float yVal = hei - (float) Biorhythm.computeEmotional(daykd) * hei + dPadd;
                mPathEmotional.lineTo(xVal, yVal);
                subTB += yVal;
            }
            if (viewTri) {
                float yVal = hei - (float) Biorhythm.computeIntellectual(daykd) * hei + dPadd;
                mPathIntellectual.lineTo(xVal, yVal);
                subTB += yVal;
            }
            if (viewTruc) {
                float yVal = hei - (float) Biorhythm.computeIntuitive(daykd) * hei + dPadd;
                mPathIntuitive.lineTo(xVal, yVal);
                subTB += yVal;
            }
            if (viewMy) {
                float yVal = hei - (float) Biorhythm.computeAesthetic(daykd) * hei + dPadd;
                mPathAesthetic.lineTo(xVal, yVal);
                subTB += yVal;
            }
            if (viewTinhthan) {
                float yVal = hei - (float) Biorhythm.computeSpiritual(daykd) * hei + dPadd;
                mPathSpiritual.lineTo(xVal, yVal);
                subTB += yVal;
            }

            if (subSl > 1)
                mTrungBinh.lineTo(xVal, subTB / subSl);


            daykd++;
        }


    }


    /**
     * Sizes and paints shared by every page. The defaults of 1 hold only until setParams first
     * runs.
     */
    public static class BiorhythmSinParams {
        Paint mPaintSinTB = new Paint();
        Paint mPaintVirticalLine = new Paint();
        Paint mPaintSin = new Paint();
        Paint mPaintTextCordinate = new Paint();

        /**
         * Starting value only. setParams replaces it with the view width divided by the day count.
         */
        float mWidthDay = 15 * StaticGlobal.size_one_dp;

        int mDayInView = 1;
        float mHeightView = 1;
        float mWidthView = 1;
        int mPaddingTopBottom = 1;
        int mVirticalLineY1 = 1;
        int mVirticalLineY2 = 1;


        BiorhythmSinParams() {
            mPaintVirticalLine.setColor(Color.LTGRAY);
            mPaintVirticalLine.setStrokeWidth(StaticGlobal.size_one_dp);
            mPaintVirticalLine.setStyle(Paint.Style.STROKE);
            mPaintVirticalLine.setAlpha(150);

            mPaintTextCordinate.setColor(Color.GRAY);
            mPaintTextCordinate.setAntiAlias(true);
            mPaintTextCordinate.setTextSize(common.dpToPixel(14));
            mPaintTextCordinate.setAlpha(180);

            mPaintSin.setAntiAlias(true);
            mPaintSin.setDither(true);
            mPaintSin.setColor(Color.WHITE);
            mPaintSin.setStyle(Paint.Style.STROKE);
            mPaintSin.setStrokeJoin(Paint.Join.ROUND);
            mPaintSin.setStrokeCap(Paint.Cap.ROUND);
            mPaintSin.setPathEffect(new CornerPathEffect(100));
            mPaintSin.setStrokeWidth(StaticGlobal.size_one_dp * 2);
            mPaintSin.setAlpha(150);

            mPaintSinTB.setAntiAlias(true);
            mPaintSinTB.setDither(true);
            mPaintSinTB.setColor(Color.DKGRAY);
            mPaintSinTB.setStyle(Paint.Style.STROKE);
            mPaintSinTB.setStrokeJoin(Paint.Join.ROUND);
            mPaintSinTB.setStrokeCap(Paint.Cap.ROUND);
            mPaintSinTB.setPathEffect(new CornerPathEffect(100));
            mPaintSinTB.setStrokeWidth(StaticGlobal.size_one_dp * 2);
            mPaintSinTB.setAlpha(200);
            // A Paint holds one path effect, so this dash replaces the corner effect set above and
            // the average line is dashed.
            DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5f, 10f, 15f, 20f}, 0);
            mPaintSinTB.setPathEffect(dashPathEffect);

        }

        /**
         * Counts how many 25 dp days wholly fit, then widens each day so they fill the width
         * exactly. For example, 1080 px at 3 px per dp gives 75 px steps, 14 days and a day width
         * of about 77.1 px. Padding is one sixth of the height at top and bottom.
         */
        void setParams(int width, int height) {
            float wd = 25 * StaticGlobal.size_one_dp;
            mWidthView = width;
            mHeightView = height;
            mDayInView = (int) (mWidthView / wd);
            mWidthDay = mWidthView / mParams.mDayInView;
            this.mPaddingTopBottom = height / 6;
            this.mVirticalLineY1 = mPaddingTopBottom;
            this.mVirticalLineY2 = height - mPaddingTopBottom;

        }
    }

    /**
     * Rounded day count at the strip's centre. A page's centre day is its origin, and a left edge
     * at left px shifts the centre by -left / day width days: origin 20, left -100 and width 30
     * give 23.
     */
    public int getDaysPassOrigin() {
        float left = this.getLeft();
        return Math.round((mDaysFromBirthToOrigin - (left / mParams.mWidthDay)));
    }

    /**
     * Inverse of getDaysPassOrigin without rounding: the left edge that places daysPass at the
     * centre. Day 23 with origin 20 and width 30 gives -90.
     */
    public float lengToLeftCoor(float daysPass) {
        return (mDaysFromBirthToOrigin - daysPass) * mParams.mWidthDay;
    }

    /**
     * Pixel distance from the origin day to daysPass, positive for later days. When the page's
     * left edge is 0, this is the scroll that centres daysPass.
     */
    public float dayPassToCoor(float daysPass) {
        return (daysPass - mDaysFromBirthToOrigin) * mParams.mWidthDay;
    }


}
