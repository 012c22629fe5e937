/*
 * Glide target for OverlayListAdapter clicks that hands the loaded bitmap to applyOverlay on the
 * activity stored as the adapter's listener.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;

import java.util.Objects;

public class LiveStreamOverlayTarget
extends CustomTarget<Bitmap> {
    public final OverlayListAdapter adapter;

    public LiveStreamOverlayTarget(OverlayListAdapter overlayListAdapter) {
        this.adapter = overlayListAdapter;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // Requires a LiveStreamScreenGeneratorActivity listener: another type throws
        // ClassCastException, and null fails requireNonNull.
        LiveStreamScreenGeneratorActivity liveStreamScreenGeneratorActivity = (LiveStreamScreenGeneratorActivity)this.adapter.listener;
        Objects.requireNonNull(liveStreamScreenGeneratorActivity);
        // A null bitmap makes no applyOverlay call.
        if (bitmap != null) {
            liveStreamScreenGeneratorActivity.applyOverlay(bitmap);
        }
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
