/*
 * Lists fonts from two parallel lists, resource ids and display names, setting each row's text
 * view to that font. Clicking a row's card runs PositionClickListener kind 3, which passes the id
 * and name at that position to the FontListener.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import telnerio.com.twitchemotemaker.R;

import java.util.List;

public class FontAdapter
extends RecyclerView.Adapter {
    public callbacks.FontListener listener;
    public Context context;
    /**
     * Parallel to fontNames: index n in both lists describes the same font, and fontNames must be
     * at least as long or a click throws IndexOutOfBoundsException.
     */
    public List<Integer> fontIds;
    public List<String> fontNames;

    public FontAdapter(List<Integer> list, List<String> list2, callbacks.FontListener listener, Context context) {
        this.fontIds = list;
        this.fontNames = list2;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        FontViewHolder fontViewHolder = (FontViewHolder)holder;
        // Resources.getFont needs API 26, so older devices load the font through ResourcesCompat
        // instead.
        Typeface typeface = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? this.context.getResources().getFont(this.fontIds.get(n)) : ResourcesCompat.getFont(this.context, this.fontIds.get(n));
        fontViewHolder.fontText.setTypeface(typeface);
        // Each click reports the font bound at n without loading anything.
        fontViewHolder.fontCard.setOnClickListener(new PositionClickListener(this, n));
    }

    @Override
    public int getItemCount() {
        // The row count comes from fontIds alone.
        return this.fontIds.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Unlike the other adapters here, inflation uses the parent's context rather than the
        // stored one.
        return new FontViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.font_item_view, viewGroup, false));
    }

    public class FontViewHolder
    extends RecyclerView.ViewHolder {
        public TextView fontText;
        public MaterialCardView fontCard;

        public FontViewHolder(View view) {
            super(view);
            this.fontCard = (MaterialCardView)view.findViewById(R.id.fontCard);
            this.fontText = (TextView)view.findViewById(R.id.fontText);
        }
    }
}
