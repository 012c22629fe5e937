/*
 * Handles two CustomEmoteMaker buttons, chosen by the constructor that built the listener: given
 * an EditText it adds a text layer to the canvas, given a LinearLayout it starts saving the
 * artwork. The text branch sets the activity's textContainer, outlineText and selectedViewType, so
 * the bring-front, send-back and delete actions work on the new layer, then closes alertDialog.
 * The save branch either shows the interstitial first or calls performSecondaryAction directly.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;
import telnerio.com.twitchemotemaker.R;
import telnerio.com.twitchemotemaker.Tools.TextViewOutline;

public final class EmoteTextClickListener implements View.OnClickListener {
    public final int action;
    public final CustomEmoteMaker activity;
    /**
     * Holds either the EditText or the LinearLayout; the action code set by the constructor
     * decides which cast onClick applies.
     */
    public final Object target;

    public EmoteTextClickListener(CustomEmoteMaker customEmoteMaker, EditText editText) {
        this.action = 0;
        this.activity = customEmoteMaker;
        this.target = editText;
    }

    public EmoteTextClickListener(CustomEmoteMaker customEmoteMaker, LinearLayout linearLayout) {
        this.action = 1;
        this.activity = customEmoteMaker;
        this.target = linearLayout;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CustomEmoteMaker customEmoteMaker = this.activity;
                EditText editText = (EditText) this.target;
                // Empty or blank input gets an inline error and the dialog stays open. Otherwise
                // the text is trimmed before use.
                if (editText.getText().toString().trim().equals("")) {
                    editText.setError("Input Text First");
                    editText.requestFocus();
                } else {
                    String trim = editText.getText().toString().trim();
                    // Each add inflates a fresh container and overwrites textContainer, so earlier
                    // text layers stay on the canvas but are no longer the selected one.
                    customEmoteMaker.textContainer = customEmoteMaker.getLayoutInflater().inflate(R.layout.text_container_layout, null);
                    ConstraintLayout constraintLayout = (ConstraintLayout) customEmoteMaker.textContainer.findViewById(R.id.boderLineLayout);
                    customEmoteMaker.outlineText = (TextViewOutline) customEmoteMaker.textContainer.findViewById(R.id.inputText);
                    customEmoteMaker.outlineText.setTextColor(customEmoteMaker.textColor);
                    // One space pads each side; for example, input "  GG " trims to "GG" and is
                    // shown as " GG ".
                    customEmoteMaker.outlineText.setText(" " + trim + " ");
                    customEmoteMaker.selectedViewType = 1;
                    ConstraintSet constraintSet = new ConstraintSet();
                    // ConstraintSet addresses views by id, so the new container needs a generated
                    // unique one before it is constrained.
                    customEmoteMaker.textContainer.setId(View.generateViewId());
                    // Inserted at index 0, so the new text starts behind everything already on the
                    // canvas.
                    customEmoteMaker.binding.canvasLayout.addView(customEmoteMaker.textContainer, 0);
                    // clone must follow addView so the set includes the new child. connect with
                    // side 1 (ConstraintSet.LEFT) pins the container's left edge to the canvas's
                    // left edge with margin 0, and applyTo writes the set back.
                    constraintSet.clone(customEmoteMaker.binding.canvasLayout);
                    constraintSet.connect(customEmoteMaker.textContainer.getId(), 1, customEmoteMaker.binding.canvasLayout.getId(), 1, 0);
                    constraintSet.applyTo(customEmoteMaker.binding.canvasLayout);
                    // The touch listener receives the container's inner border layout along with
                    // the activity.
                    customEmoteMaker.textContainer.setOnTouchListener(new CustomEmoteTouchListener(customEmoteMaker, constraintLayout));
                    customEmoteMaker.alertDialog.dismiss();
                }
                return;
            default:
                CustomEmoteMaker customEmoteMaker2 = this.activity;
                ((LinearLayout) this.target).startAnimation(customEmoteMaker2.clickAnimation);
                // Saving needs at least one child on the canvas. With an interstitial loaded,
                // secondaryActionPending records that saving should follow the ad; without one,
                // the artwork is saved at once.
                if (customEmoteMaker2.binding.canvasLayout.getChildCount() > 0) {
                    InterstitialAd interstitialAd = customEmoteMaker2.interstitialAd;
                    if (interstitialAd != null) {
                        customEmoteMaker2.secondaryActionPending = true;
                        interstitialAd.show(customEmoteMaker2);
                    } else {
                        customEmoteMaker2.secondaryActionPending = false;
                        customEmoteMaker2.performSecondaryAction();
                    }
                } else {
                    Toast.makeText(customEmoteMaker2, "No Art work Found in the Canvas", Toast.LENGTH_SHORT).show();
                }
                // optionsDialog is dismissed on every path, including the empty-canvas toast, so
                // it must exist before this button can be tapped.
                customEmoteMaker2.optionsDialog.dismiss();
                return;
        }
    }
}
