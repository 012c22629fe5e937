package app.listeners;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import telnerio.com.twitchemotemaker.Activitys.CustomInfoPanelActivity;
import telnerio.com.twitchemotemaker.R;

/**
 * Drags, pinch-scales and rotates whichever child view is touched. The container shows a dotted
 * background while a touch is down.
 */
public final class DragZoomTouchListener implements View.OnTouchListener
{
    public final CustomInfoPanelActivity activity;
    public final ConstraintLayout container;

    public DragZoomTouchListener(final CustomInfoPanelActivity activity, final ConstraintLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final CustomInfoPanelActivity activity = this.activity;
        final ViewGroup viewGroup = this.container;
        // Every touch makes the touched view the shared selection and raises it above its
        // siblings, so sliders and buttons act on it.
        CustomInfoPanelActivity.selectedView = view;
        view.bringToFront();
        final View selected = CustomInfoPanelActivity.selectedView;
        // Masking with 0xFF drops the pointer index, so second-finger events arrive as 5 (pointer
        // down) and 6 (pointer up).
        switch (motionEvent.getAction() & 0xFF) {
            // Lifting one finger ends the gesture. The remaining finger does not drag again until
            // a new first-finger down.
            case 6: {
                activity.mode = 0;
                activity.lastEvent = null;
                break;
            }
            case 5: {
                // Second finger down: start pinch zoom and remember the start angle
                if ((activity.oldDistance = activity.getDistance(motionEvent)) > 10.0f) {
                    activity.midPoint.set((motionEvent.getX(1) + motionEvent.getX(0)) / 2.0f, (motionEvent.getY(1) + motionEvent.getY(0)) / 2.0f);
                    activity.mode = 2;
                }
                // The rotation baseline is recorded even when the fingers are within 10 px and
                // zoom did not start.
                activity.lastEvent = new float[] { motionEvent.getX(0), motionEvent.getX(1), motionEvent.getY(0), motionEvent.getY(1) };
                activity.startRotation = activity.calculateRotation(motionEvent);
                break;
            }
            // 4 is ACTION_OUTSIDE and is handled as a release.
            case 4: {
                activity.touchReleased = true;
                activity.mode = 0;
                activity.lastEvent = null;
                break;
            }
            case 1: {
                activity.touchReleased = true;
                activity.mode = 0;
                activity.lastEvent = null;
                break;
            }
            case 0: {
                // Offset from the finger's raw screen position to the view's position, so the grab
                // point stays under the finger while moving.
                activity.dX = selected.getX() - motionEvent.getRawX();
                activity.dY = selected.getY() - motionEvent.getRawY();
                activity.startPoint.set(motionEvent.getX(), motionEvent.getY());
                activity.touchReleased = false;
                activity.mode = 1;
                activity.lastEvent = null;
                break;
            }
            case 2: {
                if (!activity.touchReleased) {
                    // Mode 1 drags the view, mode 2 scales and rotates it with two fingers
                    if (activity.mode == 1) {
                        selected.animate().x(motionEvent.getRawX() + activity.dX).y(motionEvent.getRawY() + activity.dY).setDuration(0L).start();
                    }
                    if (activity.mode == 2 && motionEvent.getPointerCount() == 2) {
                        final float distance = activity.getDistance(motionEvent);
                        if (distance > 10.0f) {
                            // Ratio to the distance at pinch start. For example, 150 / 100 = 1.5
                            // multiplies the current scale.
                            // The event arrives in the view's own scaled frame, so the
                            // baseline stays at pinch start.
                            final float ratio = distance / activity.oldDistance;
                            final float scale = selected.getScaleX() * ratio;
                            selected.setScaleX(scale);
                            selected.setScaleY(scale);
                        }
                        if (activity.lastEvent != null) {
                            activity.newRotation = activity.calculateRotation(motionEvent);
                            final float rotation = selected.getRotation();
                            // Adds the angle turned since pinch start to the view's current
                            // rotation.
                            // The event arrives in the view's own rotated frame, so the
                            // baseline stays at pinch start.
                            selected.setRotation(activity.newRotation - activity.startRotation + rotation);
                        }
                    }
                }
                break;
            }
        }
        // Compares the unmasked action, so only the first finger down and the last finger up (or a
        // cancelled gesture) toggle the dotted background.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d("TouchTest", "Touch down");
            viewGroup.setBackground(activity.getDrawable(R.drawable.dot_bg_shape));
        }
        else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            Log.d("TouchTest", "Touch up");
            viewGroup.setBackgroundResource(0);
        }
        // Always consumes the event, so the rest of the gesture keeps arriving here.
        return true;
    }
}
