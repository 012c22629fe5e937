/*
 * Runs the stream screen editor. onCreate wires each button to one of two listener classes by an
 * index, and each slider to its own listener; all of them use the public fields here. Overlay
 * images go into overlayLayout through applyOverlay, each in a container that
 * LiveStreamTouchListener moves. A gallery background comes back through onActivityResult and is
 * loaded by Glide. exportScreen renders the whole canvas and writes one scaled PNG.
 */
package telnerio.com.twitchemotemaker.Activitys;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.listeners.AdLoadListener;
import app.listeners.LiveStreamClickListener;
import app.listeners.LiveStreamOverlayClickListener;
import app.listeners.LiveStreamSliderListener;
import app.listeners.LiveStreamTouchListener;
import app.listeners.ViewScaleSliderListener;
import app.utils.ImageSaver;
import databinding.ActivityLiveStreamScreenGeneratorBinding;

import telnerio.com.twitchemotemaker.R;
import telnerio.com.twitchemotemaker.Tools.TextViewOutline;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Builds a stream screen from a background, overlay images and texts, and exports it as one PNG.
 */
public class LiveStreamScreenGeneratorActivity extends AppCompatActivity implements callbacks.OverlayListListener, callbacks.OverlayListener, callbacks.OverlayScreenListener, callbacks.FontListener {
    public static boolean exportClicked;

    public ActivityLiveStreamScreenGeneratorBinding binding;
    public Animation clickAnimation;
    public Dialog bottomSheetDialog;
    public AlertDialog addTextDialog;
    public FrameLayout adContainerView;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * The canvas layers: overlay images below, texts above.
     */
    public ViewGroup overlayLayout;
    public ConstraintLayout textLayout;
    public View selectedOverlay;
    public View selectedText;
    /**
     * The container and the outlined text view of the text added last.
     */
    public View textContainer;
    public TextViewOutline outlineTextView;
    /**
     * Default colours. onCreate also tints the two colour buttons with them, so the buttons show
     * the current choice.
     */
    public int textColor = Color.WHITE;
    public int outlineColor = Color.BLACK;
    // Offset between the finger and the dragged view, taken on ACTION_DOWN.
    public float dX;
    public float dY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLiveStreamScreenGeneratorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar arrow closes the screen directly, with no ad in between.
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        overlayLayout = binding.overlayLayout;
        textLayout = binding.textLayout;

        // Each index picks the action that the shared listener class runs: 0 to 5 here, and 0 to 5
        // again for LiveStreamOverlayClickListener.
        binding.exportButton.setOnClickListener(new LiveStreamClickListener(this, 0));
        binding.cameraScreenButton.setOnClickListener(new LiveStreamClickListener(this, 1));
        binding.removeOverlayButton.setOnClickListener(new LiveStreamClickListener(this, 2));
        binding.textColorButton.setOnClickListener(new LiveStreamClickListener(this, 3));
        binding.addTextButton.setOnClickListener(new LiveStreamClickListener(this, 4));
        binding.removeTextButton.setOnClickListener(new LiveStreamClickListener(this, 5));
        binding.overlayScreenButton.setOnClickListener(new LiveStreamOverlayClickListener(this, 0));
        binding.pickImageButton.setOnClickListener(new LiveStreamOverlayClickListener(this, 1));
        binding.bottomOverlayButton.setOnClickListener(new LiveStreamOverlayClickListener(this, 2));
        binding.fontButton.setOnClickListener(new LiveStreamOverlayClickListener(this, 3));
        binding.clearAllButton.setOnClickListener(new LiveStreamOverlayClickListener(this, 4));
        binding.outlineColorButton.setOnClickListener(new LiveStreamOverlayClickListener(this, 5));
        // mutate gives each button its own drawable state, so the tint does not spread to other
        // views that use the same drawable.
        binding.textColorButton.getBackground().mutate().setTint(textColor);
        binding.outlineColorButton.getBackground().mutate().setTint(outlineColor);

        binding.rotationSlider.addOnChangeListener(new LiveStreamSliderListener(this, 0));
        binding.outlineSizeSlider.addOnChangeListener(new LiveStreamSliderListener(this, 1));
        binding.scaleSlider.addOnChangeListener(new ViewScaleSliderListener(this));

        // AdLoadListener runs once the ad SDK is ready. interstitialAd stays null until an
        // interstitial has loaded.
        MobileAds.initialize(this, new AdLoadListener(this));
    }

    /**
     * Returns the text of an asset file, or null when it cannot be read.
     */
    public String loadJsonFromAssets(String fileName) {
        // try-with-resources closes the Scanner and the stream. The "\\A" delimiter matches only
        // the start of the input, so next returns the whole file.
        try (InputStream inputStream = getAssets().open(fileName); Scanner scanner = new Scanner(inputStream, "UTF-8")) {
            // An empty file makes next throw, and the catch turns that into null, the same as a
            // missing file.
            return scanner.useDelimiter("\\A").next();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Drags the view with the finger.
     */
    public void moveView(View view, MotionEvent motionEvent) {
        // Example: a view at y 50 touched at raw y 400 gives dY -350, and moving the finger to 420
        // puts the view at 70.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            dX = view.getX() - motionEvent.getRawX();
            dY = view.getY() - motionEvent.getRawY();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            view.setX(motionEvent.getRawX() + dX);
            view.setY(motionEvent.getRawY() + dY);
        }
    }

    /**
     * Puts the bitmap on the overlay layer in its own draggable container.
     */
    public void applyOverlay(Bitmap bitmap) {
        ConstraintLayout container = new ConstraintLayout(this);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(bitmap);
        // No size is given, so the image view takes the container's default wrap-content params.
        container.addView(imageView);
        container.setOnTouchListener(new LiveStreamTouchListener(this, container));
        // With FrameLayout params, the container starts at the layer's top-left until it is
        // dragged.
        overlayLayout.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Saves the canvas (background, overlays and texts) as one 1920x1080 PNG.
     */
    public void exportScreen() {
        // Captures background, overlays and texts at the canvas's on-screen size.
        Bitmap bitmap = Bitmap.createBitmap(binding.canvasLayout.getWidth(), binding.canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
        binding.canvasLayout.draw(new Canvas(bitmap));
        try {
            // Always scaled to 1920 wide and 1080 high, whatever the canvas's shape. For example,
            // a 960x540 canvas is doubled.
            new ImageSaver(this).saveBitmap(bitmap, "LiveStreamScreen_", 1080, 1920);
            Toast.makeText(this, getString(R.string.live_stream_saved), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFontSelected(int fontId, String fontName) {
        if (outlineTextView != null) {
            outlineTextView.setTypeface(ResourcesCompat.getFont(this, fontId));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 147 is the request code this screen checks for the background pick. Cancelled or empty
        // results are ignored.
        if (requestCode == 147 && resultCode == RESULT_OK && data != null) {
            // Glide decodes the picture off the main thread and sets it on the background view
            // once loaded.
            Glide.with(this).load(data.getData()).into(binding.backgroundImage);
        }
    }
}
