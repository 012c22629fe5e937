/*
 * Builds a fresh AdView, makes it the only child of the main screen's ad container, sizes it as an
 * anchored adaptive banner for the container width and loads an ad.
 */
package app.listeners;

import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import telnerio.com.twitchemotemaker.Activitys.MainActivity;

public class MainBannerAdSetup implements java.lang.Runnable
{
    public final MainActivity activity;

    public MainBannerAdSetup(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        (this.activity.adView = new AdView(this.activity)).setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // Clearing first keeps repeated runs from stacking several banners.
        this.activity.adContainer.removeAllViews();
        this.activity.adContainer.addView(this.activity.adView);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // For example, 1080 px at density 2.75 gives 392 dp, the width handed to the ad size
        // below.
        final float density = displayMetrics.density;
        float adWidthPixels = this.activity.adContainer.getWidth();
        // A container not yet laid out reports width 0, so the display width is used instead.
        if (adWidthPixels == 0.0f) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Ad width is passed in dp
        this.activity.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, (int)(adWidthPixels / density)));
        this.activity.adView.loadAd(new AdRequest.Builder().build());
    }
}
