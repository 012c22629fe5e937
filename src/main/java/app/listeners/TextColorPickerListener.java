/*
 * Applies the colour picked in the AmbilWarna dialog to the info panel. On OK the value goes into
 * the static textColor, tints the colour button, and is set on the static outlineText if a view is
 * selected; otherwise a toast says there is no text.
 */
package app.listeners;

import android.widget.Toast;

import yuku.ambilwarna.AmbilWarnaDialog;

import telnerio.com.twitchemotemaker.Activitys.CustomInfoPanelActivity;

public class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    public final CustomInfoPanelActivity activity;

    public TextColorPickerListener(final CustomInfoPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        // The colour is stored before the selection check, so textColor changes even when the
        // toast is shown.
        CustomInfoPanelActivity.textColor = color;
        this.activity.binding.colorButton.getBackground().setTint(CustomInfoPanelActivity.textColor);
        if (CustomInfoPanelActivity.selectedView != null) {
            CustomInfoPanelActivity.outlineText.setTextColor(CustomInfoPanelActivity.textColor);
        }
        else {
            Toast.makeText(this.activity, "No Text Found to Set the Color.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancelling does nothing, so the stored color stays as it was.
     */
    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
}
