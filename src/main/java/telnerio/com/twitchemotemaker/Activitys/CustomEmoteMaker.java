package telnerio.com.twitchemotemaker.Activitys;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import callbacks.FontListener;
import databinding.ActivityCustomEmoteMakerBinding;
import telnerio.com.twitchemotemaker.Tools.TextViewOutline;

// placeholder: filled by the screen's issue
public class CustomEmoteMaker extends AppCompatActivity implements FontListener {
    public InterstitialAd interstitialAd;
    public ActivityCustomEmoteMakerBinding binding;
    public Animation clickAnimation;
    public AlertDialog alertDialog;
    public Dialog optionsDialog;
    public Dialog bottomSheetDialog;
    public ConstraintLayout artLayout;
    public View textContainer;
    public View imageContainer;
    public TextViewOutline outlineText;
    public TextViewOutline outlineTextView;
    public TextViewOutline emoteTextView;
    public View emoteText;
    public View selectedText;
    public View selectedImage;
    public int selectedType;
    public int selectedViewType;
    public int workOn;
    public View firstLayerView;
    public View secondLayerView;
    public int textColor;
    public int strokeColor;
    public int outlineColor;
    public StrokeSettings strokeSettings;
    public TextStyle textStyle;
    public int pickImageRequestCode;
    public boolean showingAd;
    public boolean saveAfterAd;
    public boolean primaryActionPending;
    public boolean secondaryActionPending;

    public static class StrokeSettings {
        public float strokeSize;
    }

    public static class TextStyle {
        public float outlineSize;
    }

    public void saveEmote() {
        // placeholder: filled by the screen's issue
    }

    public void saveArtwork() {
        // placeholder: filled by the screen's issue
    }

    public void performPrimaryAction() {
        // placeholder: filled by the screen's issue
    }

    public void performSecondaryAction() {
        // placeholder: filled by the screen's issue
    }

    public void addImage(Bitmap bitmap) {
        // placeholder: filled by the screen's issue
    }

    public void moveView(View view, MotionEvent motionEvent) {
        // placeholder: filled by the screen's issue
    }

    @Override
    public void onFontSelected(int fontId, String fontName) {
        // placeholder: filled by the screen's issue
    }
}
