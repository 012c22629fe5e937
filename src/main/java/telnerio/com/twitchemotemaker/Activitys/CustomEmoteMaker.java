/*
 * Runs the emote editor screen. onCreate wires the toolbar, buttons and sliders to listener
 * objects that hold this activity, and those listeners read and write its public fields, so the
 * fields are state shared with them. A gallery image comes back through onActivityResult into
 * addImage, which adds a draggable container and makes it the selection. moveView keeps the drag
 * offset between touch events. performPrimaryAction and performSecondaryAction each render the
 * canvas once and write several scaled copies through ImageSaver.
 */
package telnerio.com.twitchemotemaker.Activitys;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.listeners.AdInitializationListener;
import app.listeners.CustomEmoteSliderListener;
import app.listeners.EmoteClickListener;
import app.listeners.EmoteMakerClickListener;
import app.listeners.EmoteMakerSheetClickListener;
import app.listeners.EmoteTextClickListener;
import app.listeners.EmoteTouchListener;
import app.listeners.ShowAdClickListener;
import app.listeners.ViewScaleSliderListener;
import app.utils.ImageSaver;
import databinding.ActivityCustomEmoteMakerBinding;

import telnerio.com.twitchemotemaker.R;
import telnerio.com.twitchemotemaker.Tools.TextViewOutline;

import java.io.InputStream;

/**
 * The emote maker: texts, gallery images and shapes on a canvas, saved as an emote or a sub badge.
 */
public class CustomEmoteMaker extends AppCompatActivity implements callbacks.FontListener {
    public ActivityCustomEmoteMakerBinding binding;
    public Animation clickAnimation;
    /**
     * Null until AdLoadCallback stores a loaded interstitial; FullScreenAdCallback clears it once
     * shown.
     */
    public InterstitialAd interstitialAd;
    public AlertDialog alertDialog;
    public AlertDialog optionsDialog;
    public Dialog bottomSheetDialog;
    /**
     * The selection: 1 is textContainer, 2 is imageContainer, anything else is nothing.
     */
    public int selectedViewType;
    /**
     * The text and the image containers the listeners act on. addImage replaces imageContainer
     * with each new image.
     */
    public View textContainer;
    public View imageContainer;
    public TextViewOutline outlineText;
    /**
     * Default colours for new text and its outline.
     */
    public int textColor = Color.BLACK;
    public int strokeColor = Color.WHITE;
    /**
     * Final, so every listener holding this object sees the same one; only strokeSize changes.
     */
    public final StrokeSettings strokeSettings = new StrokeSettings();
    /**
     * onActivityResult acts only on results carrying this code, so the image picker must be
     * started with the same value.
     */
    public final int pickImageRequestCode = 10;
    /**
     * Set when a save shows the interstitial first; the ad's dismissal then runs the save.
     */
    public boolean primaryActionPending;
    public boolean secondaryActionPending;
    /**
     * Offset from the raw touch point to the view's position, set on ACTION_DOWN and reused on
     * each ACTION_MOVE. All dragged views share it.
     */
    private float dX;
    private float dY;

    public static class StrokeSettings {
        public float strokeSize;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any listener below is built, because the listeners use its
        // views.
        binding = ActivityCustomEmoteMakerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Loaded once here and replayed on button taps, such as the save button in
        // showOptionsDialog.
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        binding.toolbar.setNavigationOnClickListener(new ShowAdClickListener(this));
        // One listener class serves all four buttons, and the int picks the action each instance
        // runs. The sheet listener below works the same way for indexes 0 to 4.
        binding.insertTextButton.setOnClickListener(new EmoteMakerClickListener(this, 0));
        binding.addImageButton.setOnClickListener(new EmoteMakerClickListener(this, 1));
        binding.sendBackButton.setOnClickListener(new EmoteMakerClickListener(this, 2));
        binding.clearAllButton.setOnClickListener(new EmoteMakerClickListener(this, 3));
        binding.shapesButton.setOnClickListener(new EmoteMakerSheetClickListener(this, 0));
        binding.fontsButton.setOnClickListener(new EmoteMakerSheetClickListener(this, 1));
        binding.bringFrontButton.setOnClickListener(new EmoteMakerSheetClickListener(this, 2));
        binding.colorsButton.setOnClickListener(new EmoteMakerSheetClickListener(this, 3));
        binding.deleteButton.setOnClickListener(new EmoteMakerSheetClickListener(this, 4));
        binding.saveButton.setOnClickListener(view -> showOptionsDialog());
        binding.rotationSlider.addOnChangeListener(new CustomEmoteSliderListener(this, 0));
        binding.scaleSlider.addOnChangeListener(new ViewScaleSliderListener(this));
        // AdInitializationListener runs once the ad SDK is ready. interstitialAd stays null until
        // an interstitial has loaded.
        MobileAds.initialize(this, new AdInitializationListener(this));
    }

    /**
     * The save options: the Save Emote row and the Save Sub Badge row.
     */
    public void showOptionsDialog() {
        binding.saveButton.startAnimation(clickAnimation);
        // A fresh layout is built on each tap, so each dialog gets its own rows and listeners.
        View view = getLayoutInflater().inflate(R.layout.emote_save_options, null);
        LinearLayout saveEmoteRow = view.findViewById(R.id.saveEmoteRow);
        LinearLayout saveBadgeRow = view.findViewById(R.id.saveBadgeRow);
        saveEmoteRow.setOnClickListener(new EmoteClickListener(this, saveEmoteRow));
        saveBadgeRow.setOnClickListener(new EmoteTextClickListener(this, saveBadgeRow));
        // optionsDialog keeps only the latest dialog and replaces any earlier reference.
        optionsDialog = new AlertDialog.Builder(this).setView(view).create();
        optionsDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes and cancelled picks fall through with nothing done.
        if (requestCode == pickImageRequestCode && resultCode == RESULT_OK) {
            // try-with-resources closes the stream even when decoding fails. Any exception,
            // including from getData, ends in the toast.
            try (InputStream stream = getContentResolver().openInputStream(data.getData())) {
                addImage(BitmapFactory.decodeStream(stream));
            } catch (Exception e) {
                // The message follows "Error" with no space between them.
                Toast.makeText(this, "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Puts the bitmap on the canvas in its own container, selects it and shows it in the preview.
     */
    public void addImage(Bitmap bitmap) {
        ConstraintLayout container = new ConstraintLayout(this);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(bitmap);
        // The image view is square, with both sides taken from the emote_image_size dimension in
        // pixels.
        int size = getResources().getDimensionPixelSize(R.dimen.emote_image_size);
        container.addView(imageView, size, size);
        // The generated id gives each container an id that no other view in the hierarchy uses.
        container.setId(View.generateViewId());
        binding.canvasLayout.addView(container);
        container.setOnTouchListener(new EmoteTouchListener(this, bitmap, container));
        // The new image becomes the selection: imageContainer points at it, and selectedViewType 2
        // tells the other code that an image is selected.
        imageContainer = container;
        selectedViewType = 2;
        binding.imagePreview.setImageBitmap(bitmap);
    }

    /**
     * Drags the view with the finger: the offset is taken on ACTION_DOWN and kept while moving.
     */
    public void moveView(View view, MotionEvent event) {
        // getActionMasked drops the pointer index bits. Other actions, such as UP, leave the view
        // where it is. Example: a view at x 100 touched at raw x 300 gives dX -200, and moving the
        // finger to 350 puts the view at 150.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                view.setX(event.getRawX() + dX);
                view.setY(event.getRawY() + dY);
                break;
        }
    }

    @Override
    public void onFontSelected(int fontId, String fontName) {
        // Nothing happens until a text view exists to take the font.
        if (outlineText != null) {
            outlineText.setTypeface(ResourcesCompat.getFont(this, fontId));
        }
    }

    /**
     * Save Emote: the canvas as 112x112, 56x56 and 28x28 and at its own size.
     */
    public void performPrimaryAction() {
        // Each size in the array is written square, so the files come out as 112x112_, 56x56_ and
        // 28x28_.
        saveCanvas(new int[]{112, 56, 28}, "EmoteOriginal_", "Emote");
    }

    /**
     * Save Sub Badge: the canvas as 72x72, 36x36 and 18x18 and at its own size.
     */
    public void performSecondaryAction() {
        saveCanvas(new int[]{72, 36, 18}, "BadgeOriginal_", "Sub Badge");
    }

    private void saveCanvas(int[] sizes, String originalPrefix, String kind) {
        // The bitmap matches the canvas's current on-screen size, and draw paints the whole canvas
        // subtree into it.
        Bitmap bitmap = Bitmap.createBitmap(binding.canvasLayout.getWidth(), binding.canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
        binding.canvasLayout.draw(new Canvas(bitmap));
        try {
            ImageSaver saver = new ImageSaver(this);
            for (int size : sizes) {
                // The file prefix is built from the size. For example, 72 gives "72x72_".
                saver.saveBitmap(bitmap, size + "x" + size + "_", size, size);
            }
            // Height goes before width here, in the same order as the 1080, 1920 call in
            // LiveStreamScreenGeneratorActivity.
            saver.saveBitmap(bitmap, originalPrefix, bitmap.getHeight(), bitmap.getWidth());
            // The toast names a fixed folder. It does not read saver.savedPath the way
            // CustomInfoPanelActivity does.
            Toast.makeText(this, kind + " Saved in DCIM/NewEmoteMaker", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
