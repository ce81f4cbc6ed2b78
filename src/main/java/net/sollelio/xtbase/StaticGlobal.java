/*
 * Static holder for app-wide values that screens share: screen unit sizes, the application
 * context, a font loaded from the assets, the action bar height and the current day converted to a
 * lunar date. set must run once at startup, after mMetricsScreen has been filled, because every
 * size is read from it. Until set runs, all of these values stay at zero or null.
 */
package net.sollelio.xtbase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.lang.ref.WeakReference;

import net.sollelio.canchi.lunarsolar.LunarSolar;
import net.sollelio.canchi.lunarsolar.SolarDate;

public class StaticGlobal {

    public static DisplayMetrics mMetricsScreen;
    public static float size_one_dp;
    public static float size_one_sp;
    private static float size_one_mm;

    private static int actionBarHeight;

    public static LunarSolar mCurrentDay;

    public static Object mainActive;
    /**
     * Held weakly so that these views can be collected along with their screen.
     */
    public static WeakReference<View> mWeatherBox;
    public static WeakReference<View> mBtnOptionDetail;

    public static Context appContext;
    public static Typeface fontweather;

    public static void set(Activity act) {

        size_one_dp = mMetricsScreen.density;
        size_one_sp = mMetricsScreen.scaledDensity;
        // Pixels per millimetre, obtained through the same conversion Android uses for mm
        // dimensions.
        size_one_mm = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, mMetricsScreen);

        // Keeps the application context rather than the Activity, so the static field does not
        // hold the Activity alive.
        appContext = act.getApplicationContext();

        String fontPath = "wfont.ttf";
        fontweather = Typeface.createFromAsset(act.getAssets(), fontPath);

        TypedValue tv = new TypedValue();
        // If the theme does not resolve actionBarSize, actionBarHeight keeps its previous value,
        // which is 0 on the first call.
        if (act.getTheme().resolveAttribute(androidx.appcompat.R.attr.actionBarSize, tv, true))
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, act.getResources().getDisplayMetrics());

        mCurrentDay = new LunarSolar();
        mCurrentDay.toLunar(new SolarDate(true));

    }

}
