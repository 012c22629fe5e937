/*
 * A stateless dialog button handler that only dismisses its dialog, so every dialog can share the
 * single INSTANCE.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE=new DismissDialogClickListener();
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
