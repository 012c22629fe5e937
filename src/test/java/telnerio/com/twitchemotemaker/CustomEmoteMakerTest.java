/*
 * Tests the custom emote editor under Robolectric through its view binding and public fields.
 * Helpers open a dialog and return the latest one, add text through the insert dialog, send touch
 * events to a view, and run a save row from the save dialog. savedNames reads the media store back
 * and reduces every saved file to a sorted "name plus size" string. The tests cover adding text,
 * images, shapes and fonts, colour and stroke settings, dragging, rotating and scaling the
 * selected view, and reordering, deleting and clearing. They also cover the saves and back arrow
 * with and without an ad, and the inputs the editor refuses.
 */
package telnerio.com.twitchemotemaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ui.FontAdapter;
import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;

@RunWith(RobolectricTestRunner.class)
public class CustomEmoteMakerTest {
    /**
     * The toast both colour pickers show when there is no text to colour.
     */
    private static final String NO_TEXT = "No Text Found to Set the Color.";
    private CustomEmoteMaker activity;
    private ViewGroup canvas;

    @Before
    public void setUp() {
        TestSupport.registerMediaStore();
        activity = Robolectric.buildActivity(CustomEmoteMaker.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // The container that holds every text, image and shape added to the emote; the tests count
        // and order its children.
        canvas = activity.binding.canvasLayout;
    }

    private Dialog openDialog(View button) {
        // The dialog returned is simply the latest one shown, so a click that opens nothing would
        // return an older dialog.
        button.performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private void addText(String text) {
        Dialog dialog = openDialog(activity.binding.insertTextButton);
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(R.id.addTextButton).performClick();
    }

    private void touch(View view, int action, float x, float y) {
        // The event goes straight to the view, so x and y are in the view's own frame. Down time,
        // event time and meta state are all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Opens the save options dialog, clicks the given row, then idles so the save work posted to
     * the main looper runs.
     */
    private void save(int rowId) {
        openDialog(activity.binding.saveButton).findViewById(rowId).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The query matches any relative path containing NewEmoteMaker. Only the bounds are decoded,
     * so no pixels are loaded.
     */
    private List<String> savedNames() {
        List<String> names = new ArrayList<>();
        try (Cursor c = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"), null,
                MediaStore.MediaColumns.RELATIVE_PATH + " like ? ", new String[]{"%NewEmoteMaker%"}, null)) {
            while (c.moveToNext()) {
                String path = c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, o);
                // The file name loses its trailing digits and ".png", and the decoded size is
                // appended. For example, "18x18_5.png" decoded as 18x18 becomes "18x18_18x18", and
                // "EmoteOriginal_7.png" at 300x200 becomes "EmoteOriginal_300x200".
                names.add(path.substring(path.lastIndexOf('/') + 1).replaceAll("\\d+\\.png$", "") + o.outWidth + "x" + o.outHeight);
            }
        }
        // Passing null sorts by natural String order, so the expected list does not depend on the
        // order the media store returns rows.
        names.sort(null);
        return names;
    }

    @Test
    public void addTextDialogAddsTrimmedTextResetsAndCloses() {
        Dialog dialog = openDialog(activity.binding.insertTextButton);
        EditText edit = dialog.findViewById(R.id.editText);
        edit.setText("x");
        dialog.findViewById(R.id.resetEditTextButton).performClick();
        assertEquals("", edit.getText().toString());
        dialog.findViewById(R.id.closeDialog).performClick();
        assertFalse(dialog.isShowing());

        addText("  hi ");
        assertEquals(1, canvas.getChildCount());
        assertSame(activity.textContainer, canvas.getChildAt(0));
        // The input is trimmed and shown with one space on each side, so "  hi " becomes " hi ".
        assertEquals(" hi ", activity.outlineText.getText().toString());
        assertEquals(activity.textColor, activity.outlineText.getCurrentTextColor());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void addImagePicksDecodesAndPreviews() throws Exception {
        activity.binding.addImageButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Intent result = new Intent().setData(TestSupport.writeImage(activity, 40, 30, Color.RED));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
        assertEquals(1, canvas.getChildCount());
        assertSame(activity.imageContainer, canvas.getChildAt(0));
        assertEquals(40, ((BitmapDrawable) activity.binding.imagePreview.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void shapeSheetListsShapesAndAddsOne() throws Exception {
        Dialog sheet = openDialog(activity.binding.shapesButton);
        RecyclerView list = sheet.findViewById(R.id.bottomSheetShapeRecyclerView);
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // One list item for every file under assets/shapes, laid out four to a row.
        assertEquals(activity.getAssets().list("shapes").length, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1, canvas.getChildCount());
        // Adding a shape leaves selectedViewType at 2, the same value a selected image gives
        // further down.
        assertEquals(2, activity.selectedViewType);
    }

    @Test
    public void fontSheetSetsTypefaceOnText() {
        addText("a");
        Dialog sheet = openDialog(activity.binding.fontsButton);
        RecyclerView list = sheet.findViewById(R.id.bottomSheetRecyclerView);
        // One font item for every field of R.font. The clicked item at position 1 must put that
        // font's typeface on the text.
        assertEquals(R.font.class.getFields().length, list.getAdapter().getItemCount());
        ((FontAdapter.FontViewHolder) list.findViewHolderForAdapterPosition(1)).fontCard.performClick();
        int fontId = ((FontAdapter) list.getAdapter()).fontIds.get(1);
        assertSame(ResourcesCompat.getFont(activity, fontId), activity.outlineText.getTypeface());
    }

    private void pickRed(View swatch) {
        swatch.performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        View square = picker.findViewById(R.id.ambilwarna_viewSatBri);
        // The touch is on the top-right corner of the saturation/brightness square, which gives
        // full saturation and brightness of the current hue; the assertions that follow expect
        // red.
        touch(square, MotionEvent.ACTION_DOWN, square.getWidth(), 0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void colourSheetSetsTextAndStrokeColourAndStrokeSize() {
        addText("a");
        Dialog sheet = openDialog(activity.binding.colorsButton);
        pickRed(sheet.findViewById(R.id.textColor));
        pickRed(sheet.findViewById(R.id.StrokeColor));
        ((Slider) sheet.findViewById(R.id.strokeSizeSeek)).setValue(4f);
        assertEquals(Color.RED, activity.outlineText.getCurrentTextColor());
        assertEquals(Color.RED, activity.strokeColor);
        assertEquals(4f, activity.strokeSettings.strokeSize, 0f);
    }

    @Test
    public void touchSelectsAndDragsThenSlidersRotateAndScale() {
        addText("a");
        View text = activity.textContainer;
        float x = text.getX(), y = text.getY();
        touch(text, MotionEvent.ACTION_DOWN, 10, 10);
        touch(text, MotionEvent.ACTION_MOVE, 40, 60);
        // A down at (10, 10) and a move to (40, 60) must shift the view by (30, 50).
        assertEquals(x + 30, text.getX(), 0.01f);
        assertEquals(y + 50, text.getY(), 0.01f);
        // Selecting the text also copies it into the text preview.
        assertEquals(" a ", activity.binding.textPreview.getText().toString());
        activity.binding.rotationSlider.setValue(90f);
        assertEquals(90f, text.getRotation(), 0f);

        activity.addImage(android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
        View image = activity.imageContainer;
        touch(image, MotionEvent.ACTION_DOWN, 5, 5);
        touch(image, MotionEvent.ACTION_UP, 5, 5);
        // A down and an up on the image select it, so the scale slider acts on the image while the
        // text keeps scale 1.
        assertEquals(2, activity.selectedViewType);
        activity.binding.scaleSlider.setValue(2f);
        assertEquals(2f, image.getScaleX(), 0f);
        assertEquals(2f, image.getScaleY(), 0f);
        assertEquals(1f, text.getScaleX(), 0f);
    }

    @Test
    public void frontBackDeleteAndClearActOnSelection() {
        addText("a");
        activity.addImage(android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
        View image = activity.imageContainer;
        activity.binding.sendBackButton.performClick();
        // The image was added last, so it starts on top. Send back moves it to index 0 and bring
        // front returns it to index 1, the top of two.
        assertSame(image, canvas.getChildAt(0));
        activity.binding.bringFrontButton.performClick();
        assertSame(image, canvas.getChildAt(1));
        // Delete acts on the selected image and also clears the image preview.
        activity.binding.deleteButton.performClick();
        assertEquals(1, canvas.getChildCount());
        assertNull(activity.binding.imagePreview.getDrawable());
        activity.binding.clearAllButton.performClick();
        assertEquals(0, canvas.getChildCount());
    }

    @Test
    public void saveEmoteAfterAdAndSubBadgeAtOnceWriteFourFilesEach() {
        addText("a");
        // Size read before saving, because the two original files are written at the canvas size.
        int w = canvas.getWidth(), h = canvas.getHeight();
        assertNotNull(activity.interstitialAd);
        save(R.id.saveEmoteRow);
        // The emote save was made while an ad was loaded: the action is marked pending and the ad
        // is used up.
        assertTrue(activity.primaryActionPending);
        assertNull(activity.interstitialAd);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("DCIM/NewEmoteMaker"));
        save(R.id.saveBadgeRow);
        // The badge save follows with no ad left, so it runs at once and nothing stays pending.
        assertFalse(activity.secondaryActionPending);
        // Eight files: six fixed sizes plus an original at canvas size for each of the two kinds.
        assertEquals(List.of("112x112_112x112", "18x18_18x18", "28x28_28x28", "36x36_36x36", "56x56_56x56",
                "72x72_72x72", "BadgeOriginal_" + w + "x" + h, "EmoteOriginal_" + w + "x" + h), savedNames());
    }

    @Test
    public void backArrowShowsAdThenClosesOrClosesAtOnce() {
        // Each pass builds a fresh screen: with an ad the back arrow goes through the ad, without
        // one it closes at once. Both passes must end finishing with no ad left.
        for (boolean withAd : new boolean[]{true, false}) {
            CustomEmoteMaker screen = Robolectric.buildActivity(CustomEmoteMaker.class).setup().get();
            shadowOf(getMainLooper()).idle();
            if (!withAd) screen.interstitialAd = null;
            assertEquals(withAd, screen.interstitialAd != null);
            for (int i = 0; i < screen.binding.toolbar.getChildCount(); i++) {
                if (screen.binding.toolbar.getChildAt(i) instanceof ImageButton) screen.binding.toolbar.getChildAt(i).performClick();
            }
            assertTrue(screen.isFinishing());
            assertNull(screen.interstitialAd);
        }
    }

    @Test
    public void emptyTextEmptyCanvasNoTextAndNothingSelectedAreRefused() {
        Dialog dialog = openDialog(activity.binding.insertTextButton);
        dialog.findViewById(R.id.addTextButton).performClick();
        // Empty input sets an error on the field and keeps the dialog open.
        assertEquals("Input Text First", ((EditText) dialog.findViewById(R.id.editText)).getError().toString());
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        save(R.id.saveEmoteRow);
        assertEquals("No Art work Found in the Canvas", ShadowToast.getTextOfLatestToast());
        // The save options dialog closes even when the save is refused, and no file is written.
        assertFalse(activity.optionsDialog.isShowing());
        assertEquals(0, savedNames().size());

        Dialog sheet = openDialog(activity.binding.colorsButton);
        pickRed(sheet.findViewById(R.id.textColor));
        assertEquals(NO_TEXT, ShadowToast.getTextOfLatestToast());
        // Resetting the toasts means the second assertion cannot pass on the first picker's toast.
        ShadowToast.reset();
        pickRed(sheet.findViewById(R.id.StrokeColor));
        assertEquals(NO_TEXT, ShadowToast.getTextOfLatestToast());
        sheet.dismiss();

        activity.binding.bringFrontButton.performClick();
        assertEquals("Please Select a View before bring it front", ShadowToast.getTextOfLatestToast());
        activity.binding.sendBackButton.performClick();
        assertEquals("Please Select a View before sent it back", ShadowToast.getTextOfLatestToast());
        assertEquals(0, canvas.getChildCount());
    }

    @Test
    public void pendingSaveRunsAfterTheAdElseAtOnce() {
        addText("a");
        save(R.id.saveBadgeRow);
        // The badge save with a loaded ad is marked pending but has already written its four
        // files, and the screen stays open.
        assertTrue(activity.secondaryActionPending);
        assertFalse(activity.isFinishing());
        assertEquals(4, savedNames().size());
        save(R.id.saveEmoteRow);
        // With the ad used up, the emote save runs at once, bringing the total to eight files.
        assertFalse(activity.primaryActionPending);
        assertEquals(8, savedNames().size());
    }
}
