/*
 * Stateless dialog button handler, shared through its static instance, that dismisses the clicked
 * dialog whichever button index fired.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public static final DialogCloseListener instance = new DialogCloseListener();

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
