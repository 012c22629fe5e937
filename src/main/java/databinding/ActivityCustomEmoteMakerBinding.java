/*
 * Inflates activity_custom_emote_maker and keeps a direct reference to each view, so callers read
 * fields instead of repeating findViewById. inflate finds every view by id and passes them to the
 * constructor in its parameter order; getRoot returns the LinearLayout at the top of that tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

import telnerio.com.twitchemotemaker.R;

/**
 * The views of activity_custom_emote_maker that CustomEmoteMaker and its listeners read.
 */
public final class ActivityCustomEmoteMakerBinding implements ViewBinding {
    /**
     * inflate casts the inflated view to this type, so the layout's top-level element must be a
     * LinearLayout or inflate throws a ClassCastException.
     */
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ConstraintLayout canvasLayout;
    public final ImageView imagePreview;
    public final TextView textPreview;
    /**
     * Material Slider values are floats, so readers of these two sliders get float rotation and
     * scale values.
     */
    public final Slider rotationSlider;
    public final Slider scaleSlider;
    public final Button insertTextButton;
    public final Button addImageButton;
    public final Button shapesButton;
    public final Button fontsButton;
    public final Button colorsButton;
    public final Button saveButton;
    public final Button bringFrontButton;
    public final Button sendBackButton;
    public final Button deleteButton;
    public final Button clearAllButton;

    /**
     * Each view is stored as given, with no checks; a null passed here stays null in its field.
     */
    public ActivityCustomEmoteMakerBinding(LinearLayout rootView, Toolbar toolbar, ConstraintLayout canvasLayout,
            ImageView imagePreview, TextView textPreview, Slider rotationSlider, Slider scaleSlider,
            Button insertTextButton, Button addImageButton, Button shapesButton, Button fontsButton,
            Button colorsButton, Button saveButton, Button bringFrontButton, Button sendBackButton,
            Button deleteButton, Button clearAllButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.canvasLayout = canvasLayout;
        this.imagePreview = imagePreview;
        this.textPreview = textPreview;
        this.rotationSlider = rotationSlider;
        this.scaleSlider = scaleSlider;
        this.insertTextButton = insertTextButton;
        this.addImageButton = addImageButton;
        this.shapesButton = shapesButton;
        this.fontsButton = fontsButton;
        this.colorsButton = colorsButton;
        this.saveButton = saveButton;
        this.bringFrontButton = bringFrontButton;
        this.sendBackButton = sendBackButton;
        this.deleteButton = deleteButton;
        this.clearAllButton = clearAllButton;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same root on every call, the view that holds all the other fields.
        return rootView;
    }

    public static ActivityCustomEmoteMakerBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives the root no layout params from a parent
        // until it is attached.
        View view = inflater.inflate(R.layout.activity_custom_emote_maker, null, false);
        // The arguments follow the constructor's order; since many are Buttons, a swap would still
        // compile but would wire the wrong views. findViewById returns null for an id missing from
        // the layout, and that null ends up in the matching field.
        return new ActivityCustomEmoteMakerBinding((LinearLayout) view, view.findViewById(R.id.toolbar),
                view.findViewById(R.id.canvasLayout), view.findViewById(R.id.imagePreview),
                view.findViewById(R.id.textPreview), view.findViewById(R.id.rotationSlider),
                view.findViewById(R.id.scaleSlider), view.findViewById(R.id.insertTextButton),
                view.findViewById(R.id.addImageButton), view.findViewById(R.id.shapesButton),
                view.findViewById(R.id.fontsButton), view.findViewById(R.id.colorsButton),
                view.findViewById(R.id.saveButton), view.findViewById(R.id.bringFrontButton),
                view.findViewById(R.id.sendBackButton), view.findViewById(R.id.deleteButton),
                view.findViewById(R.id.clearAllButton));
    }
}
