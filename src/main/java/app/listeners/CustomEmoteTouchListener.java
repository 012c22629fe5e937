/*
 * Makes a text element on the emote canvas draggable. Each touch event stores the touched view as
 * the editor's textContainer, raises it above its siblings and hands the event to the editor's
 * moveView for positioning. The touch also marks the selection as text, so the sliders and the
 * preview follow it. The given container shows a dotted background for the length of the gesture.
 */
package app.listeners;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;
import telnerio.com.twitchemotemaker.R;

public final class CustomEmoteTouchListener implements View.OnTouchListener {

    public final CustomEmoteMaker emoteMaker;

    public final ConstraintLayout container;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ViewGroup viewGroup = (ViewGroup) this.container;
        CustomEmoteMaker customEmoteEditor = this.emoteMaker;

        // Assigned before moveView so the move and later slider changes act on the view under the
        // finger, even when another element was selected before.
        customEmoteEditor.textContainer = view;
        view.bringToFront();
        customEmoteEditor.moveView(customEmoteEditor.textContainer, motionEvent);
        // 1 means text. CustomEmoteSliderListener rotates textContainer only while selectedViewType
        // is 1.
        customEmoteEditor.selectedViewType = 1;
        // The preview text comes from outlineText, not from the touched view.
        customEmoteEditor.binding.textPreview.setText(customEmoteEditor.outlineText.getText().toString());
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d("TouchTest", "Touch down");
            viewGroup.setBackground(customEmoteEditor.getDrawable(R.drawable.dot_bg_shape));
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            Log.d("TouchTest", "Touch up");
            viewGroup.setBackgroundResource(0);
        }
        // Consuming ACTION_DOWN keeps move events coming. Only ACTION_UP or ACTION_CANCEL
        // removes the dotted background.
        return true;
    }

    public CustomEmoteTouchListener(CustomEmoteMaker customEmoteMaker, ConstraintLayout constraintLayout) {
        this.emoteMaker = customEmoteMaker;
        this.container = constraintLayout;
    }
}
