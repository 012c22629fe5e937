/*
 * Inflates activity_custom_info_panel and holds its views, including the banner AdView, as fields.
 * inflate finds each child with ViewBindings.findChildViewById and passes them to the constructor
 * in its parameter order; getRoot returns the LinearLayout root. The views come back untyped and
 * are matched to each parameter's type by inference.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.slider.Slider;

import telnerio.com.twitchemotemaker.R;

/**
 * Views of activity_custom_info_panel.
 */
public final class ActivityCustomInfoPanelBinding implements ViewBinding {
    /**
     * Cast directly from the inflated view, so the layout's top-level element must be a
     * LinearLayout.
     */
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ConstraintLayout panelView;
    public final ImageView panelImage;
    public final ConstraintLayout canvasLayout;
    public final Button overlayButton;
    public final Button addTextButton;
    public final Button fontButton;
    /**
     * Typed TextView, unlike the Buttons around it, so the layout's view only has to be a
     * TextView; a Button also fits, since Button extends TextView.
     */
    public final TextView colorButton;
    public final Button clearButton;
    public final Button saveButton;
    public final Slider rotationSlider;
    public final Slider scaleSlider;
    /**
     * The banner lives in this layout and is reached through this field rather than created in
     * code.
     */
    public final AdView adView;

    /**
     * The order matters: colorButton sits between fontButton and clearButton, and the call in
     * inflate must follow it.
     */
    public ActivityCustomInfoPanelBinding(LinearLayout rootView, Toolbar toolbar, ConstraintLayout panelView, ImageView panelImage,
            ConstraintLayout canvasLayout, Button overlayButton, Button addTextButton, Button fontButton, TextView colorButton,
            Button clearButton, Button saveButton, Slider rotationSlider, Slider scaleSlider, AdView adView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.panelView = panelView;
        this.panelImage = panelImage;
        this.canvasLayout = canvasLayout;
        this.overlayButton = overlayButton;
        this.addTextButton = addTextButton;
        this.fontButton = fontButton;
        this.colorButton = colorButton;
        this.clearButton = clearButton;
        this.saveButton = saveButton;
        this.rotationSlider = rotationSlider;
        this.scaleSlider = scaleSlider;
        this.adView = adView;
    }

    public static ActivityCustomInfoPanelBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached.
        View view = inflater.inflate(R.layout.activity_custom_info_panel, null, false);
        // findChildViewById searches the root's children for each id; an id missing from the
        // layout gives null for that field instead of throwing.
        return new ActivityCustomInfoPanelBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.toolbar),
                ViewBindings.findChildViewById(view, R.id.panelView),
                ViewBindings.findChildViewById(view, R.id.panelImage),
                ViewBindings.findChildViewById(view, R.id.canvasLayout),
                ViewBindings.findChildViewById(view, R.id.overlayButton),
                ViewBindings.findChildViewById(view, R.id.addTextButton),
                ViewBindings.findChildViewById(view, R.id.fontButton),
                ViewBindings.findChildViewById(view, R.id.colorButton),
                ViewBindings.findChildViewById(view, R.id.clearButton),
                ViewBindings.findChildViewById(view, R.id.saveButton),
                ViewBindings.findChildViewById(view, R.id.rotationSlider),
                ViewBindings.findChildViewById(view, R.id.scaleSlider),
                ViewBindings.findChildViewById(view, R.id.adView));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
