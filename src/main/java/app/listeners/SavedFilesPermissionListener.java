/*
 * Reacts to a Dexter single-permission request for SavedFilesActivity. When the permission is
 * granted it builds the saved-files screen: two tabs and a SavedFilesPagerAdapter sized to the tab
 * count. Listeners are added in both directions, so swiping the pager moves the tab indicator and
 * tapping a tab moves the pager. A permanent denial brings up a dialog leading to settings, and a
 * rationale request just continues.
 */
package app.listeners;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import telnerio.com.twitchemotemaker.Activitys.SavedFilesActivity;

import app.ui.SavedFilesPagerAdapter;

public class SavedFilesPermissionListener implements PermissionListener {
    public final SavedFilesActivity activity;

    public SavedFilesPermissionListener(SavedFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {

        // Stored on the activity because SavedFilesTabListener reads activity.viewPager when a tab
        // is selected.
        activity.viewPager = activity.binding.viewPager;

        activity.tabLayout = activity.binding.tabLayout;

        activity.tabLayout.addTab(activity.tabLayout.newTab().setText("EMOTE"));

        activity.tabLayout.addTab(activity.tabLayout.newTab().setText("SUB_BADGE"));

        activity.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Built after both tabs are added, so getTabCount() gives 2 pages.
        SavedFilesPagerAdapter adapter = new SavedFilesPagerAdapter
                (activity, activity.getSupportFragmentManager(), activity.tabLayout.getTabCount());
        activity.viewPager.setAdapter(adapter);
        // Swipes update the selected tab; SavedFilesTabListener below handles the reverse
        // direction.
        activity.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(activity.tabLayout));
        activity.tabLayout.addOnTabSelectedListener(new SavedFilesTabListener(activity));

    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // A plain denial shows nothing; only a permanent denial, where the system will no longer
        // ask, opens the settings prompt.
        if (response.isPermanentlyDenied()) {
            AlertDialog.Builder alertDialog = new MaterialAlertDialogBuilder(activity);
            alertDialog.setTitle("Please Enable Permission.");
            alertDialog.setMessage("this app need to enable READ and WRITE STORAGE permission to save The Image.");
            alertDialog.setPositiveButton("Setting", new OpenSettingsListener(this.activity));
            alertDialog.setNegativeButton("close", DialogDismissListener.instance);
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
    }


    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continuing without any explanation lets the system permission dialog appear directly.
        token.continuePermissionRequest();
    }
}
