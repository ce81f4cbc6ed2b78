/*
 * Robolectric tests of the help content screens, each run after the splash activity has been set
 * up. The help tab of NSHActivity is expected to show its text in the scroll view with the web
 * view hidden. CommonView is also opened directly through open(), which builds the screen from a
 * bundle filled by the static setters and then drains the main looper. Two modes are checked: text
 * mode with a title, and HTML file mode, which loads a page from the app's assets.
 */
package net.sollelio.xtbase.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.sollelio.biorhythm.NSHActivity;
import net.sollelio.nsh.PdlSplash;
import net.sollelio.xtbase.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonViewTest {

    @Before
    public void splash() {
        // Builds the splash activity through create, start and resume before every test, so each
        // test begins after the splash screen's own startup has run.
        Robolectric.buildActivity(PdlSplash.class).setup();
    }

    /**
     * Builds CommonView from the intent that createIntent makes of the given bundle and takes it
     * through its lifecycle. The main looper is then idled so that work posted during setup has
     * run before any assertion reads the views.
     */
    private static CommonView open(Bundle bundle) {
        CommonView view = Robolectric.buildActivity(CommonView.class,
                CommonView.createIntent(RuntimeEnvironment.getApplication(), bundle)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void helpTabShowsTheHelpFile() {
        NSHActivity activity = Robolectric.buildActivity(NSHActivity.class).setup().get();
        BottomNavigationView navigation = activity.findViewById(net.sollelio.biorhythm.R.id.navigation);
        // The help menu item id comes from xtbase's R, while the activity's navigation and
        // fragment container ids come from the biorhythm package's R.
        navigation.setSelectedItemId(R.id.navigation_help);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment help = activity.getSupportFragmentManager().findFragmentById(net.sollelio.biorhythm.R.id.nsh_fragment);
        assertTrue(help instanceof CommonViewFragment);
        View view = help.getView();
        // Help is shown as plain text in the scroll view, not as a page in the web view.
        assertEquals(View.VISIBLE, view.findViewById(R.id.scrollview).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.webview).getVisibility());
        String text = ((TextView) view.findViewById(R.id.detaiview)).getText().toString();
        // Passing the text as the assertion message makes a failure print the whole shown text.
        assertTrue(text, text.startsWith("Nhịp sinh học là gì?"));
        assertTrue(text, text.contains("Tâm linh: 53 ngày."));
    }

    @Test
    public void screenShowsItsTitleAndContent() {
        Bundle bundle = new Bundle();
        CommonView.setCMV_title("Lời khuyên", bundle);
        CommonView.setCMV_whatview(CommonView.Params.VIEW_TEXT, bundle);
        CommonView.setCMV_content("Ngủ <b>đủ</b> giấc", bundle);
        CommonView view = open(bundle);

        ActionBar bar = view.getSupportActionBar();
        assertTrue(bar.isShowing());
        // The title is expected in upper case in the action bar's custom TextView, so the screen
        // changes the case of the given title, e.g. "Lời khuyên" becomes "LỜI KHUYÊN".
        assertEquals("LỜI KHUYÊN", ((TextView) bar.getCustomView()).getText().toString());
        // The <b> tag is absent from the shown text, so content is parsed as HTML markup rather
        // than shown raw.
        assertEquals("Ngủ đủ giấc", ((TextView) view.findViewById(R.id.detaiview)).getText().toString());

        Bundle page = new Bundle();
        CommonView.setCMV_whatview(CommonView.Params.VIEW_HTML_FILE, page);
        CommonView.setCMV_filename("nsh.html", page);
        // A second screen is opened from a bundle with no title. HTML file mode hides the action
        // bar and loads the named file from the html folder of the assets.
        view = open(page);
        assertFalse(view.getSupportActionBar().isShowing());
        WebView web = view.findViewById(R.id.webview);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("file:///android_asset/html/nsh.html", shadowOf(web).getLastLoadedUrl());
    }
}
