/*
 * Shows image location strings as clickable thumbnails using the bottom_overlay_screen layout. A
 * card click uses PositionClickListener kind 0 to load the string as a bitmap into
 * LiveStreamThumbnailTarget, which passes it to applyOverlay on the listener, so the listener must
 * be a LiveStreamScreenGeneratorActivity.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import telnerio.com.twitchemotemaker.R;

import java.util.List;

public class OverlayScreenAdapter
extends RecyclerView.Adapter {
    public List<String> items;
    /**
     * Typed as the callback interface but cast to the activity by LiveStreamThumbnailTarget.
     */
    public callbacks.OverlayScreenListener listener;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return new OverlayViewHolder(LayoutInflater.from(this.context).inflate(R.layout.bottom_overlay_screen, viewGroup, false));
    }

    public OverlayScreenAdapter(Context context, List<String> list, callbacks.OverlayScreenListener listener) {
        this.context = context;
        this.items = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        OverlayViewHolder overlayViewHolder = (OverlayViewHolder)holder;
        // Glide loads each string asynchronously, so binding returns before the thumbnail appears.
        com.bumptech.glide.Glide.with(this.context).load(this.items.get(n)).into(overlayViewHolder.thumbnail);
        overlayViewHolder.card.setOnClickListener(new PositionClickListener(this, n));
    }

    public class OverlayViewHolder
    extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public MaterialCardView card;

        public OverlayViewHolder(View view) {
            super(view);
            this.card = (MaterialCardView)view.findViewById(R.id.imageCard);
            this.thumbnail = (ImageView)view.findViewById(R.id.overlay_screen_imageView);
        }
    }
}
