/*
 * Holds the BannerActivity given at construction and works on it only when the ad SDK calls back
 * after initialization.
 */
package app.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import telnerio.com.twitchemotemaker.Activitys.BannerActivity;
import telnerio.com.twitchemotemaker.R;

/**
 * Once the ad SDK is initialized, loads the layout's banner into BannerActivity.adView and starts
 * loading the interstitial.
 */
public class AdSetupCallback implements OnInitializationCompleteListener
{
    public final BannerActivity activity;

    public AdSetupCallback(final BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(final InitializationStatus initializationStatus) {
        // The lookup needs the activity's layout to be set already; if no view has this id, adView
        // stays null and the next line throws.
        this.activity.adView = this.activity.findViewById(R.id.adView);
        this.activity.adView.loadAd(new AdRequest.Builder().build());
        // Runs right after the banner request is sent, not after the banner loads, so the two ads
        // load independently.
        BannerActivity.loadInterstitialAd(this.activity);
    }
}
