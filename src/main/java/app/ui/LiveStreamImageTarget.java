/*
 * Glide target for OverlayAdapter clicks that sets the loaded bitmap as the background image of
 * the activity stored as the adapter's listener.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;

import java.util.Objects;

public class LiveStreamImageTarget
extends CustomTarget<Bitmap> {
    public final OverlayAdapter adapter;

    public LiveStreamImageTarget(OverlayAdapter overlayAdapter) {
        this.adapter = overlayAdapter;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // The listener must be a LiveStreamScreenGeneratorActivity; another type throws
        // ClassCastException, and null fails requireNonNull.
        LiveStreamScreenGeneratorActivity liveStreamScreenGeneratorActivity = (LiveStreamScreenGeneratorActivity)this.adapter.listener;
        Objects.requireNonNull(liveStreamScreenGeneratorActivity);
        // A null bitmap leaves backgroundImage unchanged.
        if (bitmap != null) {
            liveStreamScreenGeneratorActivity.binding.backgroundImage.setImageBitmap(bitmap);
        }
    }

    /**
     * Nothing is cleared, so the background keeps showing the last bitmap.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
