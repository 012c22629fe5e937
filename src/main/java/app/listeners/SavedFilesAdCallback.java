/*
 * Follows the full-screen life of SavedFilesActivity's interstitial. The activity's interstitialAd
 * field is cleared once the ad is shown or fails to show, so later null checks see no ad. The
 * activity finishes only when a shown ad is dismissed; a failure to show leaves it open.
 */
package app.listeners;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import telnerio.com.twitchemotemaker.Activitys.SavedFilesActivity;

public class SavedFilesAdCallback extends FullScreenContentCallback {

    public final SavedFilesActivity activity;

    public SavedFilesAdCallback(SavedFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // The ad failed to show.
        Log.d("TAG", "The ad failed to show.");
        activity.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
