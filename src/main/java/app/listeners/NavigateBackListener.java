/*
 * Click listener for AboutActivity; it ignores the clicked view, so one instance can serve any
 * number of views.
 */
package app.listeners;

import android.view.View;

import telnerio.com.twitchemotemaker.Activitys.AboutActivity;

/**
 * Any click finishes AboutActivity.
 */
public class NavigateBackListener implements View.OnClickListener
{
    public final AboutActivity activity;

    public NavigateBackListener(final AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
