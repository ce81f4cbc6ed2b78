/*
 * Holds the article list for one source URL, cached in app storage under a file name derived from
 * the URL's hash, and refreshes it from a remote API. The constructor loads the cache right away.
 * Update sends a request through CallApi, and its callback passes the reply to UpdateJson, which
 * replaces the list, writes it back with Save, then notifies the adapter. ARTICLES is shared by
 * reference with ArticlesAdapter and ArticleFragement, so it is changed in place instead of
 * reassigned.
 */
package net.sollelio.xtbase.articles;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.sollelio.xtbase.CallApi;
import net.sollelio.xtbase.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Articles {
    List<Article> ARTICLES = new ArrayList<>();
    private final String mUrl;
    /**
     * For example, a URL hash of -123 gives "data-123.j"; two URLs with equal hashes would use the
     * same file.
     */
    private String hastfile;

    public static class Article {
        public int mID;
        public String mTitle;
        String mContent;
        String mImg;
        String mDescription;
        String mUrl;

        Article() {}
    }

    /**
     * url must be non-null, since hashCode is called on it.
     */
    Articles(String url) {
        mUrl = url;
        hastfile = "data" + mUrl.hashCode() + ".j";
        Load();
    }

    /**
     * Expects {"result":{"list":[{"content","img","title","description","url"},...]}}. A missing
     * key makes getString throw JSONException, which is caught and logged. The popup reports the
     * entry count before any entry is parsed.
     */
    private void UpdateJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            List<Article> parsed = new ArrayList<>();
            JSONObject result = (JSONObject) object.get("result");
            JSONArray list = (JSONArray) result.get("list");
            int length = list.length();

            common.ShowPopup("Số mục cập nhật " + length);

            // Equivalent to i < length; an empty list produces an empty ARTICLES and saves "[]".
            for (int i = 0; i <= length - 1; i++) {
                JSONObject jresult = (JSONObject) list.get(i);
                Article article = new Article();
                article.mContent = jresult.getString("content");
                article.mImg = jresult.getString("img");
                article.mTitle = jresult.getString("title");
                article.mDescription = jresult.getString("description");
                article.mUrl = jresult.getString("url");
                parsed.add(article);
            }

            // The list changes only once the whole reply has parsed.
            ARTICLES.clear();
            ARTICLES.addAll(parsed);
            Save();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null adapter still lets the list and cache file update, with only the notify skipped.
     */
    public void Update(ArticlesAdapter articlesAdapter, Context mContext) {
        common.ShowPopup("Cập nhật nội dung ...");

        CallApi api = new CallApi(mContext, "ttn2", "content.example");
        JSONObject jparam1 = new JSONObject();

        try {
            jparam1.put("param1", 1);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // The first entry is the configured articles endpoint, falling back to the default shown;
        // the second is the API call string built from the method name and the parameters
        // {"param1":1}.
        String[] requests = {
                common.Config.getString(mContext, common.Config.mConfigUrlArticles, "https://content.example/api/xdkt"),
                CallApi.createApi("xdktListArticlePhongThuy", jparam1)
        };


        // The callback must be assigned before execute; it parses the reply, then refreshes the
        // adapter.
        api.doAfter = new CallApi.DoAfter() {
            @Override
            public void excute(String result) {
                UpdateJson(result);
                if (articlesAdapter != null)
                    articlesAdapter.notifyDataSetChanged();
            }
        };

        api.execute(requests);



    }

    /**
     * Writes the same five keys that Load reads back; mID is not stored. An article whose put
     * fails is skipped while the rest are still saved.
     */
    public void Save() {
        JSONArray listContent = new JSONArray();

        for (Article article: ARTICLES) {
            JSONObject jresult = new JSONObject();
            try {
                jresult.put("content", article.mContent);
                jresult.put("img", article.mImg);
                jresult.put("title", article.mTitle);
                jresult.put("description", article.mDescription);
                jresult.put("url", article.mUrl);
                listContent.put(jresult);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        common.ShowPopup("Lưu lại nội dung ...");

        String data = listContent.toString();

        common.writeStringStorage(hastfile, data);
    }

    /**
     * If the stored text is not a JSON array, such as when no file exists yet, the exception is
     * caught and the list keeps its current items. Because the list is cleared first and filled
     * one entry at a time, a bad entry partway through leaves only the entries before it.
     */
    private void Load() {
        String data = common.readStringStorage(hastfile);
        try {
            JSONArray listContent = new JSONArray(data);

            ARTICLES.clear();

            for (int i = 0; i < listContent.length(); i++) {
                JSONObject jresult = listContent.getJSONObject(i);
                Article article = new Article();
                article.mContent = jresult.getString("content");
                article.mImg = jresult.getString("img");
                article.mTitle = jresult.getString("title");
                article.mDescription = jresult.getString("description");
                article.mUrl = jresult.getString("url");
                ARTICLES.add(article);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
