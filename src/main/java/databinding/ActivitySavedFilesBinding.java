/*
 * Holds the views of activity_saved_files for SavedFilesActivity. inflate builds the layout, looks
 * up the toolbar, tab bar and pager by id, and passes them with the root to the constructor.
 * getRoot hands back the root LinearLayout that the activity gives to setContentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import telnerio.com.twitchemotemaker.R;

public final class ActivitySavedFilesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ActivitySavedFilesBinding(LinearLayout rootView, Toolbar toolbar, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ActivitySavedFilesBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the view stays detached until setContentView attaches it.
        View view = inflater.inflate(R.layout.activity_saved_files, null, false);
        // The cast needs the layout's root element to be a LinearLayout. findViewById yields null
        // for any id the layout lacks.
        return new ActivitySavedFilesBinding((LinearLayout) view, view.findViewById(R.id.toolbar),
                view.findViewById(R.id.tabLayout), view.findViewById(R.id.viewPager));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
