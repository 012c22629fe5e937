package app.listeners;

import android.view.View;

import telnerio.com.twitchemotemaker.Activitys.AboutActivity;

// placeholder: filled by the screen's issue
public class NavigateBackListener implements View.OnClickListener {
    public final AboutActivity activity;

    public NavigateBackListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // placeholder: filled by the screen's issue
    }
}
