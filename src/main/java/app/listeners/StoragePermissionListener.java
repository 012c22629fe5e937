/*
 * A Dexter single-permission listener for the live-stream activity. When permission is granted, it
 * opens the system content picker for any image type under request code 147. When permission is
 * permanently denied, it shows a dialog that cannot be cancelled and offers a settings button
 * (OpenSettingsListener) or a close button. An ordinary denial does nothing. When a rationale is
 * due, the request simply continues without any explanation.
 */
package app.listeners;

import android.content.Intent;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;

public class StoragePermissionListener implements PermissionListener {
    public final LiveStreamScreenGeneratorActivity activity;
    public StoragePermissionListener(LiveStreamScreenGeneratorActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 147);

    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

        if (permissionDeniedResponse.isPermanentlyDenied()) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            builder.setTitle("Please Enable Permission.");
            builder.setMessage("this app need to enable READ and WRITE STORAGE permission to perform this action.");
            builder.setPositiveButton("Setting", new OpenSettingsListener(this.activity));
            builder.setNegativeButton("close", DismissDialogClickListener.INSTANCE);
            // Because the dialog cannot be cancelled, the user must press one of its two buttons.
            builder.setCancelable(false);
            builder.show();
        }

    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Continuing without a rationale lets Dexter go straight back to the system permission
        // prompt.
        permissionToken.continuePermissionRequest();
    }
}
