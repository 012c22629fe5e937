/*
 * Shows image location strings as clickable thumbnails using the overlay_screen row layout. Each
 * bind loads the string with Glide into the thumbnail and gives the card a PositionClickListener
 * of kind 4; a click reloads the string as a bitmap into LiveStreamImageTarget, which sets it as
 * the background image of the listener, so the listener must be a
 * LiveStreamScreenGeneratorActivity.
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

public class OverlayAdapter
extends RecyclerView.Adapter {
    /**
     * Held as the callback interface but cast to the activity by LiveStreamImageTarget.
     */
    public callbacks.OverlayListener listener;
    public List<String> items;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        return new OverlayAdapterViewHolder(LayoutInflater.from(this.context).inflate(R.layout.overlay_screen, viewGroup, false));
    }

    public OverlayAdapter(Context context, List<String> list, callbacks.OverlayListener listener) {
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
        OverlayAdapterViewHolder overlayAdapterViewHolder = (OverlayAdapterViewHolder)holder;
        // A new Glide load into a reused ImageView replaces any earlier request on that view.
        com.bumptech.glide.Glide.with(this.context).load(this.items.get(n)).into(overlayAdapterViewHolder.thumbnail);
        overlayAdapterViewHolder.card.setOnClickListener(new PositionClickListener(this, n));
    }

    public class OverlayAdapterViewHolder
    extends RecyclerView.ViewHolder {
        public MaterialCardView card;
        public ImageView thumbnail;

        public OverlayAdapterViewHolder(View view) {
            super(view);
            this.card = (MaterialCardView)view.findViewById(R.id.imageCard);
            this.thumbnail = (ImageView)view.findViewById(R.id.overlay_screen_imageView);
        }
    }
}
