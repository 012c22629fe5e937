/*
 * Maps taps on image slider items to web pages: each of the first four positions opens its own
 * fixed tracking URL through the banner activity's openUrl, and any other position does nothing.
 */
package app.listeners;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;

import telnerio.com.twitchemotemaker.Activitys.BannerActivity;

public class BannerSiteChooserListener implements ItemClickListener
{
    public final BannerActivity activity;

    public BannerSiteChooserListener(final BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final int n) {
        // The checks are separate ifs, but n can match at most one of them.
        if (n == 0) {
            this.activity.openUrl("https://track.fiverr.com/visit/?bta=YOUR_AFFILIATE_ID&nci=8734");
        }
        if (n == 1) {
            this.activity.openUrl("https://track.fiverr.com/visit/?bta=YOUR_AFFILIATE_ID&nci=8716");
        }
        if (n == 2) {
            this.activity.openUrl("https://track.fiverr.com/visit/?bta=YOUR_AFFILIATE_ID&nci=8686");
        }
        if (n == 3) {
            this.activity.openUrl("https://track.fiverr.com/visit/?bta=YOUR_AFFILIATE_ID&nci=9759");
        }
    }
}
