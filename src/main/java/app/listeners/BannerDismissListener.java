/*
 * Click handler that dismisses the result dialog held by the banner screen, leaving the screen
 * itself open, unlike BannerCloseListener, which finishes it.
 */
package app.listeners;

import android.view.View;

import telnerio.com.twitchemotemaker.Activitys.BannerActivity;

public class BannerDismissListener implements View.OnClickListener
{
    public final BannerActivity activity;

    @Override
    public void onClick(final View view) {
        this.activity.resultDialog.dismiss();
    }

    public BannerDismissListener(final BannerActivity activity) {
        this.activity = activity;
    }
}
