/*
 * Sets up the launcher screen. It has a drawer, opened from the toolbar, whose menu picks go to
 * MainNavigationListener. A banner ad is set up after the layout pass. Dexter checks the two
 * storage permissions in onCreate and checks again in onRestart with a different listener.
 * showDesigners opens FindDesignerActivity and passes the posts JSON as an intent extra.
 */
package telnerio.com.twitchemotemaker.Activitys;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.Dexter;

import app.listeners.MainBannerAdSetup;
import app.listeners.MainNavigationListener;
import app.listeners.MainPermissionListener;
import app.listeners.MainPermissionRecheckListener;

import telnerio.com.twitchemotemaker.R;

/**
 * The launcher: a drawer that opens every screen, the banner ad and the storage permission
 * requests.
 */
public class MainActivity extends AppCompatActivity {
    public DrawerLayout drawerLayout;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawerLayout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // syncState must run after the toggle is attached, so the toolbar icon matches the
        // drawer's current open or closed state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.navigationView);
        navigationView.setNavigationItemSelectedListener(new MainNavigationListener(this));
        adContainer = findViewById(R.id.adContainer);
        // The empty callback ignores the result. The banner setup below does not wait for it.
        MobileAds.initialize(this, initializationStatus -> { });
        // Posting queues the setup behind the pending layout pass, so the container is measured by
        // the time it runs.
        adContainer.post(new MainBannerAdSetup(this));
        Dexter.withContext(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MainPermissionListener(this)).check();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back to this screen runs the check again, this time with the recheck listener.
        Dexter.withContext(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MainPermissionRecheckListener(this)).check();
    }

    /**
     * MainResultCallback hands the designer posts here; FindDesignerActivity lists them.
     */
    public void showDesigners(String posts) {
        Intent intent = new Intent(this, FindDesignerActivity.class);
        intent.putExtra(FindDesignerActivity.EXTRA_POSTS, posts);
        startActivity(intent);
    }
}
