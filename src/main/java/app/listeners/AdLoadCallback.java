/*
 * Receives the result of the interstitial load and stores it in the editor's interstitialAd field,
 * which EmoteClickListener checks before saving. On failure the field goes back to null, so saving
 * proceeds without an ad and a later initialization may load again.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;

public class AdLoadCallback extends InterstitialAdLoadCallback {

    public final CustomEmoteMaker emoteMaker;

    public AdLoadCallback(CustomEmoteMaker customEmoteMaker) {
        this.emoteMaker = customEmoteMaker;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        emoteMaker.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        emoteMaker.interstitialAd = interstitialAd;
        // The full-screen callback is attached as soon as the ad arrives, before any click can
        // show it.
        emoteMaker.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(emoteMaker));
        Log.i("TAG", "onAdLoaded");
    }
}
