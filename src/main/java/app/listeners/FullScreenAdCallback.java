package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;

public class FullScreenAdCallback extends FullScreenContentCallback{
    public final CustomEmoteMaker activity;
    public FullScreenAdCallback(CustomEmoteMaker activity)
    {
        this.activity=activity;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad was dismissed.
        Log.d("TAG", "The ad was dismissed.");

        // On dismissal a pending primary action wins over a pending secondary one; with neither
        // pending, the activity closes.
        if (activity.primaryActionPending) {
            activity.performPrimaryAction();
        }else if(activity.secondaryActionPending){
            activity.performSecondaryAction();
        }
        else{
            activity.finish();
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The ad failed to show.
        Log.d("TAG", "The ad failed to show.");
        // Clearing the reference makes ShowAdClickListener finish the activity directly instead of
        // trying this ad again.
        activity.interstitialAd=null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

        // Set the ad reference to null so you don't show the ad a second time.
        Log.d("TAG", "The ad was shown.");
        activity.interstitialAd = null;
    }
}
