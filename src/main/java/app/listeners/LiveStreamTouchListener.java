/*
 * Lets an overlay image on the live stream screen be dragged. Each touch stores the touched view
 * as the activity's selectedOverlay, raises it above its siblings and lets moveView reposition it.
 * The remove-overlay action in LiveStreamClickListener removes whichever view was stored here
 * last, so touching an overlay is how it is chosen for removal.
 */
package app.listeners;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;
import telnerio.com.twitchemotemaker.R;

public final class LiveStreamTouchListener implements View.OnTouchListener {
    public final LiveStreamScreenGeneratorActivity activity;
    public final ConstraintLayout container;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ViewGroup viewGroup = (ViewGroup) this.container;
        LiveStreamScreenGeneratorActivity livestreamscreengeneratoractivity = this.activity;

        // Stored before moveView so the drag follows the view under the finger, not a previously
        // selected overlay.
        livestreamscreengeneratoractivity.selectedOverlay = view;
        view.bringToFront();
        livestreamscreengeneratoractivity.moveView(livestreamscreengeneratoractivity.selectedOverlay, motionEvent);
        // The dotted container background marks the drag, and only ACTION_UP or ACTION_CANCEL
        // clears it.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d("TouchTest", "Touch down");
            viewGroup.setBackground(livestreamscreengeneratoractivity.getDrawable(R.drawable.dot_bg_shape));
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            Log.d("TouchTest", "Touch up");
            viewGroup.setBackgroundResource(0);
        }
        // Returning true consumes ACTION_DOWN, so the rest of the gesture is delivered here.
        return true;
    }

    public LiveStreamTouchListener(LiveStreamScreenGeneratorActivity livestreamscreengeneratoractivity, ConstraintLayout constraintLayout) {
        this.activity = livestreamscreengeneratoractivity;
        this.container = constraintLayout;
    }
}
