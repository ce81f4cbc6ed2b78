/*
 * Shows one article, passed in as intent string extras, as a locally built HTML page in a WebView,
 * and offers a share action. onCreate copies the extras into a fresh Article, configures the
 * WebView, then loads the markup from createContent with the article URL as base URL, so relative
 * links resolve against that address. createContent reads mItem, so it can only run after the
 * extras are copied. The floating button builds a plain-text send intent from the same fields.
 */
package net.sollelio.xtbase.articles;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.sollelio.xtbase.R;

public class ArticleDetail extends AppCompatActivity {
    Articles.Article mItem;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_article_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar can return null, so the hide is guarded; the toolbar stays installed
        // but no action bar is shown.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, mItem.mTitle);
                    String chisachtext = "\n" + mItem.mDescription + "\n\n";
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, chisachtext + mItem.mUrl + " \n\n");
                    startActivity(Intent.createChooser(sharingIntent, "Chọn để chia sẻ"));
                } catch (Exception ex) {

                }

            }
        });

        // A missing extra leaves its field null; htmlText later renders such a value as the text
        // "null".
        mItem = new Articles.Article();
        Intent i = getIntent();

        mItem.mContent = i.getStringExtra("mContent");
        mItem.mDescription = i.getStringExtra("mDescription");
        mItem.mImg = i.getStringExtra("mImg");
        mItem.mTitle = i.getStringExtra("mTitle");
        mItem.mUrl = i.getStringExtra("mUrl");

        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // The listener consumes every long press by returning true, and long-click is disabled, so
        // the WebView's default long-press handling never runs.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        webView.setLongClickable(false);

        webView.getSettings().setJavaScriptEnabled(true);
        // With LOAD_NO_CACHE, each opening fetches remote resources again instead of using cached
        // copies. Cookies, including third-party ones for this WebView, are accepted for the
        // scripts the page pulls in.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        CookieManager.getInstance().setAcceptCookie(true);

        // Always allowing mixed content lets http resources load even when the base URL is https.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        webView.setWebChromeClient(new WebChromeClient());
        // The base URL gives the inline page the article's origin; the empty final argument is the
        // history URL.
        webView.loadDataWithBaseURL(mItem.mUrl,
                createContent(), "text/html; charset=utf-8", "UTF-8", "");



    }

    /**
     * String.valueOf turns null into "null", so htmlEncode never receives null; the encoder
     * escapes markup characters, e.g. "A & B" becomes "A &amp; B".
     */
    private static String htmlText(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Title, description and URL are escaped through htmlText, while mContent is inserted as raw
     * HTML so its markup renders. Bootstrap and jQuery load from the app's assets, and images are
     * capped at the screen width. The comments div targets the URL plus "?pdl=1". The closing
     * script adds the Facebook SDK tag only when no element with id facebook-jssdk exists yet.
     */
    String createContent() {
        String url = htmlText(mItem.mUrl);
        String content = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "    <meta charset=\"utf-8\" />\n" +
                "    <meta property=\"fb:app_id\" content=\"YOUR_FACEBOOK_APP_ID\" />\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "    <link rel=\"stylesheet\" href=\"file:///android_asset/css/bootstrap.min.css\">\n" +
                "    <script src=\"file:///android_asset/js/jquery.min.js\"></script>\n" +
                "    <style> img {max-width:100%} h1 {font-size:25px; background:#673ab7; padding:5px; color: white; padding-top:10px; padding-bottom:10px;}</style>" +
                "</head>" +


                "<body>" +
                "<h1>" + htmlText(mItem.mTitle) + "</h1>" +
                "<p class=\"m-1 font-italic p-2\">" + htmlText(mItem.mDescription) + "</p>" +
                "<div class=\"p-2\">" + mItem.mContent +
                "  " +
                "<a target=\"_blank\" href=\"" + url + "\" class=\"alert-link font-italic\">Nguồn: xaydungkientruc</a>\n" +
                "</div>" +

                "<div class=\"fb-comments\" data-href=\"" + url + "?pdl=1\" data-numposts=\"5\"></div>" +

                "" +
                "<div id=\"fb-root\"></div>\n" +
                "<script>(function(d, s, id) {\n" +
                "  var js, fjs = d.getElementsByTagName(s)[0];\n" +
                "  if (d.getElementById(id)) return;\n" +
                "  js = d.createElement(s); js.id = id;\n" +
                "  js.src = \"//connect.facebook.net/vi_VN/sdk.js#xfbml=1&version=v2.10&appId=YOUR_FACEBOOK_APP_ID\";\n" +
                "  fjs.parentNode.insertBefore(js, fjs);\n" +
                "}(document, 'script', 'facebook-jssdk'));</script>" +

                "</body>" +
                "</html>";

        return content;

    }

}
