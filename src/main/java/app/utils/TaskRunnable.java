package app.utils;

import app.listeners.BannerProgressTask;

// placeholder: filled by the screen's issue
public class TaskRunnable implements Runnable {
    public final BannerProgressTask task;

    public TaskRunnable(BannerProgressTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // placeholder: filled by the screen's issue
    }
}
