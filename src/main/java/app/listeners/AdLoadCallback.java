package app.listeners;

import android.util.Log;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;

public class AdLoadCallback extends s4.b_2 {

    public final CustomEmoteMaker emoteMaker;

    public AdLoadCallback(CustomEmoteMaker customEmoteMaker) {
        this.emoteMaker = customEmoteMaker;
    }

    @Override
    public void a(k4.i_2 loadAdError) {
        Log.i("TAG", loadAdError.b);
        // With interstitialAd null, EmoteClickListener takes the no-ad path and saves directly.
        emoteMaker.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        s4.a_2 interstitialAd = (s4.a_2) o;
        emoteMaker.interstitialAd = interstitialAd;
        // The FullScreenAdCallback is attached as soon as the ad is stored, before any click can
        // use it.
        emoteMaker.interstitialAd.b(new FullScreenAdCallback(emoteMaker));
        Log.i("TAG", "onAdLoaded");
    }
}
