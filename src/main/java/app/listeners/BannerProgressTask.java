package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;

import app.tasks.BackgroundTask;
import telnerio.com.twitchemotemaker.Activitys.BannerActivity;

/**
 * Keeps BannerActivity and its progress dialog alongside the activity passed to BackgroundTask.
 */
public class BannerProgressTask extends BackgroundTask
{
    public final BannerActivity activity;
    public final ProgressDialog dialog;

    public BannerProgressTask(final BannerActivity activity, final Activity activity2, final ProgressDialog dialog) {
        super(activity2);
        this.activity = activity;
        this.dialog = dialog;
    }
}
