/*
 * Saves the banner bitmap as an image and then reports the outcome, in a background step and a UI
 * step of a BackgroundTask. saveImage writes its result into the activity's savedPath, where null
 * means failure, and showResult reads that field, so saveImage must finish before showResult runs.
 */
package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import app.tasks.BackgroundTask;
import app.utils.ImageSaver;
import telnerio.com.twitchemotemaker.Activitys.BannerActivity;

public class BannerProgressTask extends BackgroundTask
{
    public final BannerActivity activity;
    public final ProgressDialog dialog;

    public BannerProgressTask(final BannerActivity activity, final Activity hostActivity, final ProgressDialog dialog) {
        super(hostActivity);
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The save of SaveImageTask.doInBackground, run on TaskRunnable's thread.
     */
    public void saveImage() {
        try {
            ImageSaver saver = new ImageSaver(this.activity);
            saver.saveBitmap(this.activity.bitmap, "TwitchBanner_", 480, 1920);
            // A missing path from the saver still counts as success: savedPath gets a fixed
            // message, which is passed on to the result dialog.
            this.activity.savedPath = saver.savedPath != null ? saver.savedPath : "IMAGE SAVED IN GALLERY";
        } catch (Exception e) {
            e.printStackTrace();
            // null makes showResult show the error toast instead of the ad or the result dialog.
            this.activity.savedPath = null;
        }
    }

    /**
     * The steps of SaveImageTask.onPostExecute, run on the UI thread.
     */
    public void showResult() {
        this.dialog.dismiss();
        if (this.activity.savedPath == null) {
            Toast.makeText(this.activity, "Error: image not saved", Toast.LENGTH_SHORT).show();
        } else if (this.activity.interstitialAd != null) {
            this.activity.interstitialAd.show(this.activity);
        } else {
            BannerActivity.showResultDialog(this.activity, this.activity.savedPath);
        }
        // Runs after every branch, the failure one included.
        this.activity.scanMediaFile();
    }
}
