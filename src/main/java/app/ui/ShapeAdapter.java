/*
 * Binds each name in shapeNames to a row: it opens assets/shapes/ plus that name, decodes it into
 * a Drawable, shows it in the row's ImageView and passes the same Drawable to the tap listener. So
 * the shape added on a tap is the object shown in the list, and no second decode happens on click.
 * The number of rows follows the size of the list.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.EmoteClickListener;
import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;
import telnerio.com.twitchemotemaker.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The shapes sheet: one image per file in assets/shapes. A tap adds that shape to the canvas
 * through EmoteClickListener, which reads context as the CustomEmoteMaker.
 */
public class ShapeAdapter
extends RecyclerView.Adapter {
    public Context context;
    public CustomEmoteMaker emoteMaker;
    public List<String> shapeNames;

    /**
     * The list is stored as given, so changes made to it later show up on the next bind or count.
     */
    public ShapeAdapter(Context context, CustomEmoteMaker emoteMaker, List<String> shapeNames) {
        this.context = context;
        this.emoteMaker = emoteMaker;
        this.shapeNames = shapeNames;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        return new ShapeViewHolder(LayoutInflater.from(this.context).inflate(R.layout.shape_item_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        ShapeViewHolder shapeViewHolder = (ShapeViewHolder)holder;
        // try-with-resources closes the asset stream after decoding, even when decoding throws.
        try (InputStream stream = this.context.getAssets().open("shapes/" + this.shapeNames.get(n))) {
            // The file name is passed as the drawable's source name.
            Drawable drawable = Drawable.createFromStream(stream, this.shapeNames.get(n));
            shapeViewHolder.shapeImage.setImageDrawable(drawable);
            shapeViewHolder.shapeImage.setOnClickListener(new EmoteClickListener(this, drawable));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the list on each call, so a change in its size must be reported
        // to the adapter before the list is drawn again.
        return this.shapeNames.size();
    }

    public class ShapeViewHolder
    extends RecyclerView.ViewHolder {
        public ImageView shapeImage;

        public ShapeViewHolder(View view) {
            super(view);
            // Looked up once per holder, so a recycled row reuses this reference on each bind.
            this.shapeImage = (ImageView)view.findViewById(R.id.shapeImage);
        }
    }
}
