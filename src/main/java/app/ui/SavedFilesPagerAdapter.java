/*
 * Pager adapter that creates a new fragment for each page it is asked for; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ads.SubBadgeFragment;
import ads.EmoteFragment;

/**
 * One page per tab: EMOTE shows EmoteFragment, SUB_BADGE shows SubBadgeFragment.
 */
public class SavedFilesPagerAdapter extends FragmentPagerAdapter {
    public int tabCount;

    public SavedFilesPagerAdapter(Context context, FragmentManager fragmentManager, int tabCount) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0, including 2 or more when tabCount is above 2, gets a
        // SubBadgeFragment.
        if (position == 0) {
            return new EmoteFragment();
        }
        return new SubBadgeFragment();
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
