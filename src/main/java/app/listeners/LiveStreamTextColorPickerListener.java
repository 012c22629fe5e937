/*
 * Receives the text color dialog's result. OK stores the color in the activity's textColor and
 * tints the color button with it. It then applies the color to outlineTextView while a text is
 * selected, and otherwise shows a toast. Cancel leaves everything unchanged.
 */
package app.listeners;

import android.widget.Toast;

import yuku.ambilwarna.AmbilWarnaDialog;

import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;

public class LiveStreamTextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    public final LiveStreamScreenGeneratorActivity activity;

    public LiveStreamTextColorPickerListener(LiveStreamScreenGeneratorActivity liveStreamScreenGeneratorActivity) {
        this.activity = liveStreamScreenGeneratorActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is stored and shown on the button even with no text selected, so the picker
        // reopens on it.
        activity.textColor = color;
        activity.binding.textColorButton.getBackground().setTint(activity.textColor);
        if (activity.selectedText != null) {
            activity.outlineTextView.setTextColor(activity.textColor);
        } else {
            Toast.makeText(activity, "No Text Found to Set the Color.", Toast.LENGTH_SHORT).show();
        }
    }
}
