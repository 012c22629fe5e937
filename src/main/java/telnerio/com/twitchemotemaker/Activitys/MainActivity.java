package telnerio.com.twitchemotemaker.Activitys;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

// placeholder: filled by the screen's issue
public class MainActivity extends AppCompatActivity {
    public FrameLayout adContainer;
    public AdView adView;
}
