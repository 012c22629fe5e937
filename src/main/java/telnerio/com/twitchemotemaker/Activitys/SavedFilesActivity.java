/*
 * Hosts the saved files screen. onCreate inflates the binding and routes the toolbar arrow to
 * onBackPressed. It then starts the Dexter write-permission check and the ad SDK; their listeners
 * receive this activity and fill in the tabs and interstitialAd.
 */
package telnerio.com.twitchemotemaker.Activitys;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.Dexter;

import app.listeners.SavedFilesAdInitListener;
import app.listeners.SavedFilesPermissionListener;
import databinding.ActivitySavedFilesBinding;

/**
 * Saved emotes and sub badges in two tabs, built once the storage permission is granted. Back
 * shows the interstitial first when one is loaded; SavedFilesAdCallback finishes after it.
 */
public class SavedFilesActivity extends AppCompatActivity {

    public ActivitySavedFilesBinding binding;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySavedFilesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow takes the same path as the system back key, so it also shows the
                // interstitial when one is loaded.
                onBackPressed();
            }
        });

        Dexter.withContext(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new SavedFilesPermissionListener(this))
                .check();

        MobileAds.initialize(this, new SavedFilesAdInitListener(this));
    }

    @Override
    public void onBackPressed() {
        // While an interstitial is held, back shows the ad instead of leaving the screen.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }
}
