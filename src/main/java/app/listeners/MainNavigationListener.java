/*
 * Drawer menu handler for the main screen. Six items each start their own activity with an
 * explicit Intent. The Find Designer item instead sends a Volley GET to the designers_url string
 * and leaves the next step to MainResultCallback, which passes the response body to showDesigners.
 */
package app.listeners;

import android.content.Intent;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.navigation.NavigationView;

import telnerio.com.twitchemotemaker.Activitys.AboutActivity;
import telnerio.com.twitchemotemaker.Activitys.BannerActivity;
import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;
import telnerio.com.twitchemotemaker.Activitys.CustomInfoPanelActivity;
import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;
import telnerio.com.twitchemotemaker.Activitys.MainActivity;
import telnerio.com.twitchemotemaker.Activitys.SavedFilesActivity;
import telnerio.com.twitchemotemaker.R;

public class MainNavigationListener implements NavigationView.OnNavigationItemSelectedListener
{
    public final MainActivity activity;

    public MainNavigationListener(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each item opens its screen; Find Designer first fetches the posts, which MainResultCallback
     * hands on. The drawer closes in every case.
     */
    @Override
    public boolean onNavigationItemSelected(final MenuItem menuItem) {
        final int id = menuItem.getItemId();
        if (id == R.id.nav_emote_maker) {
            this.activity.startActivity(new Intent(this.activity, CustomEmoteMaker.class));
        } else if (id == R.id.nav_banner_maker) {
            this.activity.startActivity(new Intent(this.activity, BannerActivity.class));
        } else if (id == R.id.nav_info_panel) {
            this.activity.startActivity(new Intent(this.activity, CustomInfoPanelActivity.class));
        } else if (id == R.id.nav_live_stream) {
            this.activity.startActivity(new Intent(this.activity, LiveStreamScreenGeneratorActivity.class));
        } else if (id == R.id.nav_saved_files) {
            this.activity.startActivity(new Intent(this.activity, SavedFilesActivity.class));
        } else if (id == R.id.nav_find_designer) {
            // A new request queue is made on each tap; with a null error listener, a failed
            // request gets no callback here and nothing is shown.
            Volley.newRequestQueue(this.activity).add(new StringRequest(Request.Method.GET, this.activity.getString(R.string.designers_url), new MainResultCallback(this.activity), null));
        } else if (id == R.id.nav_about) {
            this.activity.startActivity(new Intent(this.activity, AboutActivity.class));
        }
        // Unknown ids fall through with no action but still reach this close.
        this.activity.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled, so the navigation view shows it as the
        // selected item.
        return true;
    }
}
