/*
 * The splash is built only so that its recorded next intent can start NSHActivity. Each tab is
 * then selected through the bottom navigation, and the whole window is drawn to a bitmap.
 */
package net.sollelio.nsh;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.FileOutputStream;
import java.time.Duration;

import net.sollelio.biorhythm.NSHActivity;
import net.sollelio.biorhythm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not part of the test run: starts the app at PdlSplash under
 * Robolectric, follows it into NSHActivity, selects each bottom tab in turn and saves a screenshot
 * of each as target/screen-TAB.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        PdlSplash splash = Robolectric.buildActivity(PdlSplash.class).setup().get();
        NSHActivity activity = Robolectric.buildActivity(NSHActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().visible().get();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);

        // tabs and names are parallel arrays, so the item at one index names the file for the tab
        // at the same index.
        int[] tabs = {R.id.navigation_home, R.id.navigation_people, R.id.navigation_help};
        String[] names = {"chart", "people", "help"};
        for (int i = 0; i < tabs.length; i++) {
            navigation.setSelectedItemId(tabs[i]);
            // Two seconds of looper time let the chosen tab's fragment load and lay out before it
            // is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            View screen = activity.getWindow().getDecorView();
            // The decor view fills the configured w360dp-h640dp screen at xhdpi (2 px per dp), so
            // each image is about 720 by 1280 pixels.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the target folder must already
            // exist or opening the stream throws.
            try (FileOutputStream out = new FileOutputStream("target/screen-" + names[i] + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/screen-" + names[i] + ".png");
        }
    }
}
