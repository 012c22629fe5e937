/*
 * Shows each records.EmoteItem as a row of four images that Glide loads from its emote112Path,
 * emote56Path, emote28Path and originalPath. Each bind attaches a DeleteClickListener to the row's
 * delete button; that listener reads emotes, bounceAnimation and context straight from this
 * adapter, deletes the files and updates the list.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;


import telnerio.com.twitchemotemaker.R;

import java.util.List;

public class EmoteAdapter
extends RecyclerView.Adapter {
    /**
     * Shared with DeleteClickListener, which removes entries; getItemCount follows its current
     * size.
     */
    public List<records.EmoteItem> emotes;
    public Animation bounceAnimation;
    public Context context;

    public EmoteAdapter(List<records.EmoteItem> list, Context context) {
        this.emotes = list;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        EmoteViewHolder emoteViewHolder = (EmoteViewHolder)holder;
        // The animation is reloaded on every bind and replaces the previous one, so it exists
        // before any delete button can be clicked.
        this.bounceAnimation = AnimationUtils.loadAnimation(this.context, R.anim.bounce);
        com.bumptech.glide.Glide.with(this.context).load(this.emotes.get(n).emote112Path).into(emoteViewHolder.emote112);
        com.bumptech.glide.Glide.with(this.context).load(this.emotes.get(n).emote56Path).into(emoteViewHolder.emote56);
        com.bumptech.glide.Glide.with(this.context).load(this.emotes.get(n).emote28Path).into(emoteViewHolder.emote28);
        com.bumptech.glide.Glide.with(this.context).load(this.emotes.get(n).originalPath).into(emoteViewHolder.emoteOriginal);
        // The listener keeps position n; after a deletion the range-changed rebind replaces it
        // with the row's new position.
        emoteViewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, emoteViewHolder, n));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        return new EmoteViewHolder(LayoutInflater.from(this.context).inflate(R.layout.emote_recycler_view_item_row, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.emotes.size();
    }

    public class EmoteViewHolder
    extends RecyclerView.ViewHolder {
        public ImageView emote112;
        public ImageView emote56;
        public ImageView emote28;
        public ImageView emoteOriginal;
        public ImageButton deleteButton;

        /**
         * The five views are found once per holder so each bind only sets their content.
         */
        public EmoteViewHolder(View view) {
            super(view);
            this.emote112 = (ImageView)view.findViewById(R.id.emote112);
            this.emote56 = (ImageView)view.findViewById(R.id.emote56);
            this.emote28 = (ImageView)view.findViewById(R.id.emote28);
            this.emoteOriginal = (ImageView)view.findViewById(R.id.emoteOrginal);
            this.deleteButton = (ImageButton)view.findViewById(R.id.deleteAll);
        }
    }
}
