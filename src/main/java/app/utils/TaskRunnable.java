package app.utils;

import app.listeners.BannerProgressTask;

/**
 * Runs the task's save on the thread it is given to, then its finishing steps on the UI thread.
 */
public class TaskRunnable implements Runnable
{
    public final BannerProgressTask task;

    public TaskRunnable(final BannerProgressTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.saveImage();
        this.task.hostActivity.runOnUiThread(this.task::showResult);
    }
}
