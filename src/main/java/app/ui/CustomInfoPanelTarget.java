/*
 * Glide target that receives the bitmap picked in BottomOverlayAdapter and shows it in the panel
 * image of the activity stored as that adapter's listener.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import telnerio.com.twitchemotemaker.Activitys.CustomInfoPanelActivity;

import java.util.Objects;

public class CustomInfoPanelTarget
extends CustomTarget<Bitmap> {
    public final BottomOverlayAdapter adapter;

    public CustomInfoPanelTarget(BottomOverlayAdapter bottomOverlayAdapter) {
        this.adapter = bottomOverlayAdapter;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // The listener must be a CustomInfoPanelActivity: another type throws ClassCastException
        // here, and a null listener passes the cast but fails requireNonNull.
        CustomInfoPanelActivity customInfoPanelActivity = (CustomInfoPanelActivity)this.adapter.listener;
        Objects.requireNonNull(customInfoPanelActivity);
        customInfoPanelActivity.binding.panelImage.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
