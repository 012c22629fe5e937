/*
 * Shows a list of image location strings as clickable thumbnails in a RecyclerView, using the
 * bottom_overlay_screen row layout. Binding loads each string with Glide into the row's thumbnail
 * and gives the card a PositionClickListener of kind 2. That click loads the same string again as
 * a bitmap into a CustomInfoPanelTarget, which sets it on the panel image of this adapter's
 * listener, so the listener must be a CustomInfoPanelActivity.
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

public class BottomOverlayAdapter
extends RecyclerView.Adapter {
    public List<String> items;
    public callbacks.BottomOverlayListener listener;
    public Context context;

    public BottomOverlayAdapter(Context context, List<String> list, callbacks.BottomOverlayListener listener) {
        this.context = context;
        this.items = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new BottomOverlayViewHolder(LayoutInflater.from(this.context).inflate(R.layout.bottom_overlay_screen, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        BottomOverlayViewHolder bottomOverlayViewHolder = (BottomOverlayViewHolder)holder;
        com.bumptech.glide.Glide.with(this.context).load(this.items.get(n)).into(bottomOverlayViewHolder.thumbnail);
        bottomOverlayViewHolder.card.setOnClickListener(new PositionClickListener(this, n));
    }

    public class BottomOverlayViewHolder
    extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public MaterialCardView card;

        public BottomOverlayViewHolder(View view) {
            super(view);
            this.card = (MaterialCardView)view.findViewById(R.id.imageCard);
            this.thumbnail = (ImageView)view.findViewById(R.id.overlay_screen_imageView);
        }
    }
}
