package ads;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.g2_2;

import java.util.Map;

import k4.e_2;

public class EmoteAdLoadListenerSecond implements o4.c_2 {
    public final EmoteAdsFragment fragment;

    public EmoteAdLoadListenerSecond(EmoteAdsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(o4.b_2 initializationStatus) {
        Map<String, o4.a_2> statusMap = ((g2_2) initializationStatus).c();
        for (String adapterClass : statusMap.keySet()) {
            o4.a_2 name = statusMap.get(adapterClass);
            Log.d(
                    "MyApp",
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, name.a(), name.b()));
        }
        fragment.adContainer = fragment.binding.adViewContainer;
        // Posting waits for the container's layout pass, so getWidth() below usually returns a
        // real width instead of 0.
        fragment.adContainer.post(
                new Runnable() {
                    @Override
                    public void run() {
                        fragment.adView = new AdView(fragment.getContext());
                        fragment.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

                        // Removing any earlier children leaves only the new AdView in the
                        // container.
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

                        // Divides the pixel width by density to get density-independent units. For
                        // example, 720 px at density 2.0 gives 360.
                        int adWidth = (int) (adWidthPixels / density);

                        e_2 adSize =
                                e_2.a(fragment.requireContext(), adWidth);
                        fragment.adView.setAdSize(adSize);

                        k4.d_2.a_2 adRequestBuilder = new k4.d_2.a_2();
                        k4.d_2 adRequest = new k4.d_2(adRequestBuilder);

                        fragment.adView.loadAd(adRequest);
                    }
                });
    }
}
