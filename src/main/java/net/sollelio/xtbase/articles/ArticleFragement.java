/*
 * Lists the articles of one source URL in a staggered-grid RecyclerView under a title, with an
 * update button. The host must call setUrl and set mTitle before the view is created, because
 * onCreateView builds the Articles store from mUrl; after recreation both values come back from
 * the saved bundle. The Articles constructor loads cached items. If none were cached, onCreateView
 * starts a network update at once, and the update button starts one on demand; each reply
 * refreshes the shared adapter. A scroll listener raises the loading flag when the last item
 * becomes visible.
 */
package net.sollelio.xtbase.articles;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import net.sollelio.xtbase.R;

public class ArticleFragement extends Fragment {
    private OnFragmentInteractionListener mListener;

    ArticlesAdapter articlesAdapter;
    Context mContext;
    Articles articles;

    public  String mTitle;
    String mUrl;

    /**
     * The store is created only once, so a later call changes mUrl but not the source the existing
     * Articles was built from.
     */
    public void setUrl(String url) {
        this.mUrl = url;
        if (articles == null)
            articles = new Articles(mUrl);
    }

    ImageButton back, update;
    TextView loadingmor, titleartitle;

    public ArticleFragement() {
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("mUrl", mUrl);
        savedInstanceState.putString("mTitle", mTitle);
    }





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Restored values replace anything setUrl set on this new instance before the view was
        // created.
        if (savedInstanceState != null) {
            // Restore last state
            mUrl = savedInstanceState.getString("mUrl");
            mTitle = savedInstanceState.getString("mTitle");

        }






        // mUrl must be non-null by here, because the Articles constructor hashes it to name its
        // cache file.
        if (articles == null)
            articles = new Articles(mUrl);

        // The host activity serves as the context for the adapter, which uses it to open the
        // detail screen, and for the API call in Articles.Update.
        mContext = getActivity();

        View view = inflater.inflate(R.layout.fragment_article_fragement, container, false);


        loadingmor = view.findViewById(R.id.loadingmor);
        titleartitle = view.findViewById(R.id.titleartitle);
        titleartitle.setText(mTitle);

        RecyclerView recyclerView = view.findViewById(R.id.gridview);
        articlesAdapter = new ArticlesAdapter(mContext, articles);
        recyclerView.setAdapter(articlesAdapter);

        // The manager is looked up on the first scroll and cast, so the grid's layout must use a
        // StaggeredGridLayoutManager.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            StaggeredGridLayoutManager mLayoutManager;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if ( mLayoutManager == null)
                    mLayoutManager = (StaggeredGridLayoutManager)recyclerView.getLayoutManager();

                if (mLayoutManager != null) {

                    // This holds the total item count, not the visible count; with 10 items, the
                    // flag is raised once the furthest visible position is 9.
                    int visibleItemCount = mLayoutManager.getItemCount();

                    int lastVisibleItem = getLastVisibleItem(mLayoutManager.findLastVisibleItemPositions(null));

                    if (lastVisibleItem == (visibleItemCount - 1) && !loading) {
                        loading = true;
                    }
                }
            }

            // A staggered grid reports one last-visible position per span, and this returns the
            // largest. For example, {7, 9} gives 9, and an empty array gives 0.
            int getLastVisibleItem(int[] lastVisibleItemPositions) {
                int maxSize = 0;
                for (int i = 0; i < lastVisibleItemPositions.length; i++) {
                    if (i == 0) {
                        maxSize = lastVisibleItemPositions[i];
                    }
                    else if (lastVisibleItemPositions[i] > maxSize) {
                        maxSize = lastVisibleItemPositions[i];
                    }
                }
                return maxSize;
            }
        });

        back = view.findViewById(R.id.back);
        update = view.findViewById(R.id.update);
        back.setVisibility(View.GONE);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                articles.Update(articlesAdapter, mContext);
            }
        });

        // Only an empty cache triggers an automatic fetch; otherwise the stored list is shown
        // until the user taps update.
        if (articles.ARTICLES.size() == 0)
            articles.Update(articlesAdapter, mContext);

        return view;
    }


    /**
     * The scroll listener sets this at the end of the list; only LoadMore clears it, after its
     * delayed append.
     */
    boolean loading = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mListener stays null unless the host implements the interface; onDetach clears it again.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Shows the loading text, then after one second appends three empty Articles to the shared
     * list, refreshes the adapter and clears the flag. new Handler() binds to the calling thread's
     * looper, so this must run on the main thread.
     */
    private void LoadMore() {
        loadingmor.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < 3; i++) {
                    Articles.Article demo = new Articles.Article();
                    articles.ARTICLES.add(demo);
                }
                articlesAdapter.notifyDataSetChanged();
                loadingmor.setVisibility(View.GONE);
                loading = false;

            }
        }, 1000);
    }
}
