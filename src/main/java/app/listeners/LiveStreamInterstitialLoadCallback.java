/*
 * Gets the interstitial load result for LiveStreamScreenGeneratorActivity and stores it in the
 * activity's interstitialAd field, which is null when no unshown ad is ready. The content callback
 * attached on load clears that field when the ad shows and runs the export when the ad is
 * dismissed.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;

/**
 * Keeps the loaded interstitial on the activity. The export that showed it runs once it is
 * dismissed.
 */
public class LiveStreamInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final LiveStreamScreenGeneratorActivity activity;

    public LiveStreamInterstitialLoadCallback(LiveStreamScreenGeneratorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        // Resetting the field tells later export clicks that no ad is ready to show.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        // The callback is attached as soon as the ad arrives, before any show call, so dismissal
        // can always resume the export.
        activity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The static exportClicked flag decides this; if the ad is dismissed while the
                // flag is false, nothing is exported.
                if (LiveStreamScreenGeneratorActivity.exportClicked) {
                    activity.exportScreen();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // An ad is shown once; the next export runs at once.
                activity.interstitialAd = null;
            }
        });
    }
}
