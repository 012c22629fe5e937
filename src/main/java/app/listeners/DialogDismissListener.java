/*
 * Stateless handler, shared through its static instance, that dismisses the clicked dialog;
 * SavedFilesPermissionListener uses it for its close button.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener instance = new DialogDismissListener();

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
