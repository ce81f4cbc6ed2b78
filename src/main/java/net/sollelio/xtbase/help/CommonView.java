/*
 * Activity that shows a page of help content. It passes its intent extras unchanged as the
 * arguments of a CommonViewFragment placed in R.id.content_fragement. It shows the bundle's title
 * as upper-cased white text in a custom action bar view, and hides the action bar when no title is
 * given. Callers fill a Bundle through the setCMV_ helpers, each of which writes one Params key
 * into the same bundle and returns it so calls can be chained, then pass it to createIntent and
 * start the result.
 */
package net.sollelio.xtbase.help;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.sollelio.xtbase.R;
import net.sollelio.xtbase.StaticGlobal;

public class CommonView extends AppCompatActivity {

    /**
     * Replaces whatever is in the container idrepid with a new fragment carrying bundle; commit
     * only schedules the transaction, so the returned fragment has no view yet when this returns.
     */
    public static Fragment FragementReplace(FragmentManager fmgr, Bundle bundle, int idrepid) {
        FragmentTransaction ft = fmgr.beginTransaction();
        Fragment fragment = new CommonViewFragment();
        fragment.setArguments(bundle);
        ft.replace(idrepid, fragment);
        ft.commit();
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonview);

        Intent intent = getIntent();

        Bundle bundle = intent.getExtras();
        // A null bundle (started without extras) still adds the fragment; it then falls back to
        // its defaults, where whatview 0 matches no view mode and nothing is shown.
        FragementReplace(getSupportFragmentManager(), bundle, R.id.content_fragement);

        String title = null;
        if (bundle != null) {
            title = bundle.getString(CommonView.Params.title);
        }
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            if (title != null) {
                TextView textView = new TextView(this);
                textView.setText(title.toUpperCase());
                textView.setTextSize(8*StaticGlobal.size_one_sp);
                textView.setTextColor(Color.WHITE);

                getSupportActionBar().setDisplayShowCustomEnabled(true);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setCustomView(textView);
            } else {
                getSupportActionBar().hide();
            }
        }
    }

    /**
     * Key names and view codes that CommonViewFragment reads back; VIEW_HTML, filename and
     * whatview have package visibility, so outside the package filename and whatview are set only
     * through setCMV_filename and setCMV_whatview.
     */
    public static final class Params {

        public final static String title = "title";
        public final static String content = "content";

        public static final int VIEW_HTML_FILE = 2;
        public static final int VIEW_TEXT_FILE = 4;
        public static final int VIEW_TEXT = 3;
        static final int VIEW_HTML = 1;

        public static final String background = "background";

        static final String filename = "filename";
        static final String whatview = "whatview";
    }

    public static Intent createIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CommonView.class);
        intent.putExtras(bundle);
        return intent;
    }

    public static Bundle setCMV_backgroundcolor(int col, Bundle bundle) {
        bundle.putInt(CommonView.Params.background, col);
        return bundle;
    }




    public static Bundle setCMV_content(String content, Bundle bundle) {
        bundle.putString(CommonView.Params.content, content);
        return bundle;
    }

    public static Bundle setCMV_whatview(int whatview, Bundle bundle) {
        bundle.putInt(CommonView.Params.whatview, whatview);
        return bundle;
    }

    public static Bundle setCMV_filename(String filename, Bundle bundle) {
        bundle.putString(CommonView.Params.filename, filename);
        return bundle;
    }

    public static Bundle setCMV_title(String title, Bundle bundle) {
        bundle.putString(CommonView.Params.title, title);
        return bundle;
    }
}
