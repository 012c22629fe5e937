package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;

// placeholder: filled by the screen's issue
public class LiveStreamInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final LiveStreamScreenGeneratorActivity activity;

    public LiveStreamInterstitialLoadCallback(LiveStreamScreenGeneratorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // placeholder: filled by the screen's issue
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // placeholder: filled by the screen's issue
    }
}
