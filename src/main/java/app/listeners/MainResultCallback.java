package app.listeners;

import com.android.volley.Response;

import telnerio.com.twitchemotemaker.Activitys.MainActivity;

/**
 * String result callback that holds the MainActivity it reports to.
 */
public class MainResultCallback implements Response.Listener<String>
{
    public final MainActivity activity;

    public MainResultCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // placeholder: filled by the screen's issue
    }
}
