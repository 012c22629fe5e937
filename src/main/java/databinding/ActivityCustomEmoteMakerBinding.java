package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// placeholder: filled by the screen's issue
public final class ActivityCustomEmoteMakerBinding implements ViewBinding {
    public final View rootView;
    public final ConstraintLayout canvasLayout;
    public final View addImageButton;
    public final View sendBackButton;
    public final View clearAllButton;
    public final View shapesButton;
    public final View fontsButton;
    public final View bringFrontButton;
    public final View deleteButton;
    public final ImageView imagePreview;
    public final TextView textPreview;
    public final TextView selectedTextPreview;
    public final ImageView selectedImagePreview;

    public ActivityCustomEmoteMakerBinding(View rootView, ConstraintLayout canvasLayout, View addImageButton, View sendBackButton, View clearAllButton, View shapesButton, View fontsButton, View bringFrontButton, View deleteButton, ImageView imagePreview, TextView textPreview, TextView selectedTextPreview, ImageView selectedImagePreview) {
        this.rootView = rootView;
        this.canvasLayout = canvasLayout;
        this.addImageButton = addImageButton;
        this.sendBackButton = sendBackButton;
        this.clearAllButton = clearAllButton;
        this.shapesButton = shapesButton;
        this.fontsButton = fontsButton;
        this.bringFrontButton = bringFrontButton;
        this.deleteButton = deleteButton;
        this.imagePreview = imagePreview;
        this.textPreview = textPreview;
        this.selectedTextPreview = selectedTextPreview;
        this.selectedImagePreview = selectedImagePreview;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
