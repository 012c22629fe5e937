/*
 * Receives the outline color dialog's result. OK saves the color in outlineColor and tints the
 * outline color button. If a text is selected, it sets the color as outlineTextView's outline
 * color, and otherwise it shows a toast. Cancel does nothing.
 */
package app.listeners;

import android.widget.Toast;

import yuku.ambilwarna.AmbilWarnaDialog;

import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;

public class OutlineColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    public final LiveStreamScreenGeneratorActivity activity;

    public OutlineColorPickerListener(LiveStreamScreenGeneratorActivity liveStreamScreenGeneratorActivity) {
        this.activity = liveStreamScreenGeneratorActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is saved before the selection check, so the next picker opens on it even when
        // no text received it.
        activity.outlineColor = color;
        activity.binding.outlineColorButton.getBackground().setTint(activity.outlineColor);
        if (activity.selectedText != null) {
            activity.outlineTextView.setOutlineColor(activity.outlineColor);
        } else {
            Toast.makeText(activity, "No Text Found to Set the Color.", Toast.LENGTH_SHORT).show();
        }
    }
}
