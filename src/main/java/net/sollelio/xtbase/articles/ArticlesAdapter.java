/*
 * Binds the shared Articles list to RecyclerView rows, one per entry in ARTICLES. Size and items
 * are read live from that list, so notifyDataSetChanged after the list changes is enough to
 * refresh. Each row shows the title and a Picasso-loaded image. A tap opens ArticleDetail with the
 * five fields as string extras, whose keys match what ArticleDetail reads.
 */
package net.sollelio.xtbase.articles;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import net.sollelio.xtbase.R;

public class ArticlesAdapter
        extends RecyclerView.Adapter<ArticlesAdapter.ViewHolder> {

    private final Articles articles;
    private final Context mContext;

    ArticlesAdapter(Context context, Articles articles) {
        this.mContext = context;
        this.articles = articles;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view =
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.linearlayout_article_cate, parent, false);

        // The holder keeps the adapter's context rather than the parent's, and uses it to start
        // the detail activity.
        return new ViewHolder(view, mContext);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Holders are recycled, so mItem is replaced on every bind; the click listener reads mItem
        // when the tap happens, which opens the item currently shown.
        holder.mItem = articles.ARTICLES.get(position);
        holder.Update();

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTextView;
        final ImageView imageViewCoverArt, imageViewFavorite;
        public final View mView;
        public final Context mContext;

        Articles.Article mItem;

        public ViewHolder(View view, Context context) {
            super(view);
            mContext = context;
            mView = view;
            this.nameTextView = view.findViewById(R.id.textview_book_name);
            this.imageViewCoverArt = view.findViewById(R.id.imageview_cover_art);
            this.imageViewFavorite = view.findViewById(R.id.imageview_favorite);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ArticleDetail.class);
                    intent.putExtra("mContent", mItem.mContent);
                    intent.putExtra("mDescription", mItem.mDescription);
                    intent.putExtra("mImg", mItem.mImg);
                    intent.putExtra("mTitle", mItem.mTitle);
                    intent.putExtra("mUrl", mItem.mUrl);
                    mContext.startActivity(intent);
                }
            });
        }

        public void Update() {
            nameTextView.setText(mItem.mTitle);
            // The default drawable is shown while the image loads and stays if loading fails.
            Picasso.get().load(mItem.mImg)
                    .placeholder(R.drawable.defaulta)
                    .error(R.drawable.defaulta)
                    .into(imageViewCoverArt);
        }


    }

    public Articles getArticles() {
        return articles;
    }

    @Override
    public int getItemCount() {
        return  articles.ARTICLES.size();
    }
}
