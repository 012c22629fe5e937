/*
 * One click handler shared by two screens, picked by constructor. For CustomEmoteMaker it opens a
 * color picker seeded with strokeColor. For CustomInfoPanelActivity it adds the dialog's text to
 * the info panel canvas. That branch reads and writes the static textContainer, outlineText,
 * canvasLayout and textColor, and uses the instance only for inflation and textDialog.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import yuku.ambilwarna.AmbilWarnaDialog;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;
import telnerio.com.twitchemotemaker.Activitys.CustomInfoPanelActivity;
import telnerio.com.twitchemotemaker.R;
import telnerio.com.twitchemotemaker.Tools.TextViewOutline;

public final class TextOverlayClickListener implements View.OnClickListener {
    /**
     * 0 for the stroke color swatch, 1 for info panel text; anything but 0 takes the text branch,
     * so activity and target must match the constructor used.
     */
    public final int action;
    public final Object activity;
    public final Object target;

    public TextOverlayClickListener(CustomEmoteMaker customEmoteMaker, ImageView imageView) {
        this.action = 0;
        this.activity = customEmoteMaker;
        this.target = imageView;
    }

    public TextOverlayClickListener(CustomInfoPanelActivity customInfoPanelActivity, EditText editText) {
        this.action = 1;
        this.activity = customInfoPanelActivity;
        this.target = editText;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CustomEmoteMaker customEmoteMaker = (CustomEmoteMaker) this.activity;
                ImageView imageView = (ImageView) this.target;
                imageView.startAnimation(customEmoteMaker.clickAnimation);
                // OutlineColorListener receives the picker result together with the swatch view.
                new AmbilWarnaDialog(customEmoteMaker, customEmoteMaker.strokeColor, new OutlineColorListener(customEmoteMaker, imageView)).show();
                return;
            default:
                CustomInfoPanelActivity customInfoPanelActivity = (CustomInfoPanelActivity) this.activity;
                EditText editText = (EditText) this.target;
                // Empty or blank input gets an inline error and leaves the dialog open so it can
                // be corrected.
                if (editText.getText().toString().trim().equals("")) {
                    editText.setError("Input Text First");
                    editText.requestFocus();
                } else {
                    String trim = editText.getText().toString().trim();
                    // Each add overwrites the static textContainer, so it refers to the newest
                    // text layer while older ones stay on canvasLayout.
                    CustomInfoPanelActivity.textContainer = customInfoPanelActivity.getLayoutInflater().inflate(R.layout.text_container_layout, null);
                    ConstraintLayout constraintLayout = (ConstraintLayout) CustomInfoPanelActivity.textContainer.findViewById(R.id.boderLineLayout);
                    CustomInfoPanelActivity.outlineText = (TextViewOutline) CustomInfoPanelActivity.textContainer.findViewById(R.id.inputText);
                    CustomInfoPanelActivity.outlineText.setTextColor(CustomInfoPanelActivity.textColor);
                    // For example, "  sub goal " is trimmed to "sub goal" and shown as " sub goal
                    // ".
                    CustomInfoPanelActivity.outlineText.setText(" " + trim + " ");
                    ConstraintSet constraintSet = new ConstraintSet();
                    // The generated id lets ConstraintSet address the container. clone runs after
                    // addView so the new child is included, and side 1 (ConstraintSet.LEFT) pins
                    // it to the canvas's left edge with margin 0.
                    CustomInfoPanelActivity.textContainer.setId(View.generateViewId());
                    CustomInfoPanelActivity.canvasLayout.addView(CustomInfoPanelActivity.textContainer, 0);
                    constraintSet.clone(CustomInfoPanelActivity.canvasLayout);
                    constraintSet.connect(CustomInfoPanelActivity.textContainer.getId(), 1, CustomInfoPanelActivity.canvasLayout.getId(), 1, 0);
                    constraintSet.applyTo(CustomInfoPanelActivity.canvasLayout);
                    // Touches here go to DragZoomTouchListener, given the container's inner border
                    // layout.
                    CustomInfoPanelActivity.textContainer.setOnTouchListener(new DragZoomTouchListener(customInfoPanelActivity, constraintLayout));
                    // The dialog closes only when text was added; blank input keeps it open.
                    customInfoPanelActivity.textDialog.dismiss();
                }
                return;
        }
    }
}
