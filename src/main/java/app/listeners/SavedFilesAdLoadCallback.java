/*
 * Receives the result of the saved files interstitial load. Success stores the ad on the activity
 * and attaches SavedFilesAdCallback for its full-screen events. Failure logs the message and sets
 * the field to null, so code that checks it finds no ad.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import telnerio.com.twitchemotemaker.Activitys.SavedFilesActivity;

public class SavedFilesAdLoadCallback extends InterstitialAdLoadCallback
{
    public final SavedFilesActivity activity;

    public SavedFilesAdLoadCallback(final SavedFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(final InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new SavedFilesAdCallback(this.activity));
        Log.i("TAG", "onAdLoaded");
    }
}
