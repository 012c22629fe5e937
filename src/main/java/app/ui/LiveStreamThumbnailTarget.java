/*
 * Glide target for OverlayScreenAdapter clicks; it hands the loaded bitmap to applyOverlay on the
 * activity stored as the adapter's listener, as LiveStreamOverlayTarget does.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;

import java.util.Objects;

public class LiveStreamThumbnailTarget
extends CustomTarget<Bitmap> {
    public final OverlayScreenAdapter adapter;

    public LiveStreamThumbnailTarget(OverlayScreenAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Nothing is released when Glide clears the request.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // Requires a LiveStreamScreenGeneratorActivity listener: another type throws
        // ClassCastException, and null fails requireNonNull.
        LiveStreamScreenGeneratorActivity liveStreamScreenGeneratorActivity = (LiveStreamScreenGeneratorActivity)this.adapter.listener;
        Objects.requireNonNull(liveStreamScreenGeneratorActivity);
        if (bitmap != null) {
            liveStreamScreenGeneratorActivity.applyOverlay(bitmap);
        }
    }
}
