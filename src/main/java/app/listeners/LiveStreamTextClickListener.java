/*
 * Serves two screens through one click handler, chosen by constructor. In CustomEmoteMaker it
 * opens a color picker for the text color swatch. In LiveStreamScreenGeneratorActivity it turns
 * the add-text dialog's input into a text layer in textLayout, handled by
 * LiveStreamBackgroundTouchListener. Both activity and target are stored as Object and cast back
 * in onClick according to action, so each constructor's pairing must match its branch.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import yuku.ambilwarna.AmbilWarnaDialog;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;
import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;
import telnerio.com.twitchemotemaker.R;
import telnerio.com.twitchemotemaker.Tools.TextViewOutline;

public final class LiveStreamTextClickListener implements View.OnClickListener {
    /**
     * 0 for the emote-maker color swatch, 1 for live-stream text; any value other than 0 takes the
     * text branch.
     */
    public final int action;
    public final Object activity;
    public final Object target;

    public LiveStreamTextClickListener(CustomEmoteMaker customEmoteMaker, ImageView imageView) {
        this.action = 0;
        this.activity = customEmoteMaker;
        this.target = imageView;
    }

    public LiveStreamTextClickListener(LiveStreamScreenGeneratorActivity liveStreamScreenGeneratorActivity, EditText editText) {
        this.action = 1;
        this.activity = liveStreamScreenGeneratorActivity;
        this.target = editText;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CustomEmoteMaker customEmoteMaker = (CustomEmoteMaker) this.activity;
                ImageView imageView = (ImageView) this.target;
                imageView.startAnimation(customEmoteMaker.clickAnimation);
                // The picker opens on the current textColor; TextColorListener receives the result
                // together with the swatch view.
                new AmbilWarnaDialog(customEmoteMaker, customEmoteMaker.textColor, new TextColorListener(customEmoteMaker, imageView)).show();
                return;
            default:
                LiveStreamScreenGeneratorActivity liveStreamScreenGeneratorActivity = (LiveStreamScreenGeneratorActivity) this.activity;
                EditText editText = (EditText) this.target;
                // Empty or blank input gets an inline error and leaves the dialog open so it can
                // be corrected.
                if (editText.getText().toString().trim().equals("")) {
                    editText.setError("Input Text First");
                    editText.requestFocus();
                } else {
                    String trim = editText.getText().toString().trim();
                    // Each add replaces textContainer and outlineTextView, so only the newest text is
                    // held in these fields.
                    liveStreamScreenGeneratorActivity.textContainer = liveStreamScreenGeneratorActivity.getLayoutInflater().inflate(R.layout.text_container_layout, null);
                    ConstraintLayout constraintLayout = (ConstraintLayout) liveStreamScreenGeneratorActivity.textContainer.findViewById(R.id.boderLineLayout);
                    liveStreamScreenGeneratorActivity.outlineTextView = (TextViewOutline) liveStreamScreenGeneratorActivity.textContainer.findViewById(R.id.inputText);
                    liveStreamScreenGeneratorActivity.outlineTextView.setTextColor(liveStreamScreenGeneratorActivity.textColor);
                    // For example, input "  live now " trims to "live now" and is shown as " live
                    // now ".
                    liveStreamScreenGeneratorActivity.outlineTextView.setText(" " + trim + " ");
                    ConstraintSet constraintSet = new ConstraintSet();
                    // ConstraintSet needs a unique view id to address the container.
                    liveStreamScreenGeneratorActivity.textContainer.setId(View.generateViewId());
                    // Index 0 puts the new text first among textLayout's children, drawn beneath
                    // any earlier text.
                    liveStreamScreenGeneratorActivity.textLayout.addView(liveStreamScreenGeneratorActivity.textContainer, 0);
                    constraintSet.clone(liveStreamScreenGeneratorActivity.textLayout);
                    // Side 1 is ConstraintSet.LEFT, tying the container's left edge to
                    // textLayout's left edge with margin 0; the set was cloned after addView so it
                    // knows the new child.
                    constraintSet.connect(liveStreamScreenGeneratorActivity.textContainer.getId(), 1, liveStreamScreenGeneratorActivity.textLayout.getId(), 1, 0);
                    constraintSet.applyTo(liveStreamScreenGeneratorActivity.textLayout);
                    liveStreamScreenGeneratorActivity.textContainer.setOnTouchListener(new LiveStreamBackgroundTouchListener(liveStreamScreenGeneratorActivity, constraintLayout));
                    // Dismissed only on success; the blank-input path keeps the dialog open.
                    liveStreamScreenGeneratorActivity.addTextDialog.dismiss();
                }
                return;
        }
    }
}
