package telnerio.com.twitchemotemaker.Activitys;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callbacks.FontListener;
import callbacks.OverlayListListener;
import callbacks.OverlayListener;
import callbacks.OverlayScreenListener;
import databinding.ActivityLiveStreamScreenGeneratorBinding;
import telnerio.com.twitchemotemaker.Tools.TextViewOutline;

// placeholder: filled by the screen's issue
public class LiveStreamScreenGeneratorActivity extends AppCompatActivity implements OverlayListListener, OverlayListener, OverlayScreenListener, FontListener {
    public static boolean exportClicked;
    public static boolean stateFlag;

    public FrameLayout adContainerView;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public ActivityLiveStreamScreenGeneratorBinding binding;
    public Animation clickAnimation;
    public Dialog bottomSheetDialog;
    public AlertDialog addTextDialog;
    public Dialog textDialog;
    public ViewGroup overlayLayout;
    public ViewGroup textLayout;
    public ConstraintLayout canvasLayout;
    public View selectedOverlay;
    public View selectedText;
    public View selectedView;
    public int textColor;
    public int outlineColor;
    public TextViewOutline outlineText;
    public TextViewOutline outlineTextView;
    public View textContainer;

    public String loadJsonFromAssets(String fileName) {
        // placeholder: filled by the screen's issue
        return null;
    }

    public void moveView(View view, MotionEvent motionEvent) {
        // placeholder: filled by the screen's issue
    }

    public void exportScreen() {
        // placeholder: filled by the screen's issue
    }

    public void applyOverlay(Bitmap bitmap) {
        // placeholder: filled by the screen's issue
    }

    @Override
    public void onFontSelected(int fontId, String fontName) {
        // placeholder: filled by the screen's issue
    }
}
