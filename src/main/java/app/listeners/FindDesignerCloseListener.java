package app.listeners;

import android.view.View;

import telnerio.com.twitchemotemaker.Activitys.FindDesignerActivity;

/**
 * Closes the activity straight away, with no ad or other state handling.
 */
public class FindDesignerCloseListener implements View.OnClickListener {
    public final FindDesignerActivity activity;

    public FindDesignerCloseListener(FindDesignerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
