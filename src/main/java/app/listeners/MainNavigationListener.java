package app.listeners;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import telnerio.com.twitchemotemaker.Activitys.MainActivity;

/**
 * Navigation drawer item listener that holds the MainActivity it acts for.
 */
public class MainNavigationListener implements NavigationView.OnNavigationItemSelectedListener
{
    public final MainActivity activity;

    public MainNavigationListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // placeholder: filled by the screen's issue
        return false;
    }
}
