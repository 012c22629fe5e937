/*
 * Reacts to the info panel interstitial's full-screen events, reaching the activity through the
 * load callback that created it. Showing the ad clears the activity's reference to it, and
 * dismissing it either saves the panel or finishes the screen.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import telnerio.com.twitchemotemaker.Activitys.CustomInfoPanelActivity;

public class InfoPanelInterstitialCallback extends FullScreenContentCallback
{
    public final CustomInfoAdLoadCallback callback;

    public InfoPanelInterstitialCallback(final CustomInfoAdLoadCallback callback) {
        this.callback = callback;
    }

    /**
     * After the ad is dismissed, the static savePending flag decides whether the activity
     * saves the panel or finishes.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        if (CustomInfoPanelActivity.savePending) {
            this.callback.activity.savePanel();
        }
        else {
            this.callback.activity.finish();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final AdError adError) {
        // On a failed show neither savePanel nor finish runs, and interstitialAd keeps its value.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.callback.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
