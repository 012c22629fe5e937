/*
 * Inflates activity_live_stream_screen_generator and keeps each view as a field for
 * LiveStreamScreenGeneratorActivity and its listeners. inflate first finds every view into a typed
 * local variable, then passes all 21 to the constructor in order; getRoot returns the LinearLayout
 * root.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

import telnerio.com.twitchemotemaker.R;

/**
 * Views of activity_live_stream_screen_generator that LiveStreamScreenGeneratorActivity and its
 * listeners read.
 */
public final class ActivityLiveStreamScreenGeneratorBinding implements ViewBinding {
    /**
     * Cast at inflation, so the layout's top-level element must be a LinearLayout.
     */
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ConstraintLayout canvasLayout;
    /**
     * The image shown at the back of the canvas, below the overlay and text layers.
     */
    public final ImageView backgroundImage;
    /**
     * A FrameLayout, so its children stack on top of each other in the order they are added.
     */
    public final FrameLayout overlayLayout;
    public final ConstraintLayout textLayout;
    public final Button overlayScreenButton;
    public final Button cameraScreenButton;
    public final Button bottomOverlayButton;
    public final Button pickImageButton;
    public final Button removeOverlayButton;
    public final Button clearAllButton;
    public final Button addTextButton;
    public final Button removeTextButton;
    public final Button fontButton;
    /**
     * LiveStreamTextColorPickerListener tints this view's background with the chosen color through
     * getBackground().setTint, so the view needs a background drawable.
     */
    public final TextView textColorButton;
    /**
     * Typed TextView like textColorButton, so a tint can be applied to it the same way.
     */
    public final TextView outlineColorButton;
    public final Button exportButton;
    public final Slider rotationSlider;
    /**
     * A float Material Slider, separate from the rotation and scale sliders that follow.
     */
    public final Slider outlineSizeSlider;
    public final Slider scaleSlider;

    /**
     * Assigns all 21 views one to one, with no checks; a null argument stays null in its field.
     */
    public ActivityLiveStreamScreenGeneratorBinding(LinearLayout rootView, Toolbar toolbar, ConstraintLayout canvasLayout, ImageView backgroundImage, FrameLayout overlayLayout, ConstraintLayout textLayout, Button overlayScreenButton, Button cameraScreenButton, Button bottomOverlayButton, Button pickImageButton, Button removeOverlayButton, Button clearAllButton, Button addTextButton, Button removeTextButton, Button fontButton, TextView textColorButton, TextView outlineColorButton, Button exportButton, Slider rotationSlider, Slider outlineSizeSlider, Slider scaleSlider) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.canvasLayout = canvasLayout;
        this.backgroundImage = backgroundImage;
        this.overlayLayout = overlayLayout;
        this.textLayout = textLayout;
        this.overlayScreenButton = overlayScreenButton;
        this.cameraScreenButton = cameraScreenButton;
        this.bottomOverlayButton = bottomOverlayButton;
        this.pickImageButton = pickImageButton;
        this.removeOverlayButton = removeOverlayButton;
        this.clearAllButton = clearAllButton;
        this.addTextButton = addTextButton;
        this.removeTextButton = removeTextButton;
        this.fontButton = fontButton;
        this.textColorButton = textColorButton;
        this.outlineColorButton = outlineColorButton;
        this.exportButton = exportButton;
        this.rotationSlider = rotationSlider;
        this.outlineSizeSlider = outlineSizeSlider;
        this.scaleSlider = scaleSlider;
    }

    public static ActivityLiveStreamScreenGeneratorBinding inflate(LayoutInflater inflater) {
        // The cast takes place right at inflation, before any lookup.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_live_stream_screen_generator, null, false);
        // The generic findViewById takes its type from the local variable, so a layout view of
        // another class throws a ClassCastException at that assignment, not later.
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        ConstraintLayout canvasLayout = root.findViewById(R.id.canvasLayout);
        ImageView backgroundImage = root.findViewById(R.id.backgroundImage);
        FrameLayout overlayLayout = root.findViewById(R.id.overlayLayout);
        ConstraintLayout textLayout = root.findViewById(R.id.textLayout);
        Button overlayScreenButton = root.findViewById(R.id.overlayScreenButton);
        Button cameraScreenButton = root.findViewById(R.id.cameraScreenButton);
        Button bottomOverlayButton = root.findViewById(R.id.bottomOverlayButton);
        Button pickImageButton = root.findViewById(R.id.pickImageButton);
        Button removeOverlayButton = root.findViewById(R.id.removeOverlayButton);
        Button clearAllButton = root.findViewById(R.id.clearAllButton);
        Button addTextButton = root.findViewById(R.id.addTextButton);
        Button removeTextButton = root.findViewById(R.id.removeTextButton);
        Button fontButton = root.findViewById(R.id.fontButton);
        // Looked up as a TextView so that the color picker listener can tint it.
        TextView textColorButton = root.findViewById(R.id.textColorButton);
        TextView outlineColorButton = root.findViewById(R.id.outlineColorButton);
        Button exportButton = root.findViewById(R.id.exportButton);
        Slider rotationSlider = root.findViewById(R.id.rotationSlider);
        Slider outlineSizeSlider = root.findViewById(R.id.outlineSizeSlider);
        Slider scaleSlider = root.findViewById(R.id.scaleSlider);
        // The locals are passed in the constructor's order; many share a type, so a swap would
        // compile and wire the wrong views.
        return new ActivityLiveStreamScreenGeneratorBinding(root, toolbar, canvasLayout, backgroundImage, overlayLayout, textLayout, overlayScreenButton, cameraScreenButton, bottomOverlayButton, pickImageButton, removeOverlayButton, clearAllButton, addTextButton, removeTextButton, fontButton, textColorButton, outlineColorButton, exportButton, rotationSlider, outlineSizeSlider, scaleSlider);
    }

    /**
     * Returns the LinearLayout inflated in inflate, the parent of every other field's view.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
