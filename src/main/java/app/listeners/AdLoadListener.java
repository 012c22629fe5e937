/*
 * Once the Mobile Ads SDK finishes initializing, this listener logs each adapter's status, builds
 * a banner for the live-stream activity and starts an interstitial load if none is held. It writes
 * straight into the activity's public adContainerView and adView fields and reads interstitialAd.
 * The banner setup is posted to the container's message queue, so it runs after this callback
 * returns and after layout. The interstitial load starts right away and reports to
 * LiveStreamInterstitialLoadCallback.
 */
package app.listeners;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;
import telnerio.com.twitchemotemaker.R;

import java.util.Map;

public class AdLoadListener implements OnInitializationCompleteListener{
    public final LiveStreamScreenGeneratorActivity activity;
    public AdLoadListener(LiveStreamScreenGeneratorActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            Log.d(
                    "MyApp",
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
        }

        // The activity's content view must already contain ad_view_container; otherwise
        // findViewById returns null and the post call below throws.
        activity.adContainerView = (FrameLayout) activity.findViewById(R.id.ad_view_container);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        activity.adContainerView.post(() -> {
            activity.adView = new AdView(activity);
            activity.adView.setAdUnitId("YOUR_LIVE_STREAM_BANNER_AD_UNIT_ID");
            // Clearing the container first keeps it holding a single AdView if initialization
            // completes more than once.
            activity.adContainerView.removeAllViews();
            activity.adContainerView.addView(activity.adView);

            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;

            float adWidthPixels = activity.adContainerView.getWidth();

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0) {
                adWidthPixels = outMetrics.widthPixels;
            }

            // Pixels are converted to density-independent units, truncating. For example, 1080 px
            // at density 2.75 gives 392.7, which becomes 392 dp.
            int adWidth = (int) (adWidthPixels / density);

            // The SDK picks the banner height for this width in the current orientation.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
            activity.adView.setAdSize(adSize);


            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            activity.adView.loadAd(adRequest);
        });

        // An interstitial that is already loaded is kept rather than replaced.
        if (activity.interstitialAd == null) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();

            InterstitialAd.load(activity, "YOUR_LIVE_STREAM_INTERSTITIAL_AD_UNIT_ID", adRequest, new LiveStreamInterstitialLoadCallback(activity));
        }
    }

}
