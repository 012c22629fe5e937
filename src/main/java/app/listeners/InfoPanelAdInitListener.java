/*
 * Runs once the mobile ads SDK has initialized for the info panel screen. It logs the status of
 * each mediation adapter, starts loading an interstitial unless the activity already holds one,
 * and then loads the banner in the layout's adView; the interstitial arrives later through
 * CustomInfoAdLoadCallback.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import telnerio.com.twitchemotemaker.Activitys.CustomInfoPanelActivity;
import telnerio.com.twitchemotemaker.R;

import java.util.Map;

public class InfoPanelAdInitListener implements OnInitializationCompleteListener
{
    public final CustomInfoPanelActivity activity;

    public InfoPanelAdInitListener(final CustomInfoPanelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(final InitializationStatus initializationStatus) {
        final Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (final String adapterName : statusMap.keySet()) {
            final AdapterStatus status = statusMap.get(adapterName);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, status.getDescription(), status.getLatency()));
        }
        // Skipping the load when an ad is already held keeps an unshown interstitial from being
        // replaced.
        if (this.activity.interstitialAd == null) {
            InterstitialAd.load(this.activity, "YOUR_INFO_PANEL_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new CustomInfoAdLoadCallback(this.activity));
        }
        // The banner view is looked up here, so adView is set only after initialization completes.
        this.activity.adView = this.activity.findViewById(R.id.adView);
        this.activity.adView.loadAd(new AdRequest.Builder().build());
    }
}
