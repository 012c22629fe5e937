package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import telnerio.com.twitchemotemaker.Activitys.BannerActivity;

// placeholder: filled by the screen's issue
public class AdSetupCallback implements OnInitializationCompleteListener {
    public final BannerActivity activity;

    public AdSetupCallback(BannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // placeholder: filled by the screen's issue
    }
}
