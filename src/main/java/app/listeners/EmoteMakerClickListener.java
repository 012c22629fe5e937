/*
 * Routes clicks on CustomEmoteMaker controls by an action code fixed at construction: 0 opens the
 * add-text dialog, 1 launches an image picker, 2 sends the selected layer to the back, and any
 * other code clears the canvas. All state lives in the activity's fields. selectedViewType (1
 * text, 2 image) picks which container a z-order change applies to. The dialog built by action 0
 * is kept in alertDialog so that EmoteTextClickListener and EmoteMakerSheetClickListener can
 * dismiss it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;
import telnerio.com.twitchemotemaker.R;

public final class EmoteMakerClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls into the clear-canvas
     * branch.
     */
    public final int action;
    public final CustomEmoteMaker activity;

    public EmoteMakerClickListener(CustomEmoteMaker activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CustomEmoteMaker customEmoteMaker = this.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(customEmoteMaker);
                View inflate = customEmoteMaker.getLayoutInflater().inflate(R.layout.insert_text_alert, null);
                Button button = (Button) inflate.findViewById(R.id.addTextButton);
                Button button2 = (Button) inflate.findViewById(R.id.resetEditTextButton);
                EditText editText2 = (EditText) inflate.findViewById(R.id.editText);
                TextView textView = (TextView) inflate.findViewById(R.id.closeDialog);
                // The dialog's buttons are wired here: Add turns the EditText into a text layer,
                // the reset button gets ClearTextClickListener with code 0, and the close label
                // uses EmoteMakerSheetClickListener code 5, whose default branch dismisses
                // alertDialog.
                button.setOnClickListener(new EmoteTextClickListener(customEmoteMaker, editText2));
                button2.setOnClickListener(new ClearTextClickListener(editText2, 0));
                textView.setOnClickListener(new EmoteMakerSheetClickListener(customEmoteMaker, 5));
                builder.setView(inflate);
                // Not cancelable, so back presses and outside taps do not close it; only the close
                // label or a successful add dismisses it.
                builder.setCancelable(false);
                // Stored on the activity so the other listeners can dismiss this same dialog
                // instance.
                customEmoteMaker.alertDialog = builder.create();
                customEmoteMaker.alertDialog.show();
                return;
            case 1:
                CustomEmoteMaker customEmoteMaker2 = this.activity;
                customEmoteMaker2.binding.addImageButton.startAnimation(customEmoteMaker2.clickAnimation);
                Intent action = new Intent().setAction("android.intent.action.GET_CONTENT");
                action.setType("image/*");
                // The chosen image is delivered back to the activity tagged with
                // pickImageRequestCode.
                customEmoteMaker2.startActivityForResult(action, customEmoteMaker2.pickImageRequestCode);
                return;
            case 2:
                CustomEmoteMaker customEmoteMaker3 = this.activity;
                customEmoteMaker3.binding.sendBackButton.startAnimation(customEmoteMaker3.clickAnimation);
                // selectedViewType 1 means the text container and 2 the image container; any other
                // value means nothing is selected and only a toast is shown. A null container ends
                // the click silently.
                int i = customEmoteMaker3.selectedViewType;
                View selectedView;
                if (i == 1) {
                    selectedView = customEmoteMaker3.textContainer;
                    if (selectedView == null) {
                        return;
                    }
                } else if (i == 2) {
                    selectedView = customEmoteMaker3.imageContainer;
                    if (selectedView == null) {
                        return;
                    }
                } else {
                    Toast.makeText(customEmoteMaker3, "Please Select a View before sent it back", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Removing and re-adding at index 0 makes the view its parent's first child, which
                // is drawn first, so it ends up behind its siblings.
                ViewParent parent = selectedView.getParent();
                if (parent != null) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    viewGroup.removeView(selectedView);
                    viewGroup.addView(selectedView, 0);
                    return;
                }
                return;
            default:
                CustomEmoteMaker customEmoteMaker4 = this.activity;
                customEmoteMaker4.binding.clearAllButton.startAnimation(customEmoteMaker4.clickAnimation);
                // Clears every child view from the canvas and blanks both the image and the text
                // preview.
                ViewGroup artLayout = customEmoteMaker4.binding.canvasLayout;
                if (artLayout != null) {
                    artLayout.removeAllViews();
                    customEmoteMaker4.binding.imagePreview.setImageResource(0);
                    customEmoteMaker4.binding.textPreview.setText("");
                    return;
                }
                return;
        }
    }
}
