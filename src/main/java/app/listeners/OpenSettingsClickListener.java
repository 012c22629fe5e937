package app.listeners;

import android.content.DialogInterface;

// placeholder: filled by the screen's issue
public class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final StoragePermissionListener listener;

    public OpenSettingsClickListener(StoragePermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // placeholder: filled by the screen's issue
    }
}
