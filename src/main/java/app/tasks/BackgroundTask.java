package app.tasks;

import android.app.Activity;

// placeholder: filled by the screen's issue
public class BackgroundTask {
    public final Activity hostActivity;

    public BackgroundTask(Activity activity) {
        this.hostActivity = activity;
    }
}
