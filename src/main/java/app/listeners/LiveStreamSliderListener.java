/*
 * Drives two sliders on the live stream screen. Mode 0 rotates the selected text view to the
 * slider value, and any other mode sets the outline width of the activity's outlineTextView. Both
 * modes do nothing while no text is selected. The value is not stored, so a later selection keeps
 * its own rotation.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.slider.Slider;

import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;

public final class LiveStreamSliderListener implements Slider.OnChangeListener {
    public final LiveStreamScreenGeneratorActivity activity;

    public final int mode;

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        if (mode == 0) {
            LiveStreamScreenGeneratorActivity livestreamscreengeneratoractivity = this.activity;
            View view = livestreamscreengeneratoractivity.selectedText;
            if (view != null) {
                // setRotation reads the value as degrees.
                view.setRotation(value);
            }
        } else {
            LiveStreamScreenGeneratorActivity livestreamscreengeneratoractivity2 = this.activity;
            if (livestreamscreengeneratoractivity2.selectedText != null) {
                // The float is truncated toward zero, so 4.9 gives an outline size of 4.
                livestreamscreengeneratoractivity2.outlineTextView.setOutlineSize((int) value);
            }
        }
    }

    public LiveStreamSliderListener(LiveStreamScreenGeneratorActivity liveStreamScreenGeneratorActivity, int mode) {
        this.mode = mode;
        this.activity = liveStreamScreenGeneratorActivity;
    }
}
