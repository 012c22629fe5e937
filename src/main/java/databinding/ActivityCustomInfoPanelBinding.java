package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

// placeholder: filled by the screen's issue
public final class ActivityCustomInfoPanelBinding implements ViewBinding {
    public final View rootView;
    public final ImageView panelImage;
    public final View fontButton;
    public final View clearButton;
    public final View overlayButton;
    public final View colorButton;

    public ActivityCustomInfoPanelBinding(View rootView, ImageView panelImage, View fontButton, View clearButton, View overlayButton, View colorButton) {
        this.rootView = rootView;
        this.panelImage = panelImage;
        this.fontButton = fontButton;
        this.clearButton = clearButton;
        this.overlayButton = overlayButton;
        this.colorButton = colorButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
