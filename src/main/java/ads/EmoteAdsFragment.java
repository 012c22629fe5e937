package ads;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;

import databinding.FragmentEmoteBinding;

// placeholder: filled by the screen's issue
public class EmoteAdsFragment extends Fragment {
    public FragmentEmoteBinding binding;
    public FrameLayout adContainer;
    public AdView adView;
}
