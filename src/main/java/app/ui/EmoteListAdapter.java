package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// placeholder: filled by the screen's issue
public class EmoteListAdapter
extends RecyclerView.Adapter {
    public List<records.EmoteItem> emotes;
    public Animation bounceAnimation;
    public Context context;

    public EmoteListAdapter(List<records.EmoteItem> list, Context context) {
        this.emotes = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // placeholder: filled by the screen's issue
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        // placeholder: filled by the screen's issue
    }

    @Override
    public int getItemCount() {
        return this.emotes.size();
    }

    public class EmoteListViewHolder
    extends RecyclerView.ViewHolder {
        public ImageButton deleteButton;

        public EmoteListViewHolder(View view) {
            super(view);
        }
    }
}
