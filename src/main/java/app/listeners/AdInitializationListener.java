/*
 * Waits for the mobile ads SDK to finish starting, logs one debug line per adapter, then requests
 * an interstitial for the emote editor. AdLoadCallback receives the load result and writes it into
 * the editor's interstitialAd field, which is the only state the two classes share.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;

import java.util.Map;

/**
 * Logs the status of each ad adapter once the ad SDK is initialized and starts loading the interstitial ad.
 */
public class AdInitializationListener implements OnInitializationCompleteListener {
    public final CustomEmoteMaker emoteMaker;

    public AdInitializationListener(CustomEmoteMaker customEmoteMaker) {
        this.emoteMaker = customEmoteMaker;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        // Each map entry becomes one log line holding the adapter class name, its description and
        // its reported latency.
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.getDescription(), status.getLatency()));
        }
        // Start loading ads here...

        if (emoteMaker.interstitialAd == null) {
            // A load is requested only while the editor holds no ad, so a repeated initialization
            // does not replace an ad that is ready to show.
            InterstitialAd.load(emoteMaker, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new AdLoadCallback(emoteMaker));
        }
    }
}
