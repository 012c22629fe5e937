/*
 * Stores the result of loading an interstitial ad for CustomInfoPanelActivity in that activity's
 * interstitialAd field, which CustomInfoCloseListener checks when the panel is closed. On success
 * the stored ad is also given an InfoPanelInterstitialCallback built from this callback.
 */
package app.listeners;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import telnerio.com.twitchemotemaker.Activitys.CustomInfoPanelActivity;

public class CustomInfoAdLoadCallback extends InterstitialAdLoadCallback {

    public final CustomInfoPanelActivity activity;

    public CustomInfoAdLoadCallback(CustomInfoPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
        activity.interstitialAd.setFullScreenContentCallback(new InfoPanelInterstitialCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        // Clearing the field makes the close button finish the activity directly instead of
        // showing an ad.
        activity.interstitialAd = null;
    }
}
