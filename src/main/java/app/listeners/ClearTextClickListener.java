/*
 * Click handler that empties one text field. The action code given to the constructor picks a
 * switch branch, yet every branch, including the default for unknown codes, sets the field to the
 * empty string, so the code has no effect on the result.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener
{
    public final int action;
    public final EditText textField;

    public ClearTextClickListener(final EditText textField, final int action) {
        this.action = action;
        this.textField = textField;
    }

    @Override
    public final void onClick(final View view) {
        final EditText textField = this.textField;
        switch (this.action) {
            case 0: {
                textField.setText("");
                return;
            }
            case 1: {
                textField.setText("");
                return;
            }
            default: {
                textField.setText("");
                return;
            }
        }
    }
}
