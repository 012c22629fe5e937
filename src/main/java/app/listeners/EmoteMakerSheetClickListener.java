/*
 * Handles the CustomEmoteMaker buttons that open bottom-sheet dialogs or act on the selected
 * layer, picking the branch from an action code set at construction. Codes 0 and 1 fill a
 * RecyclerView with shape asset names or font resources and hand them to ShapeAdapter or
 * FontAdapter. Code 2 brings the selected container to the front, 3 opens the text color and
 * stroke sheet, 4 deletes the selected container, and any other code dismisses alertDialog. Each
 * sheet replaces the activity's bottomSheetDialog field and gets the same window setup after it is
 * shown.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;
import telnerio.com.twitchemotemaker.R;

import app.ui.FontAdapter;
import app.ui.ShapeAdapter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

public final class EmoteMakerSheetClickListener implements View.OnClickListener {
    /**
     * Chosen at construction; EmoteMakerClickListener passes 5 for the add-text dialog's close
     * label, which lands in the default branch.
     */
    public final int action;
    public final CustomEmoteMaker activity;

    public EmoteMakerSheetClickListener(CustomEmoteMaker activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CustomEmoteMaker customEmoteMaker = this.activity;
                customEmoteMaker.binding.shapesButton.startAnimation(customEmoteMaker.clickAnimation);
                customEmoteMaker.bottomSheetDialog = new Dialog(customEmoteMaker);
                // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before
                // setContentView, or the framework throws.
                customEmoteMaker.bottomSheetDialog.requestWindowFeature(1);
                customEmoteMaker.bottomSheetDialog.setContentView(R.layout.custom_shape_bottom_sheet);
                // Flag 2 is FLAG_DIM_BEHIND, so clearing it leaves the screen behind the sheet
                // undarkened.
                customEmoteMaker.bottomSheetDialog.getWindow().clearFlags(2);
                RecyclerView recyclerView = (RecyclerView) customEmoteMaker.bottomSheetDialog.findViewById(R.id.bottomSheetShapeRecyclerView);
                // If listing the shapes asset folder throws, this empty array is kept and the grid
                // shows no shapes.
                String[] shapeNames = new String[0];
                try {
                    shapeNames = customEmoteMaker.getAssets().list("shapes");
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d("TAG", "customShapeBttomSheet: Assests error");
                }
                ShapeAdapter shapeAdapter = new ShapeAdapter(customEmoteMaker, customEmoteMaker, new ArrayList(Arrays.asList(shapeNames)));
                // Shapes are laid out four per row.
                recyclerView.setLayoutManager(new GridLayoutManager(customEmoteMaker, 4));
                recyclerView.setAdapter(shapeAdapter);
                customEmoteMaker.bottomSheetDialog.show();
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Color 0 gives a
                // transparent background, and gravity 80 (Gravity.BOTTOM) pins the sheet to the
                // bottom edge.
                customEmoteMaker.bottomSheetDialog.getWindow().setLayout(-1, -2);
                customEmoteMaker.bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                customEmoteMaker.bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                customEmoteMaker.bottomSheetDialog.getWindow().setGravity(80);
                return;
            case 1:
                CustomEmoteMaker customEmoteMaker2 = this.activity;
                customEmoteMaker2.binding.fontsButton.startAnimation(customEmoteMaker2.clickAnimation);
                customEmoteMaker2.bottomSheetDialog = new Dialog(customEmoteMaker2);
                customEmoteMaker2.bottomSheetDialog.requestWindowFeature(1);
                customEmoteMaker2.bottomSheetDialog.setContentView(R.layout.bottom_sheet_layout_for_fonts);
                customEmoteMaker2.bottomSheetDialog.getWindow().clearFlags(2);
                RecyclerView recyclerView2 = (RecyclerView) customEmoteMaker2.bottomSheetDialog.findViewById(R.id.bottomSheetRecyclerView);
                ArrayList<String> fontNames = new ArrayList<>();
                ArrayList<Integer> fontIds = new ArrayList<>();
                // Every public field of R.font is read as a font. The field name becomes
                // the label and its static int value the resource id. Both lists go to FontAdapter
                // together.
                for (Field field : R.font.class.getFields()) {
                    try {
                        // The ".ttf" suffix appears only in the log; the stored label is the bare
                        // field name.
                        Log.d("TAG", field.getName() + ".ttf");
                        fontNames.add(field.getName());
                        fontIds.add(Integer.valueOf(field.getInt(null)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                FontAdapter fontAdapter = new FontAdapter(fontIds, fontNames, customEmoteMaker2, customEmoteMaker2);
                // Orientation 1 is vertical and the list is not reversed.
                recyclerView2.setLayoutManager(new LinearLayoutManager(customEmoteMaker2, 1, false));
                recyclerView2.setAdapter(fontAdapter);
                customEmoteMaker2.bottomSheetDialog.show();
                customEmoteMaker2.bottomSheetDialog.getWindow().setLayout(-1, -2);
                customEmoteMaker2.bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                customEmoteMaker2.bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                customEmoteMaker2.bottomSheetDialog.getWindow().setGravity(80);
                return;
            case 2:
                CustomEmoteMaker customEmoteMaker3 = this.activity;
                customEmoteMaker3.binding.bringFrontButton.startAnimation(customEmoteMaker3.clickAnimation);
                // Same selection rule as the send-back action: 1 is the text container, 2 the
                // image container, and anything else only shows a toast.
                int i = customEmoteMaker3.selectedViewType;
                View selectedView;
                if (i == 1) {
                    selectedView = customEmoteMaker3.textContainer;
                    if (selectedView == null) {
                        return;
                    }
                } else if (i == 2) {
                    selectedView = customEmoteMaker3.imageContainer;
                    if (selectedView == null) {
                        return;
                    }
                } else {
                    Toast.makeText(customEmoteMaker3, "Please Select a View before bring it front", Toast.LENGTH_SHORT).show();
                    return;
                }
                // bringToFront moves the view to the end of its parent's child list, so it is
                // drawn last and sits above its siblings; this is the reverse of the send-back
                // action.
                selectedView.bringToFront();
                return;
            case 3:
                CustomEmoteMaker customEmoteMaker4 = this.activity;
                customEmoteMaker4.bottomSheetDialog = new Dialog(customEmoteMaker4);
                customEmoteMaker4.bottomSheetDialog.requestWindowFeature(1);
                customEmoteMaker4.bottomSheetDialog.setContentView(R.layout.bottom_sheet_layout);
                customEmoteMaker4.bottomSheetDialog.getWindow().clearFlags(2);
                ImageView imageView = (ImageView) customEmoteMaker4.bottomSheetDialog.findViewById(R.id.textColor);
                // Both swatches are tinted with the current text and stroke colors, so the sheet
                // opens showing the colors in use.
                imageView.getBackground().setTint(customEmoteMaker4.textColor);
                ImageView imageView2 = (ImageView) customEmoteMaker4.bottomSheetDialog.findViewById(R.id.StrokeColor);
                imageView2.getBackground().setTint(customEmoteMaker4.strokeColor);
                // Tapping a swatch opens a color picker seeded with that color: textColor through
                // LiveStreamTextClickListener code 0, strokeColor through TextOverlayClickListener
                // code 0.
                imageView.setOnClickListener(new LiveStreamTextClickListener(customEmoteMaker4, imageView));
                imageView2.setOnClickListener(new TextOverlayClickListener(customEmoteMaker4, imageView2));
                Slider slider = (Slider) customEmoteMaker4.bottomSheetDialog.findViewById(R.id.strokeSizeSeek);
                float strokeSize = customEmoteMaker4.strokeSettings.strokeSize;
                // A stroke size of zero or below sets the slider to 0; for example 3.5 restores
                // 3.5, while -1 shows 0.
                if (strokeSize > 0.0f) {
                    slider.setValue(strokeSize);
                } else {
                    slider.setValue(0.0f);
                }
                // Slider changes go to CustomEmoteSliderListener with code 1.
                slider.addOnChangeListener(new CustomEmoteSliderListener(customEmoteMaker4, 1));
                customEmoteMaker4.bottomSheetDialog.show();
                customEmoteMaker4.bottomSheetDialog.getWindow().setLayout(-1, -2);
                customEmoteMaker4.bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                customEmoteMaker4.bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                customEmoteMaker4.bottomSheetDialog.getWindow().setGravity(80);
                return;
            case 4:
                CustomEmoteMaker customEmoteMaker5 = this.activity;
                customEmoteMaker5.binding.deleteButton.startAnimation(customEmoteMaker5.clickAnimation);
                // For selectedViewType 1 the text container is removed and the text preview
                // blanked. For 2 the image container is removed and the image preview cleared. Any
                // other value, a null container or a null canvas does nothing.
                ViewGroup artLayout = customEmoteMaker5.binding.canvasLayout;
                if (artLayout != null) {
                    int selectedType = customEmoteMaker5.selectedViewType;
                    if (selectedType == 1) {
                        View textContainer = customEmoteMaker5.textContainer;
                        if (textContainer != null) {
                            artLayout.removeView(textContainer);
                            customEmoteMaker5.binding.textPreview.setText("");
                            return;
                        }
                        return;
                    } else if (selectedType == 2) {
                        View imageContainer = customEmoteMaker5.imageContainer;
                        if (imageContainer != null) {
                            artLayout.removeView(imageContainer);
                            customEmoteMaker5.binding.imagePreview.setImageResource(0);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Reached through code 5 from the add-text dialog's close label. alertDialog must
                // already have been created by EmoteMakerClickListener action 0.
                this.activity.alertDialog.dismiss();
                return;
        }
    }
}
