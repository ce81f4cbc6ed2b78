/*
 * Runs the launch path: the splash sets up the shared globals and the weather font, then finishes
 * and starts NSHActivity. That activity, started from the recorded intent, must show the biorhythm
 * chart with rows already bound.
 */
package net.sollelio.nsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import net.sollelio.biorhythm.BiorhythmFragment;
import net.sollelio.biorhythm.NSHActivity;
import net.sollelio.biorhythm.R;
import net.sollelio.xtbase.StaticGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PdlSplashTest {

    @Test
    public void startsIntoTheChart() {
        PdlSplash splash = Robolectric.buildActivity(PdlSplash.class).setup().get();
        // The splash starts the next screen and finishes during setup; it does not stay on the
        // stack.
        assertTrue(splash.isFinishing());
        assertNotNull(StaticGlobal.fontweather);
        // mCurrentDay follows the device clock, so this check holds only for runs dated 2025 or
        // later.
        assertTrue(StaticGlobal.mCurrentDay.mLularDate.nam >= 2025);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NSHActivity.class.getName(), next.getComponent().getClassName());
        NSHActivity activity = Robolectric.buildActivity(NSHActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.nsh_fragment);
        assertTrue(shown instanceof BiorhythmFragment);
        RecyclerView chart = shown.getView().findViewById(R.id.biorhythmrecycler);
        // Idling the looper above lets the recycler lay out its pages, so at least one child
        // exists.
        assertTrue(chart.getChildCount() > 0);
    }
}
