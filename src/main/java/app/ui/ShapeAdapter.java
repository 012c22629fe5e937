package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;

import java.util.ArrayList;

// placeholder: filled by the screen's issue
public class ShapeAdapter
extends RecyclerView.Adapter {
    public Context context;
    public CustomEmoteMaker emoteMaker;
    public ArrayList<String> shapeNames;

    public ShapeAdapter(Context context, CustomEmoteMaker emoteMaker, ArrayList<String> shapeNames) {
        this.context = context;
        this.emoteMaker = emoteMaker;
        this.shapeNames = shapeNames;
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
        return this.shapeNames.size();
    }
}
