/*
 * A colour-picker callback that stores the chosen text colour on the activity, tints the swatch
 * and applies the colour to outlineText when it exists. The colour is kept and the swatch tinted
 * even when no text is present. Cancelling changes nothing.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.Toast;

import yuku.ambilwarna.AmbilWarnaDialog;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;

public class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener{
    public final CustomEmoteMaker activity;
    public final ImageView colorView;

    public TextColorListener(CustomEmoteMaker activity, ImageView colorView)
    {
        this.activity=activity;
        this.colorView=colorView;
    }
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textColor = color;
        colorView.getBackground().setTint(activity.textColor);
        if (activity.outlineText != null) {
            activity.outlineText.setTextColor(activity.textColor);
        } else {
            Toast.makeText(activity, "No Text Found to Set the Color.", Toast.LENGTH_SHORT).show();
        }

    }
}
