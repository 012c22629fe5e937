/*
 * Lets a text element on the live stream screen be dragged. Each touch stores the touched view as
 * the activity's selectedText, raises it above its siblings and lets the activity's moveView
 * reposition it from the event. The rotation and outline sliders, the color pickers and the
 * remove-text button check or act on selectedText, so touching a text is how it becomes their
 * target.
 */
package app.listeners;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;
import telnerio.com.twitchemotemaker.R;

public final class LiveStreamBackgroundTouchListener implements View.OnTouchListener {
    public final LiveStreamScreenGeneratorActivity activity;
    public final ConstraintLayout container;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ViewGroup viewGroup = (ViewGroup) this.container;
        LiveStreamScreenGeneratorActivity livestreamscreengeneratoractivity = this.activity;

        livestreamscreengeneratoractivity.selectedText = view;
        view.bringToFront();
        livestreamscreengeneratoractivity.moveView(livestreamscreengeneratoractivity.selectedText, motionEvent);
        // The dotted background stays from down until up or cancel.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d("TouchTest", "Touch down");
            viewGroup.setBackground(livestreamscreengeneratoractivity.getDrawable(R.drawable.dot_bg_shape));
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            Log.d("TouchTest", "Touch up");
            viewGroup.setBackgroundResource(0);
        }
        // Returning true claims the gesture, so move and up events keep arriving and the dotted
        // background is cleared on release.
        return true;
    }

    public LiveStreamBackgroundTouchListener(LiveStreamScreenGeneratorActivity livestreamscreengeneratoractivity, ConstraintLayout constraintLayout) {
        this.activity = livestreamscreengeneratoractivity;
        this.container = constraintLayout;
    }
}
