/*
 * Keeps SavedFilesActivity's pager in step with its tabs: selecting a tab moves viewPager to the
 * page at the same position, and unselect and reselect do nothing. activity.viewPager must be set
 * before any tab is selected.
 */
package app.listeners;

import com.google.android.material.tabs.TabLayout;

import telnerio.com.twitchemotemaker.Activitys.SavedFilesActivity;

public class SavedFilesTabListener implements TabLayout.OnTabSelectedListener {

    public final SavedFilesActivity activity;

    public SavedFilesTabListener(SavedFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
