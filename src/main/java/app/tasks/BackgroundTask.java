package app.tasks;

import android.app.Activity;

/**
 * Keeps the activity a background task reports back to; TaskRunnable returns to its UI thread.
 */
public class BackgroundTask
{
    public final Activity hostActivity;

    public BackgroundTask(final Activity activity) {
        this.hostActivity = activity;
    }
}
