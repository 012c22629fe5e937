/*
 * Maps a tap on a slide to a link by its position; the activity is kept only to pass to the static
 * openUrl helper.
 */
package app.listeners;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;

import telnerio.com.twitchemotemaker.Activitys.AboutActivity;

/**
 * Slide indexes 0 to 4 open one fixed link each, through AboutActivity.openUrl. Any other index
 * opens nothing.
 */
public class ImageSliderItemListener implements ItemClickListener
{
    public final AboutActivity activity;

    public ImageSliderItemListener(final AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final int n) {
        // Each index has its own if, not else-if, but the values differ, so a tap opens at most
        // one link, and an index such as 5 or -1 passes all five checks and opens nothing.
        if (n == 0) {
            AboutActivity.openUrl(this.activity, "https://track.fiverr.com/visit/?bta=YOUR_AFFILIATE_ID&nci=8734");
        }
        if (n == 1) {
            AboutActivity.openUrl(this.activity, "https://track.fiverr.com/visit/?bta=YOUR_AFFILIATE_ID&nci=8716");
        }
        if (n == 2) {
            AboutActivity.openUrl(this.activity, "https://track.fiverr.com/visit/?bta=YOUR_AFFILIATE_ID&nci=8686");
        }
        if (n == 3) {
            AboutActivity.openUrl(this.activity, "https://track.fiverr.com/visit/?bta=YOUR_AFFILIATE_ID&nci=9759");
        }
        if (n == 4) {
            AboutActivity.openUrl(this.activity, "https://track.fiverr.com/visit/?bta=YOUR_AFFILIATE_ID&nci=YOUR_ANIMATION_CATEGORY_ID");
        }
    }
}
