/*
 * Shows a list of records.PostItem entries, each with a feature image and designer icon loaded by
 * Glide, the post title, designer name and designer title, a rating and two buttons. The check and
 * share buttons get LinkActionClickListener kinds 0 and 1, which open or share the post's link.
 * All row content is read by index from items on every bind.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import telnerio.com.twitchemotemaker.R;

import java.util.List;
import java.util.Objects;

public class ItemRowAdapter
extends RecyclerView.Adapter {
    public List<records.PostItem> items;
    public Context context;

    public ItemRowAdapter(Context context, List<records.PostItem> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        ItemRowViewHolder itemRowViewHolder = (ItemRowViewHolder)holder;
        com.bumptech.glide.RequestBuilder<Drawable> featureRequest = com.bumptech.glide.Glide.with(this.context).load(this.items.get(n).featureImage);
        // requireNonNull guards the builder Glide returns, not the image source itself.
        Objects.requireNonNull(featureRequest);
        // Both images are scaled down to fit inside their views, keeping their aspect ratio.
        com.bumptech.glide.RequestBuilder<Drawable> featureOptions = featureRequest.fitCenter();
        featureOptions.into(itemRowViewHolder.featureImage);
        com.bumptech.glide.RequestBuilder<Drawable> iconRequest = com.bumptech.glide.Glide.with(this.context).load(this.items.get(n).designerIcon);
        Objects.requireNonNull(iconRequest);
        com.bumptech.glide.RequestBuilder<Drawable> iconOptions = iconRequest.fitCenter();
        iconOptions.into(itemRowViewHolder.designerIcon);
        // Text fields are set on every bind because holders are reused and would otherwise show
        // the previous post.
        itemRowViewHolder.postTitle.setText(this.items.get(n).title);
        itemRowViewHolder.designerName.setText(this.items.get(n).designerName);
        itemRowViewHolder.designerTitle.setText(this.items.get(n).designerTitle);
        // rating is stored as text and must hold a whole number: Integer.parseInt turns "4" into
        // 4, passed to setRating as 4.0, while "4.5" or null throws NumberFormatException and
        // stops the bind.
        itemRowViewHolder.ratingBar.setRating(Integer.parseInt(this.items.get(n).rating));
        itemRowViewHolder.checkButton.setOnClickListener(new LinkActionClickListener(this, n, 0));
        itemRowViewHolder.shareButton.setOnClickListener(new LinkActionClickListener(this, n, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        return new ItemRowViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_row, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class ItemRowViewHolder
    extends RecyclerView.ViewHolder {
        public ImageView featureImage;
        public ImageView designerIcon;
        public TextView postTitle;
        public TextView designerName;
        public TextView designerTitle;
        public RatingBar ratingBar;
        public Button checkButton;
        public Button shareButton;

        /**
         * All eight views are found once here, so binding only fills them.
         */
        public ItemRowViewHolder(View view) {
            super(view);
            this.featureImage = (ImageView)view.findViewById(R.id.feature_image);
            this.designerIcon = (ImageView)view.findViewById(R.id.designer_icon);
            this.postTitle = (TextView)view.findViewById(R.id.Post_title);
            // TextView marquee scrolling runs only on a selected or focused view, so selecting the
            // title lets a marquee title scroll without focus.
            this.postTitle.setSelected(true);
            this.designerName = (TextView)view.findViewById(R.id.designer_name);
            this.designerTitle = (TextView)view.findViewById(R.id.designer_title);
            this.ratingBar = (RatingBar)view.findViewById(R.id.gameRating);
            this.checkButton = (Button)view.findViewById(R.id.checkgig);
            this.shareButton = (Button)view.findViewById(R.id.sharegig);
        }
    }
}
