/*
 * Makes an image element on the emote canvas draggable and selectable. Each touch stores the
 * touched view as the editor's imageContainer, raises it and passes the event to moveView. It also
 * shows, in the image preview, the bitmap this listener was built with. Each listener is bound to
 * one bitmap, so the preview shows that image rather than reading it back from the view.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;
import telnerio.com.twitchemotemaker.R;

public final class EmoteTouchListener implements View.OnTouchListener {
    public final Bitmap bitmap;

    public final CustomEmoteMaker emoteMaker;
    public final ConstraintLayout container;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Bitmap bitmap = this.bitmap;
        ViewGroup viewGroup = (ViewGroup) this.container;
        CustomEmoteMaker customEmoteEditor = this.emoteMaker;

        // Set before moveView so the drag acts on this view even when a different image was
        // selected on the previous touch.
        customEmoteEditor.imageContainer = view;
        view.bringToFront();
        customEmoteEditor.moveView(customEmoteEditor.imageContainer, motionEvent);
        customEmoteEditor.binding.imagePreview.setImageBitmap(bitmap);
        // 2 means image. CustomEmoteSliderListener rotates imageContainer only while
        // selectedViewType is 2.
        customEmoteEditor.selectedViewType = 2;
        // The dotted background shows only while the finger is down.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d("TouchTest", "Touch down");
            viewGroup.setBackground(customEmoteEditor.getDrawable(R.drawable.dot_bg_shape));
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            Log.d("TouchTest", "Touch up");
            viewGroup.setBackgroundResource(0);
        }
        return true;
    }

    public EmoteTouchListener(CustomEmoteMaker customEmoteMaker, Bitmap bitmap, ConstraintLayout constraintLayout) {
        this.emoteMaker = customEmoteMaker;
        this.bitmap = bitmap;
        this.container = constraintLayout;
    }
}
