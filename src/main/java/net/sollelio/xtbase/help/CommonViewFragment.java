package net.sollelio.xtbase.help;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.sollelio.xtbase.R;
import net.sollelio.xtbase.common;

public class CommonViewFragment extends Fragment {

    public CommonViewFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    TextView textView;
    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_view, container, false);

        Bundle argm = getArguments();

        textView = view.findViewById(R.id.detaiview);
        webView = view.findViewById(R.id.webview);

        String filename = "";
        // Defaults used when there are no arguments; missing int keys also read back as 0, so
        // background 0 leaves the text view's colour alone and whatview 0 shows neither view.
        int background = 0;
        int whatview = 0;
        String content = "";
        if (argm != null) {
            filename = argm.getString(CommonView.Params.filename);
            background = argm.getInt(CommonView.Params.background);
            content = argm.getString(CommonView.Params.content);
            whatview = argm.getInt(CommonView.Params.whatview);
        }

        if (background != 0 && textView != null) {
            textView.setBackgroundColor(background);
        }

        switch (whatview) {
            case CommonView.Params.VIEW_HTML:
                view.findViewById(R.id.webview).setVisibility(View.VISIBLE);
                setWebView();
                break;
            case CommonView.Params.VIEW_HTML_FILE:
                view.findViewById(R.id.webview).setVisibility(View.VISIBLE);
                setWebView();
                webView.loadUrl("file:///android_asset/html/" + filename);
                break;
            case CommonView.Params.VIEW_TEXT:
                view.findViewById(R.id.scrollview).setVisibility(View.VISIBLE);
                textView.setText(common.htmlText(content));
                break;
            case CommonView.Params.VIEW_TEXT_FILE:
                // Reads the same html folder in assets as the HTML-file mode, but shows the file
                // as formatted text rather than in a browser.
                String filecontent = common.readStringAsset(getActivity(), "html/" + filename);

                view.findViewById(R.id.scrollview).setVisibility(View.VISIBLE);
                textView.setText(common.htmlText(filecontent));
                break;
        }
        return view;
    }

    void setWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Returning true consumes every long press, so the WebView's own long-press handling does
        // not run.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setLongClickable(false);

        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

}
