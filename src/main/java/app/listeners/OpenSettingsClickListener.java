package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The "Setting" button of the permanent-denial dialog: opens this app's settings page.
 */
public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final StoragePermissionListener permissionListener;

    public OpenSettingsClickListener(StoragePermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", permissionListener.activity.getPackageName(), null));
        permissionListener.activity.startActivity(intent);
    }
}
