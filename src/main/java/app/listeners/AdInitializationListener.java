package app.listeners;

import android.util.Log;

import com.google.android.gms.internal.ads.g2_2;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;

import java.util.Map;

/**
 * Logs the status of each ad adapter once the ad SDK is initialized and starts loading the interstitial ad.
 */
public class AdInitializationListener implements o4.c_2 {
    public final CustomEmoteMaker emoteMaker;

    public AdInitializationListener(CustomEmoteMaker customEmoteMaker) {
        this.emoteMaker = customEmoteMaker;
    }

    @Override
    public void a(o4.b_2 initializationStatus) {
        // The cast requires the status object to be a g2_2; any other type throws
        // ClassCastException.
        Map<String, o4.a_2> statusMap = ((g2_2) initializationStatus).c();
        for (String adapterClass : statusMap.keySet()) {
            o4.a_2 status = statusMap.get(adapterClass);
            Log.d("MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.a(), status.b()));
        }
        // Start loading ads here...

        if (emoteMaker.interstitialAd == null) {
            // Only reached while no interstitial is held, so a repeated initialization does not
            // replace a loaded ad. AdLoadCallback stores the result on emoteMaker.
            k4.d_2.a_2 builder2 = new k4.d_2.a_2();
            s4.a_2.a(emoteMaker, "ca-app-pub-0000000000000000/0000000000", new k4.d_2(builder2), new AdLoadCallback(emoteMaker));
        }
    }
}
