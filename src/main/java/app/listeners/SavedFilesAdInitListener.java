/*
 * Runs after the mobile ads SDK has initialized for the saved files screen. It logs each adapter's
 * description and latency, then starts loading an interstitial if the activity holds none. The
 * loaded ad is stored later by SavedFilesAdLoadCallback, so interstitialAd stays null until that
 * callback arrives.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import telnerio.com.twitchemotemaker.Activitys.SavedFilesActivity;

import java.util.Map;

public class SavedFilesAdInitListener implements OnInitializationCompleteListener
{
    public final SavedFilesActivity activity;

    public SavedFilesAdInitListener(final SavedFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(final InitializationStatus initializationStatus) {
        final Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (final String adapterName : statusMap.keySet()) {
            final AdapterStatus status = statusMap.get(adapterName);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, status.getDescription(), status.getLatency()));
        }
        // A held ad that has not been shown yet is kept rather than loaded again.
        if (this.activity.interstitialAd == null) {
            InterstitialAd.load(this.activity, "YOUR_SAVED_FILES_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new SavedFilesAdLoadCallback(this.activity));
        }
    }
}
