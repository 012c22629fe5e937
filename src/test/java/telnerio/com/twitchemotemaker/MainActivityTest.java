/*
 * Tests MainActivity's start-up, drawer and menu, and the designer and About screens reached from
 * it. Storage is granted before each test so Dexter answers at once; the one test that needs the
 * prompt denies it first. settle moves the looper forward in steps and calls computeScroll after
 * each step, so drawer slides reach their end. The designer test runs a local HTTP server from
 * TestSupport and stops it in finally, even if an assert fails.
 */
package telnerio.com.twitchemotemaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.DexterActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import telnerio.com.twitchemotemaker.Activitys.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Read and write storage are granted or denied together.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void grantStorage() {
        // Granted, Dexter answers at once and keeps no request open into the next test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the drawer's slide to its end: computeScroll stands in for the frames Robolectric doesn't draw. */
    private static void settle(DrawerLayout drawer) {
        // Twenty 50 ms steps advance one second of looper time, and each step is followed by a
        // computeScroll that moves the drawer's slide on.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    @Test
    public void startShowsTheDrawerButtonAndTheBannerAndAsksForStorage() {
        // The permissions are denied so the activity has to ask through Dexter.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The banner must be placed as the first child of adContainer.
        assertSame(main.adView, main.adContainer.getChildAt(0));
        // Presses the toolbar's navigation button using BannerActivityTest's helper, which should
        // open the drawer.
        BannerActivityTest.clickNavigation(main.findViewById(R.id.toolbar));
        settle(main.drawerLayout);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Dexter asks on its own screen; when that is gone, coming back to the front asks again.
        Intent ask = next(main);
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        // Starting and then destroying Dexter's screen ends the open request, so the later resume
        // can ask again.
        Robolectric.buildActivity(DexterActivity.class, ask).setup().destroy();
        // Takes the activity through stop and back to resume, the path it follows when it returns
        // to the front.
        controller.pause().stop().restart().start().resume();
        ask = next(main);
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        Robolectric.buildActivity(DexterActivity.class, ask).setup().destroy();
    }

    @Test
    public void eachMenuItemOpensItsScreenAndClosesTheDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigation = main.findViewById(R.id.navigationView);
        // items and screens are parallel arrays: menu item i must start screens[i].
        int[] items = {R.id.nav_emote_maker, R.id.nav_banner_maker, R.id.nav_info_panel, R.id.nav_live_stream,
                R.id.nav_saved_files, R.id.nav_about};
        Class<?>[] screens = {CustomEmoteMaker.class, BannerActivity.class, CustomInfoPanelActivity.class,
                LiveStreamScreenGeneratorActivity.class, SavedFilesActivity.class, AboutActivity.class};
        for (int i = 0; i < items.length; i++) {
            // The drawer opens without animation, so each pass starts with it already open.
            main.drawerLayout.openDrawer(GravityCompat.START, false);
            // performIdentifierAction returns true only when the item was handled.
            assertTrue(navigation.getMenu().performIdentifierAction(items[i], 0));
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
            settle(main.drawerLayout);
            assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void findDesignerFetchesThePostsAndListsThem() throws Exception {
        HttpServer server = TestSupport.startDesignerServer();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            NavigationView navigation = main.findViewById(R.id.navigationView);
            navigation.getMenu().performIdentifierAction(R.id.nav_find_designer, 0);
            // The posts are fetched asynchronously, so the test polls until a screen is started.
            // peek leaves the intent in place for next() to take.
            TestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            // The intent MainActivity started is used to build FindDesignerActivity, just as the
            // system would.
            FindDesignerActivity designers = Robolectric.buildActivity(FindDesignerActivity.class, next(main)).setup().get();
            RecyclerView list = designers.findViewById(R.id.designerRecyclerView);
            assertEquals(3, list.getAdapter().getItemCount());
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Twitch emotes and sub badges", ((TextView) row.findViewById(R.id.Post_title)).getText().toString());
            // checkgig opens the post's link, and sharegig sends a share wrapped in a chooser.
            row.findViewById(R.id.checkgig).performClick();
            assertEquals("https://www.example.com/designers/1", next(designers).getDataString());
            row.findViewById(R.id.sharegig).performClick();
            assertEquals(Intent.ACTION_CHOOSER, next(designers).getAction());
            designers.findViewById(R.id.closeButton).performClick();
            assertTrue(designers.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aboutSlidesOpenLinksShareRateAndBack() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View slider = about.findViewById(R.id.image_slider);
        // Five slides, one every 3 s: the sixth tap is on the first slide again.
        for (String nci : new String[]{"8734", "8716", "8686", "9759", "YOUR_ANIMATION_CATEGORY_ID", "8734"}) {
            // A click opens the current slide's link, identified by the value at its end.
            slider.performClick();
            assertTrue(next(about).getDataString().endsWith("nci=" + nci));
            // Three seconds of looper time move the slider on to the next slide.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        about.findViewById(R.id.shareButtonID).performClick();
        Intent share = next(about);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and its text must end with the
        // store page for this package.
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.endsWith(" http://play.google.com/store/apps/details?id=" + about.getPackageName()));
        about.findViewById(R.id.RateUsButtonID).performClick();
        // Rate us tries the market scheme first.
        assertEquals("market://details?id=" + about.getPackageName(), next(about).getDataString());
        BannerActivityTest.clickNavigation(about.findViewById(R.id.toolbar));
        assertTrue(about.isFinishing());
    }

    @Test
    public void rateUsFallsBackToTheWebPageWhenNoStoreAppAnswers() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // With checkActivities on, starting an intent that nothing resolves fails. Only the web
        // intent is registered, so the market attempt fails and the page must open in the browser.
        shadowOf(about.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + about.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(web, browser);
        about.findViewById(R.id.RateUsButtonID).performClick();
        assertEquals(web.getData(), next(about).getData());
    }
}
