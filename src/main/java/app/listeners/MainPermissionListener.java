/*
 * Dexter listener for the main screen's multi-permission request. When a rationale would be due,
 * it continues the request at once without showing any explanation of its own, so the system
 * permission dialog appears again.
 */
package app.listeners;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import telnerio.com.twitchemotemaker.Activitys.MainActivity;

import java.util.List;

public class MainPermissionListener implements MultiplePermissionsListener {
    public MainPermissionListener(final MainActivity activity) {
    }

    @Override
    public void onPermissionsChecked(final MultiplePermissionsReport multiplePermissionsReport) {
        multiplePermissionsReport.areAllPermissionsGranted();
        multiplePermissionsReport.isAnyPermissionPermanentlyDenied();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(final List<PermissionRequest> list, final PermissionToken permissionToken) {
        // The token resumes the paused request, after which onPermissionsChecked receives the
        // report.
        permissionToken.continuePermissionRequest();
    }
}
