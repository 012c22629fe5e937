/*
 * Changes EmoteAdapter only in how rows are created and bound: it inflates its own row layout and
 * wires a delete action after the base binding.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import telnerio.com.twitchemotemaker.R;

import java.util.List;

/**
 * EmoteAdapter's rows for the sub badges; the delete button gets DeleteClickListener's second form.
 */
public class EmoteListAdapter extends EmoteAdapter {

    public EmoteListAdapter(List<records.EmoteItem> list, Context context) {
        super(list, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        // The base binding runs first, so the row's shared views are filled before the delete
        // button is wired.
        super.onBindViewHolder(holder, n);
        // The cast holds because onCreateViewHolder here returns an EmoteListViewHolder for every
        // row.
        EmoteListViewHolder emoteListViewHolder = (EmoteListViewHolder)holder;
        // Each bind creates a new listener holding this bind's position n, replacing the listener
        // left on a recycled row.
        emoteListViewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, emoteListViewHolder, n));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        return new EmoteListViewHolder(LayoutInflater.from(this.context).inflate(R.layout.emote_recycler_view_item_row, viewGroup, false));
    }

    public class EmoteListViewHolder
    extends EmoteViewHolder {
        public EmoteListViewHolder(View view) {
            super(view);
        }
    }
}
