package telnerio.com.twitchemotemaker.Activitys;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import databinding.ActivitySavedFilesBinding;

// placeholder: filled by the screen's issue
public class SavedFilesActivity extends AppCompatActivity {
    public ActivitySavedFilesBinding binding;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public InterstitialAd interstitialAd;
}
