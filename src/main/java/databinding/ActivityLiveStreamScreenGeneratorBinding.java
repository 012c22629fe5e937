package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

// placeholder: filled by the screen's issue
public final class ActivityLiveStreamScreenGeneratorBinding implements ViewBinding {
    public final View rootView;
    public final View cameraScreenButton;
    public final View removeOverlayButton;
    public final View textColorButton;
    public final View addTextButton;
    public final View removeTextButton;
    public final View exportButton;
    public final View overlayScreenButton;
    public final View pickImageButton;
    public final View bottomOverlayButton;
    public final View fontButton;
    public final View clearAllButton;
    public final View outlineColorButton;
    public final ImageView backgroundImage;
    public final ImageView screenImage;

    public ActivityLiveStreamScreenGeneratorBinding(View rootView, View cameraScreenButton, View removeOverlayButton, View textColorButton, View addTextButton, View removeTextButton, View exportButton, View overlayScreenButton, View pickImageButton, View bottomOverlayButton, View fontButton, View clearAllButton, View outlineColorButton, ImageView backgroundImage, ImageView screenImage) {
        this.rootView = rootView;
        this.cameraScreenButton = cameraScreenButton;
        this.removeOverlayButton = removeOverlayButton;
        this.textColorButton = textColorButton;
        this.addTextButton = addTextButton;
        this.removeTextButton = removeTextButton;
        this.exportButton = exportButton;
        this.overlayScreenButton = overlayScreenButton;
        this.pickImageButton = pickImageButton;
        this.bottomOverlayButton = bottomOverlayButton;
        this.fontButton = fontButton;
        this.clearAllButton = clearAllButton;
        this.outlineColorButton = outlineColorButton;
        this.backgroundImage = backgroundImage;
        this.screenImage = screenImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
