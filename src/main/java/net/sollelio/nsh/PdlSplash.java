/*
 * Fills the shared screen metrics and app-wide values in StaticGlobal, then opens NSHActivity and
 * closes itself.
 */
package net.sollelio.nsh;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import net.sollelio.biorhythm.NSHActivity;
import net.sollelio.xtbase.StaticGlobal;

public class PdlSplash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before StaticGlobal.set, which reads mMetricsScreen to derive the dp, sp and
        // mm sizes.
        StaticGlobal.mMetricsScreen = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(StaticGlobal.mMetricsScreen);
        StaticGlobal.set(this);
        //Lưu thông tin DisplayMetric để biết thông tin màn hình

        startActivity(new Intent(this, NSHActivity.class));
        // Removing the splash means going back from NSHActivity does not return to it.
        finish();

    }
}
