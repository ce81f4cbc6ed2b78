/*
 * Sends a JSON request body by HTTP POST on a background task and passes the text of the response
 * to a callback. createApi builds the body as an object with method, id 1 and params. execute must
 * receive the URL followed by that body. The cookie jar stores the value of the cookie named
 * cookiename under the Config key "cookieabc" and adds it to every later request, so the session
 * survives between calls and app runs. On the main thread, a non-null response is logged and
 * passed to doAfter. A null response, from a network error or an empty body, shows a network-error
 * popup instead.
 */
package net.sollelio.xtbase;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CallApi extends AsyncTask<String, Void, String> {

    private String cookiename;
    /**
     * Held weakly so that a running task does not keep an Activity alive.
     */
    private WeakReference<Context> weakContext;
    private String domain;

    public CallApi(Context context, String cookiename, String domain) {
        this.weakContext = new WeakReference<>(context);
        this.cookiename = cookiename;
        this.domain = domain;
    }

    private String getCookiestore() {
        return common.Config.getString(weakContext.get(), "cookieabc", "");
    }

    private void saveCookies(String cookievalue) {
        if (cookievalue != null)
            common.Config.saveString(weakContext.get(), "cookieabc", cookievalue);
    }

    /**
     * Builds the outgoing cookie from the stored value, using a fixed domain and path "/" no
     * matter which URL is being called.
     */
    private Cookie createNonPersistentCookie() {
        String cookie = getCookiestore();
        if (cookie == null)
            return null;

        return new Cookie.Builder()
                .domain("service.example")
                .path("/")
                .name(cookiename)
                .value(cookie)
                .httpOnly()
                .secure()
                .build();
    }

    /**
     * Returns null if the JSON cannot be built, and the caller then has no body to send.
     */
    public static String createApi(String method, JSONObject params) {
        JSONObject json = new JSONObject();
        try {
            json.put("method", method);
            json.put("id", 1);
            json.put("params", params);

            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected String doInBackground(final String... params) {

        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        String url = params[0];
        final String json = params[1];

        OkHttpClient client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // Only the cookie named cookiename is kept, and each new value overwrites the last
                // one stored.
                for (Cookie c : cookies)
                    if (c.name().equals(cookiename)) {
                        saveCookies(c.value());
                    }
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = new ArrayList<>();
                Cookie mycookie = createNonPersistentCookie();
                if (mycookie != null)
                    cookies.add(mycookie);
                return cookies;
            }
        }).build();

        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder().url(url).post(body).build();

        try {
            Response response = client.newCall(request).execute();
            if (response.body() != null)
                return response.body().string();
        } catch (IOException e) {
            // Network failures return null, and onPostExecute turns that into the error popup.
            return null;
        }

        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        if (s != null) {
            common.logD("XXX", s);
            if (doAfter != null)
                doAfter.excute(s);
        } else {
            common.ShowPopup("Lỗi mạng!");
        }
    }

    /**
     * Must be set before the task completes, otherwise a successful response is only logged.
     */
    public DoAfter doAfter;

    public interface DoAfter {
        void excute(String result);
    }
}
