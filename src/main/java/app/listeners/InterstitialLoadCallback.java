package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import telnerio.com.twitchemotemaker.Activitys.BannerActivity;

// placeholder: filled by the screen's issue
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final BannerActivity activity;

    public InterstitialLoadCallback(BannerActivity activity) {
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
