package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

// placeholder: filled by the screen's issue
public class SavedFilesPagerAdapter extends FragmentStatePagerAdapter {
    public Context context;
    public int tabCount;

    public SavedFilesPagerAdapter(Context context, FragmentManager fragmentManager, int tabCount) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        // placeholder: filled by the screen's issue
        return null;
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
