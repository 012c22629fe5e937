/*
 * Tests the saved files screen: the storage permission, the EMOTE and SUB_BADGE pager tabs, the
 * rows built from saved images, deletion, and closing. save writes four 4x4 images through
 * ImageSaver, each named with marker + tag + "_". open grants storage, builds the activity and
 * idles. page looks fragments up by the tag FragmentPagerAdapter gives them. The cast in page
 * means SubBadgeFragment is also an EmoteFragment, so both tabs expose emotes and
 * emoteRecyclerView. assertRow matches each row's four paths, in the order 112, 56, 28, original,
 * against the marker order in EMOTE or BADGE.
 */
package telnerio.com.twitchemotemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import ads.SubBadgeFragment;
import ads.EmoteFragment;
import app.ui.EmoteAdapter;
import app.ui.EmoteListAdapter;
import app.utils.ImageSaver;
import records.EmoteItem;
import telnerio.com.twitchemotemaker.Activitys.SavedFilesActivity;

/** The saved files screen: permission, the EMOTE and SUB_BADGE tabs, delete, close. */
@RunWith(RobolectricTestRunner.class)
public class SavedFilesActivityTest {
    /**
     * The marker order matches the path order in assertRow. The badge sizes land in the same
     * emote112, emote56 and emote28 fields.
     */
    static final String[] EMOTE = {"112x112", "56x56", "28x28", "EmoteOriginal_"};
    static final String[] BADGE = {"72x72", "36x36", "18x18", "BadgeOriginal_"};
    /**
     * Only write storage is granted by open.
     */
    static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Before
    public void setUp() {
        TestSupport.registerMediaStore();
    }

    // One saved emote or badge: its four files, each name carrying the marker and the tag.
    private static void save(String[] markers, String tag) throws Exception {
        // ImageSaver is given a plain Activity that is built but not set up.
        ImageSaver saver = new ImageSaver(Robolectric.buildActivity(Activity.class).get());
        for (String marker : markers) {
            // For marker "112x112" and tag "a", the file name starts with "112x112a_".
            saver.saveBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), marker + tag + "_", 4, 4);
        }
    }

    private static SavedFilesActivity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        SavedFilesActivity activity = Robolectric.buildActivity(SavedFilesActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // 100 ms of looper time lets delayed posts, such as loading and rebinding the list, run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private static EmoteFragment page(SavedFilesActivity activity, int position) {
        return (EmoteFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
    }

    private static EmoteAdapter.EmoteViewHolder row(EmoteFragment page, int position) {
        // Returns null when the row at that position is not laid out.
        return (EmoteAdapter.EmoteViewHolder) page.emoteRecyclerView.findViewHolderForAdapterPosition(position);
    }

    private static void assertRow(EmoteFragment page, int position, String[] markers, String tag) {
        EmoteItem item = page.emotes.get(position);
        String[] paths = {item.emote112Path, item.emote56Path, item.emote28Path, item.originalPath};
        for (int i = 0; i < 4; i++) {
            // The path is the failure message, so a failed check names the file.
            assertTrue(paths[i], new File(paths[i]).getName().startsWith(markers[i] + tag + "_"));
        }
    }

    @Test
    public void opensTwoTabsThatMoveWithThePager() {
        SavedFilesActivity activity = open();

        assertEquals("EMOTE", activity.tabLayout.getTabAt(0).getText());
        assertEquals("SUB_BADGE", activity.tabLayout.getTabAt(1).getText());
        assertEquals(EmoteFragment.class, page(activity, 0).getClass());
        assertEquals(SubBadgeFragment.class, page(activity, 1).getClass());
        // A tab click must move the pager, and moving the pager must select the tab.
        activity.tabLayout.getTabAt(1).view.performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(0);
        assertEquals(0, activity.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void emoteTabListsEachSavedEmoteWithItsFourImages() throws Exception {
        save(EMOTE, "a");
        // A saved badge must not appear on the emote tab, so the count stays 1.
        save(BADGE, "b");
        EmoteFragment emotes = page(open(), 0);

        assertEquals(1, emotes.emoteRecyclerView.getAdapter().getItemCount());
        assertRow(emotes, 0, EMOTE, "a");
        EmoteAdapter.EmoteViewHolder row = row(emotes, 0);
        // The four thumbnails load asynchronously, so the test polls until all of them are set.
        TestSupport.idleUntil(() -> row.emote112.getDrawable() != null && row.emote56.getDrawable() != null
                && row.emote28.getDrawable() != null && row.emoteOriginal.getDrawable() != null);
    }

    @Test
    public void subBadgeTabListsEachSavedBadgeUnderItsBanner() throws Exception {
        save(EMOTE, "a");
        save(BADGE, "b");
        SavedFilesActivity activity = open();
        activity.tabLayout.getTabAt(1).view.performClick();
        // Idles so the switch to the second tab settles before its page is read.
        idle();
        EmoteFragment badges = page(activity, 1);

        // The badge tab uses EmoteListAdapter and puts an AdView in its ad container.
        assertTrue(badges.emoteRecyclerView.getAdapter() instanceof EmoteListAdapter);
        assertEquals(1, badges.emoteRecyclerView.getAdapter().getItemCount());
        assertRow(badges, 0, BADGE, "b");
        assertTrue(badges.binding.adViewContainer.getChildAt(0) instanceof AdView);
    }

    @Test
    public void deleteRemovesTheRowAndItsFourFiles() throws Exception {
        save(EMOTE, "a");
        EmoteFragment emotes = page(open(), 0);
        // The item is taken before deleting, so its four paths can be checked afterwards.
        EmoteItem item = emotes.emotes.get(0);

        row(emotes, 0).deleteButton.performClick();
        idle();
        assertEquals(0, emotes.emoteRecyclerView.getAdapter().getItemCount());
        for (String path : new String[]{item.emote112Path, item.emote56Path, item.emote28Path, item.originalPath}) {
            assertFalse(path, new File(path).exists());
        }
        // Deletion ends with this exact toast.
        assertEquals("file delete successful", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheInterstitialThenCloses_orClosesAtOnceWithoutOne() {
        // The toolbar's back arrow must show the loaded interstitial, clear the field, and finish.
        SavedFilesActivity withAd = open();
        assertNotNull(withAd.interstitialAd);
        Toolbar toolbar = withAd.binding.toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertNull(withAd.interstitialAd);
        assertTrue(withAd.isFinishing());

        SavedFilesActivity withoutAd = open();
        withoutAd.interstitialAd = null;
        // With no interstitial, back finishes straight away.
        withoutAd.onBackPressed();
        assertTrue(withoutAd.isFinishing());
    }

    @Test
    public void rowsPairTheFourSizesBySaveOrder() throws Exception {
        save(EMOTE, "a");
        // A badge saved between the two emotes must not disturb them: they come out as a then b,
        // in save order.
        save(BADGE, "x");
        save(EMOTE, "b");
        EmoteFragment emotes = page(open(), 0);

        assertEquals(2, emotes.emotes.size());
        assertRow(emotes, 0, EMOTE, "a");
        assertRow(emotes, 1, EMOTE, "b");
    }

    // Rows may come back in any order, and a save may stop short of its last file: the sizes still
    // pair by name, and the incomplete save is left out instead of failing the tab.
    @Test
    public void rowsPairByNameInAnyOrderAndLeaveOutAnIncompleteSave() throws Exception {
        // b's 112 file is saved before a, and its 56 and 28 after a. b never gets an original, so
        // only a forms a row.
        save(new String[]{EMOTE[0]}, "b");
        save(EMOTE, "a");
        save(new String[]{EMOTE[1], EMOTE[2]}, "b");
        EmoteFragment emotes = page(open(), 0);

        assertEquals(1, emotes.emotes.size());
        assertRow(emotes, 0, EMOTE, "a");
    }

    @Test
    public void deletingAMiddleThenTheLastRowRebindsTheRowsAfterIt() throws Exception {
        save(BADGE, "a");
        save(BADGE, "b");
        save(BADGE, "c");
        // Three badges a, b and c are listed in save order on the badge tab.
        EmoteFragment badges = page(open(), 1);
        EmoteItem c = badges.emotes.get(2);

        // Deleting the middle row b moves c up to position 1.
        row(badges, 1).deleteButton.performClick();
        idle();
        assertEquals(2, badges.emotes.size());
        assertRow(badges, 1, BADGE, "c");
        // The second click at position 1 must remove c, which shows the holder was rebound after
        // the first delete. Only a is left.
        row(badges, 1).deleteButton.performClick();
        idle();
        assertEquals(1, badges.emoteRecyclerView.getAdapter().getItemCount());
        assertRow(badges, 0, BADGE, "a");
        assertFalse(new File(c.originalPath).exists());
    }

    // Denied for good: the dialog's close dismisses it, its Setting opens this app's settings page.
    @Test
    public void permanentlyDeniedShowsNoTabsButADialogToSettings() {
        // The flow runs twice, once closing the dialog and once pressing its settings button.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            SavedFilesActivity activity = Robolectric.buildActivity(SavedFilesActivity.class).setup().get();
            // Dexter asks through its own DexterActivity; start it as the system would and deny.
            Intent dexter = shadowOf(activity).getNextStartedActivity();
            assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
            DexterActivity asking = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
            shadowOf(activity).getNextStartedActivity(); // the system's permission prompt, answered here
            // The denial is delivered straight to DexterActivity, as if the system prompt had been
            // answered.
            asking.onRequestPermissionsResult(42, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
            idle();

            // After denial no tabs are created and the dialog is shown instead.
            assertNull(activity.tabLayout);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(button).performClick();
            idle();
            assertFalse(dialog.isShowing());
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (button == DialogInterface.BUTTON_NEGATIVE) {
                // Close starts nothing, while the settings button opens this app's details page.
                assertNull(next);
            } else {
                assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
                assertEquals("package:" + activity.getPackageName(), next.getDataString());
            }
        }
    }
}
