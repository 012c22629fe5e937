/*
 * Runs the info panel editor. onCreate publishes the panel and canvas views into static fields and
 * wires the buttons and sliders to listeners, which read and write the public and static fields
 * here. Text is added through an insert dialog, colour is picked in an AmbilWarna dialog, and
 * onFontSelected sets the font and then closes the dialog field. Saving sets savePending, then
 * either shows a loaded interstitial or calls savePanel at once. The static state is reset in each
 * onCreate, so a new screen never starts with an old selection.
 */
package telnerio.com.twitchemotemaker.Activitys;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.listeners.ClearTextClickListener;
import app.listeners.CustomInfoCloseListener;
import app.listeners.InfoPanelAdInitListener;
import app.listeners.InfoPanelButtonListener;
import app.listeners.InfoPanelRotationSliderListener;
import app.listeners.InfoPanelScaleSliderListener;
import app.listeners.TextColorPickerListener;
import app.listeners.TextOverlayClickListener;
import app.utils.ImageSaver;
import databinding.ActivityCustomInfoPanelBinding;
import telnerio.com.twitchemotemaker.R;
import telnerio.com.twitchemotemaker.Tools.TextViewOutline;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Info panel maker: a panel image from the overlay sheet with texts on top, saved as one PNG.
 */
public class CustomInfoPanelActivity extends AppCompatActivity implements View.OnClickListener, callbacks.FontListener, callbacks.BottomOverlayListener {
    /**
     * The slider listeners are passed as INSTANCE singletons with no activity reference, so shared
     * state sits in static fields. These fields outlive any one activity instance.
     */
    public static View selectedView;
    public static ConstraintLayout canvasLayout;
    public static View panelView;
    public static View textContainer;
    public static TextViewOutline outlineText;
    public static int textColor = Color.BLACK;
    public static boolean isOpen;
    /**
     * Set on every save tap and cleared as savePanel's first step.
     */
    public static boolean savePending;

    public ActivityCustomInfoPanelBinding binding;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public Animation clickAnimation;
    public Dialog dialog;
    public AlertDialog textDialog;

    // Touch state of DragZoomTouchListener: mode 0 none, 1 drag, 2 zoom
    public int mode = 0;
    public float[] lastEvent = null;
    public float oldDistance = 1f;
    /**
     * Final PointFs are reused by setting their coordinates rather than by replacing them.
     */
    public final PointF midPoint = new PointF();
    public final PointF startPoint = new PointF();
    public float startRotation = 0f;
    public float newRotation = 0f;
    public boolean touchReleased = true;
    public float dX;
    public float dY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomInfoPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // These statics survive from a previous instance, so they are reset before anything can
        // read them.
        isOpen = true;
        savePending = false;
        selectedView = null;
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        // Published only after the binding exists, because the static users read these views
        // rather than the binding.
        panelView = binding.panelView;
        canvasLayout = binding.canvasLayout;

        binding.toolbar.setNavigationOnClickListener(new CustomInfoCloseListener(this));
        binding.fontButton.setOnClickListener(new InfoPanelButtonListener(this, 0));
        binding.clearButton.setOnClickListener(new InfoPanelButtonListener(this, 1));
        binding.overlayButton.setOnClickListener(new InfoPanelButtonListener(this, 2));
        binding.addTextButton.setOnClickListener(this);
        binding.colorButton.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        // The same singleton listeners are added on every onCreate, and they reach the views
        // through the static fields.
        binding.scaleSlider.addOnChangeListener(InfoPanelScaleSliderListener.INSTANCE);
        binding.rotationSlider.addOnChangeListener(InfoPanelRotationSliderListener.INSTANCE);

        MobileAds.initialize(this, new InfoPanelAdInitListener(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addTextButton) {
            binding.addTextButton.startAnimation(clickAnimation);
            View view = getLayoutInflater().inflate(R.layout.insert_text_alert, null);
            EditText editText = view.findViewById(R.id.editText);
            Button addButton = view.findViewById(R.id.addTextButton);
            Button resetButton = view.findViewById(R.id.resetEditTextButton);
            TextView closeLabel = view.findViewById(R.id.closeDialog);
            addButton.setOnClickListener(new TextOverlayClickListener(this, editText));
            resetButton.setOnClickListener(new ClearTextClickListener(editText, 1));
            closeLabel.setOnClickListener(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            // Back presses and outside taps do not close the dialog, so the closeDialog label is
            // the way out.
            builder.setCancelable(false);
            textDialog = builder.create();
            textDialog.show();
        } else if (v.getId() == R.id.closeDialog) {
            // textDialog is always set here, because the close label exists only inside that
            // dialog.
            textDialog.dismiss();
        } else if (v.getId() == R.id.colorButton) {
            binding.colorButton.startAnimation(clickAnimation);
            // The picker opens on the current text colour. TextColorPickerListener handles the
            // colour the user picks.
            new AmbilWarnaDialog(this, textColor, new TextColorPickerListener(this)).show();
        } else if (v.getId() == R.id.saveButton) {
            binding.saveButton.startAnimation(clickAnimation);
            // Saving waits for the interstitial to be dismissed when one is loaded
            savePending = true;
            if (interstitialAd != null) {
                interstitialAd.show(this);
            } else {
                savePanel();
            }
        }
    }

    @Override
    public void onFontSelected(int fontId, String fontName) {
        if (outlineText != null) {
            outlineText.setTypeface(ResourcesCompat.getFont(this, fontId));
        }
        // dialog must hold the sheet that delivered this call, because it is dismissed without a
        // null check.
        dialog.dismiss();
    }

    /**
     * Saves the panel image with its texts as one PNG and tells where it went.
     */
    public void savePanel() {
        savePending = false;
        // Only panelView is captured, so texts count only where they draw inside it. The size is
        // its current on-screen size.
        Bitmap bitmap = Bitmap.createBitmap(panelView.getWidth(), panelView.getHeight(), Bitmap.Config.ARGB_8888);
        panelView.draw(new Canvas(bitmap));
        ImageSaver saver = new ImageSaver(this);
        try {
            // The file keeps the captured size, with height passed first as in the other saves.
            saver.saveBitmap(bitmap, "InfoPanel_", bitmap.getHeight(), bitmap.getWidth());
            // Falls back to the folder name when the saver reports no path.
            String where = saver.savedPath != null ? saver.savedPath : "DCIM/NewEmoteMaker";
            Toast.makeText(this, "Info panel saved in " + where, Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Distance between pointers 0 and 1, so the event must hold at least two pointers. Example:
     * (0,0) and (3,4) give 5.
     */
    public float getDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Angle in degrees, from -180 to 180, of the line from pointer 1 to pointer 0. Example:
     * pointer 0 at (0,10) and pointer 1 at (0,0) give atan2(10,0), which is 90.
     */
    public float calculateRotation(MotionEvent event) {
        double deltaX = event.getX(0) - event.getX(1);
        double deltaY = event.getY(0) - event.getY(1);
        return (float) Math.toDegrees(Math.atan2(deltaY, deltaX));
    }
}
