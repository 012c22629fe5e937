package telnerio.com.twitchemotemaker.Activitys;

import android.app.Dialog;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callbacks.BottomOverlayListener;
import callbacks.FontListener;
import databinding.ActivityCustomInfoPanelBinding;
import telnerio.com.twitchemotemaker.Tools.TextViewOutline;

// placeholder: filled by the screen's issue
public class CustomInfoPanelActivity extends AppCompatActivity implements FontListener, BottomOverlayListener {
    public static View selectedView;
    public static ViewGroup panelLayout;
    public static View panelView;
    public static ConstraintLayout canvasLayout;
    public static View textContainer;
    public static TextViewOutline outlineText;
    public static TextView selectedTextView;
    public static int textColor;
    public static boolean isOpen;
    public static boolean shouldStartActivity;

    public AdView adView;
    public InterstitialAd interstitialAd;
    public ActivityCustomInfoPanelBinding binding;
    public Animation clickAnimation;
    public Dialog dialog;
    public Dialog textDialog;
    public int mode;
    public float[] lastEvent;
    public float oldDistance;
    public PointF midPoint = new PointF();
    public PointF startPoint = new PointF();
    public float startRotation;
    public float newRotation;
    public boolean touchReleased;
    public float dX;
    public float dY;

    public float getDistance(MotionEvent event) {
        // placeholder: filled by the screen's issue
        return 0;
    }

    public float calculateRotation(MotionEvent event) {
        // placeholder: filled by the screen's issue
        return 0;
    }

    public void activityToBeStart() {
        // placeholder: filled by the screen's issue
    }

    @Override
    public void onFontSelected(int fontId, String fontName) {
        // placeholder: filled by the screen's issue
    }
}
