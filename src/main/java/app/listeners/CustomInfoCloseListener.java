/*
 * Handles the close button of CustomInfoPanelActivity. It clears the static isOpen flag, then
 * shows the loaded interstitial if there is one, or finishes the activity at once when none was
 * loaded.
 */
package app.listeners;

import android.view.View;

import telnerio.com.twitchemotemaker.Activitys.CustomInfoPanelActivity;

public class CustomInfoCloseListener implements View.OnClickListener {
    public final CustomInfoPanelActivity activity;

    public CustomInfoCloseListener(CustomInfoPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CustomInfoPanelActivity.isOpen = false;
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        } else {
            activity.finish();
        }
    }
}
