package app.listeners;

import telnerio.com.twitchemotemaker.Activitys.MainActivity;

/**
 * String result callback that holds the MainActivity it reports to.
 */
public class MainResultCallback implements j2.p_2.b_2<String>
{
    public final MainActivity activity;

    public MainResultCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        this.activity.showDesigners(response);
    }
}
