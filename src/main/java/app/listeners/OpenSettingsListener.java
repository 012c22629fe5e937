package app.listeners;

import android.content.DialogInterface;

// placeholder: filled by the screen's issue
public class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final SavedFilesPermissionListener listener;

    public OpenSettingsListener(SavedFilesPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // placeholder: filled by the screen's issue
    }
}
