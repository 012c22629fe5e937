/*
 * Shows image location strings as clickable thumbnails, with the same overlay_screen layout and
 * view ids as OverlayAdapter. A card click uses PositionClickListener kind 1 to load the string as
 * a bitmap into LiveStreamOverlayTarget, which passes it to applyOverlay on the listener, so the
 * listener must be a LiveStreamScreenGeneratorActivity.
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

public class OverlayListAdapter
extends RecyclerView.Adapter {
    public List<String> items;
    /**
     * Typed as the callback interface but cast to the activity by LiveStreamOverlayTarget.
     */
    public callbacks.OverlayListListener listener;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        return new OverlayListViewHolder(LayoutInflater.from(this.context).inflate(R.layout.overlay_screen, viewGroup, false));
    }

    public OverlayListAdapter(Context context, List<String> list, callbacks.OverlayListListener listener) {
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
        OverlayListViewHolder overlayListViewHolder = (OverlayListViewHolder)holder;
        com.bumptech.glide.Glide.with(this.context).load(this.items.get(n)).into(overlayListViewHolder.thumbnail);
        // The listener keeps position n and reads items only when clicked, so the item at that
        // index then is the one loaded.
        overlayListViewHolder.card.setOnClickListener(new PositionClickListener(this, n));
    }

    public class OverlayListViewHolder
    extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public MaterialCardView card;

        public OverlayListViewHolder(View view) {
            super(view);
            this.card = (MaterialCardView)view.findViewById(R.id.imageCard);
            this.thumbnail = (ImageView)view.findViewById(R.id.overlay_screen_imageView);
        }
    }
}
