package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import telnerio.com.twitchemotemaker.Activitys.BannerActivity;

/**
 * Keeps the loaded interstitial on BannerActivity (null on failure). Once it is dismissed after a
 * save, the result dialog shows.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback
{
    public final BannerActivity activity;

    public InterstitialLoadCallback(final BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(final InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        this.activity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // A shown ad can't be shown again; the next save shows its result at once.
                activity.interstitialAd = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                BannerActivity.showResultDialog(activity, activity.savedPath);
            }
        });
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        this.activity.interstitialAd = null;
    }
}
