/*
 * Click handler that finishes the banner screen it was built with, so tapping the bound view
 * closes that whole screen.
 */
package app.listeners;

import android.view.View;

import telnerio.com.twitchemotemaker.Activitys.BannerActivity;

public class BannerCloseListener implements View.OnClickListener
{
    public final BannerActivity activity;

    public BannerCloseListener(final BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
