package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

// placeholder: filled by the screen's issue
public final class ActivitySavedFilesBinding implements ViewBinding {
    public final View rootView;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public ActivitySavedFilesBinding(View rootView, ViewPager viewPager, TabLayout tabLayout) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
