/*
 * Receives the Mobile Ads SDK's initialization callback for an EmoteFragment and builds that
 * fragment's banner. It logs each adapter's status and stores the binding's ad container on the
 * fragment. It then posts a task to that container which replaces any earlier AdView, sizes a new
 * one as an anchored adaptive banner from the container's width, and loads a plain ad request. The
 * fragment's adContainer and adView fields are the shared state, and the fragment's pause, resume
 * and destroy callbacks act on whatever adView this task leaves there.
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

public class EmoteAdLoadListener implements OnInitializationCompleteListener {
    /**
     * The fragment whose binding is read and whose ad fields are written when the callback fires.
     */
    public final EmoteFragment fragment;

    public EmoteAdLoadListener(EmoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // The map is keyed by adapter class name; each entry is logged at debug level with its
        // description and latency, and the loop has no other effect.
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
        // Posting defers the build to the container's UI message queue, so a layout pass may have
        // given the container a width by the time the task runs; the zero-width fallback below
        // covers the case where it has not.
        fragment.adContainer.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // adView stays null until this task runs, and the fragment's lifecycle
                        // methods check for that. A fragment left before this runs gets no
                        // banner; a rebuilt view's banner replaces the earlier one, which is
                        // destroyed first.
                        if (fragment.getActivity() == null) {
                            return;
                        }
                        if (fragment.adView != null) {
                            fragment.adView.destroy();
                        }
                        fragment.adView = new AdView(fragment.getContext());
                        fragment.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

                        // Clearing before adding keeps a single banner in the container when the
                        // task runs again for a rebuilt view.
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

                        // The adaptive size API takes a width in dp, so pixels are divided by
                        // density and truncated; for example 1080 px at density 2.625 gives
                        // 411.43, cast to 411.
                        int adWidth = (int) (adWidthPixels / density);

                        // The SDK picks the banner height for this width in the current
                        // orientation, and the size must be set before loadAd is called.
                        AdSize adSize =
                                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(fragment.requireContext(), adWidth);
                        fragment.adView.setAdSize(adSize);

                        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                        AdRequest adRequest = adRequestBuilder.build();

                        // The request carries no extras, and no AdListener is set here, so load
                        // success or failure is not observed by this code.
                        fragment.adView.loadAd(adRequest);
                    }
                });
    }
}
