/*
 * A colour-picker callback that stores the chosen outline colour on the activity, tints the swatch
 * view and applies the colour to the activity's outlineText when one exists. Cancelling changes
 * nothing.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.Toast;

import yuku.ambilwarna.AmbilWarnaDialog;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;

public class OutlineColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    public final CustomEmoteMaker activity;
    public final ImageView colorView;
    public OutlineColorListener(CustomEmoteMaker activity, ImageView colorView)
    {
        this.activity=activity;
        this.colorView=colorView;
    }
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color){
        // The colour is saved and the swatch tinted before the null check, so both change even
        // when the toast reports that there is no text.
        activity.strokeColor=color;
        colorView.getBackground().setTint(activity.strokeColor);
        if(activity.outlineText!=null)
        {
            activity.outlineText.setOutlineColor(activity.strokeColor);
        }else{
            Toast.makeText(activity, "No Text Found to Set the Color.", Toast.LENGTH_SHORT).show();
        }
    }
}
