/*
 * Runs the articles screen against a local HTTP server, ContentService, started on a free port,
 * whose data comes from the stubs directory. The setting holding the article address is pointed at
 * that server before any fragment is shown. show hosts a new ArticleFragement in a bare activity
 * after filling StaticGlobal's metrics and activity. Network work runs off the main thread, so
 * waitFor repeatedly idles the main looper until the list, a toast or the article page appears.
 * The tests cover loading, updating, opening and sharing an article. They also cover keeping the
 * list and reading it back when the server is down.
 */
package net.sollelio.xtbase.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import net.sollelio.xtbase.R;
import net.sollelio.xtbase.StaticGlobal;
import net.sollelio.xtbase.common;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.ContentService;

@RunWith(RobolectricTestRunner.class)
public class ArticleFragementTest {

    private HttpServer service;
    private AppCompatActivity host;

    @Before
    public void start() throws Exception {
        // Picasso takes its context from this provider, and the cards load their images through
        // Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Port 0 lets the system pick a free port. The real port is read back below to build the
        // setting.
        service = ContentService.start(0, Paths.get("stubs"));
        common.Config.saveString(RuntimeEnvironment.getApplication(), common.Config.mConfigUrlArticles,
                "http://127.0.0.1:" + service.getAddress().getPort() + "/api/xdkt");
    }

    @After
    public void stop() {
        service.stop(0);
    }

    private ArticleFragement show() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        // The fragment reads screen metrics and the current activity from StaticGlobal, so both
        // are set before it is added.
        StaticGlobal.mMetricsScreen = new DisplayMetrics();
        host.getWindowManager().getDefaultDisplay().getMetrics(StaticGlobal.mMetricsScreen);
        StaticGlobal.set(host);
        ArticleFragement articles = new ArticleFragement();
        articles.setUrl("phongthuy");
        articles.mTitle = "Phong thủy";
        // commitNow attaches the fragment at once, so its view exists when show returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, articles).commitNow();
        return articles;
    }

    /**
     * Polls up to 500 times with 20 ms pauses, about ten seconds in all. Each pass idles the main
     * looper so results posted from background threads reach the views. The final assert fails the
     * test if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns an empty string when no toast has appeared yet. Otherwise it reads the text view
     * with id text inside the toast's view.
     */
    private static String popup() {
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    private static View card(ArticleFragement articles, int position) {
        RecyclerView grid = articles.getView().findViewById(R.id.gridview);
        // The holder exists only for a row that has been laid out; any other position gives null
        // and the next call throws.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listFromTheServiceAndAnArticleOpens() throws Exception {
        ArticleFragement articles = show();
        waitFor(() -> articles.articlesAdapter.getItemCount() == 3);
        assertEquals("Phong thủy", ((TextView) articles.getView().findViewById(R.id.titleartitle)).getText().toString());
        assertEquals("Bố trí phòng ngủ", ((TextView) card(articles, 1).findViewById(R.id.textview_book_name)).getText().toString());
        // Loading the list also stores a cookie under cookieabc.
        assertFalse(common.Config.getString(host, "cookieabc", "").isEmpty());

        articles.getView().findViewById(R.id.update).performClick();
        // The update toast shows at once, before the request returns; the second toast appears
        // when the reply is saved.
        assertEquals("Cập nhật nội dung ...", popup());
        waitFor(() -> popup().equals("Lưu lại nội dung ..."));
        assertEquals(3, articles.articlesAdapter.getItemCount());

        card(articles, 0).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        // A tapped card starts ArticleDetail with the article's image value as the mImg extra.
        // Passing that intent on makes the detail screen load the same article.
        assertEquals(articles.articles.ARTICLES.get(0).mImg, open.getStringExtra("mImg"));
        ArticleDetail detail = Robolectric.buildActivity(ArticleDetail.class, open).setup().get();
        String page = shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("<h1>Hướng nhà hợp tuổi</h1>"));
        assertTrue(page.contains("Chọn hướng nhà theo năm sinh của gia chủ."));
        assertTrue(page.contains("<p>Mỗi tuổi hợp với bốn hướng tốt"));

        detail.findViewById(R.id.fab).performClick();
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hướng nhà hợp tuổi", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://content.example/bai-viet/huong-nha-hop-tuoi"));
    }

    @Test
    public void unreachableServiceKeepsTheListAndTheFileIsReadBack() throws Exception {
        ArticleFragement articles = show();
        waitFor(() -> articles.articlesAdapter.getItemCount() == 3);
        // Stopping the server makes the next request fail, so the update must keep the three items
        // already shown.
        service.stop(0);

        articles.getView().findViewById(R.id.update).performClick();
        waitFor(() -> popup().equals("Lỗi mạng!"));
        assertEquals(3, articles.articlesAdapter.getItemCount());

        // A second fragment, made with the server down, still shows three items, read back from
        // the file the first load saved.
        ArticleFragement again = show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, again.articlesAdapter.getItemCount());
        assertEquals("Cây xanh trong nhà", ((TextView) card(again, 2).findViewById(R.id.textview_book_name)).getText().toString());
    }
}
