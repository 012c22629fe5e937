/*
 * Receives the Mobile Ads SDK's initialization callback for a SubBadgeFragment and builds that
 * fragment's banner, following the same steps as EmoteAdLoadListener. After logging each adapter's
 * status, it stores the binding's ad container on the fragment and posts a task there. That task
 * replaces any earlier AdView, sizes a new one as an anchored adaptive banner from the container's
 * width, and loads a plain request. The fragment's adContainer and adView fields are the state it
 * shares with the fragment.
 */
package ads;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public class SubBadgeAdLoadListener implements OnInitializationCompleteListener {
    /**
     * The fragment whose binding is read and whose adContainer and adView are written by the
     * callback.
     */
    public final SubBadgeFragment fragment;

    public SubBadgeAdLoadListener(SubBadgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // Entries are keyed by adapter class name and only logged; nothing in this loop affects
        // the banner.
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            Log.d(
                    "MyApp",
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
        }
        fragment.adContainer = fragment.binding.adViewContainer;
        // The post runs the build on the container's UI queue after the current work, when layout
        // may already have given the container a width.
        fragment.adContainer.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // A fragment left before this runs gets no banner; a rebuilt view's
                        // banner replaces the earlier one, which is destroyed first.
                        if (fragment.getActivity() == null) {
                            return;
                        }
                        if (fragment.adView != null) {
                            fragment.adView.destroy();
                        }
                        fragment.adView = new AdView(fragment.getContext());
                        fragment.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

                        // Emptying the container first leaves exactly one banner in it after a
                        // repeat run.
                        fragment.adContainer.removeAllViews();
                        fragment.adContainer.addView(fragment.adView);
                        Display display = fragment.requireActivity().getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);

                        float density = outMetrics.density;

                        float adWidthPixels = fragment.adContainer.getWidth();

                        // If the ad hasn't been laid out, default to the full screen width.
                        if (adWidthPixels == 0) {
                            adWidthPixels = outMetrics.widthPixels;
                        }

                        // Converts pixels to the dp width the size API expects, truncating; 720 px
                        // at density 2.0 gives 360 dp.
                        int adWidth = (int) (adWidthPixels / density);

                        // The SDK chooses the height for this width and the current orientation;
                        // the size has to be in place before loadAd.
                        AdSize adSize =
                                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(fragment.requireContext(), adWidth);
                        fragment.adView.setAdSize(adSize);

                        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                        AdRequest adRequest = adRequestBuilder.build();

                        // No AdListener is attached, so this code never learns whether the load
                        // succeeded.
                        fragment.adView.loadAd(adRequest);
                    }
                });
    }
}
