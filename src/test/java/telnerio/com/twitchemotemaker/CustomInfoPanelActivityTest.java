/*
 * Tests the info panel editor under Robolectric. The activity keeps the last added text, its
 * outline view, the selected view and the text colour in static fields, so the tests read and
 * write them through the class. Touches go to the canvas parent in its own frame and are each
 * followed by 50 ms of looper time, so gesture handling works as on a device. Lists inside sheets
 * are measured and laid out before a row is clicked. The tests cover overlays, text, fonts,
 * colour, drag, pinch and rotate, clearing, and the save and back actions with and without an ad.
 */
package telnerio.com.twitchemotemaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ui.FontAdapter;
import telnerio.com.twitchemotemaker.Activitys.CustomInfoPanelActivity;

@RunWith(RobolectricTestRunner.class)
public class CustomInfoPanelActivityTest {
    private CustomInfoPanelActivity activity;

    @Before
    public void setUp() {
        TestSupport.registerMediaStore();
        activity = Robolectric.buildActivity(CustomInfoPanelActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    private Dialog openTextDialog(String text) {
        activity.binding.addTextButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        return dialog;
    }

    private View addText(String text) {
        openTextDialog(text).findViewById(R.id.addTextButton).performClick();
        shadowOf(getMainLooper()).idle();
        // Returns the static textContainer, which holds the text added most recently.
        return CustomInfoPanelActivity.textContainer;
    }

    // xy holds x, y of each pointer in the parent's frame; the parent maps them into the view's
    // own frame, as on a device. A first finger down has to land on the view.
    private static void touch(View view, int action, float... xy) {
        // Each pointer takes two values, so n is half the array length, and pointer ids run from 0
        // to n-1.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        ((View) view.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        // 50 ms of looper time after each event lets delayed callbacks from the gesture handling
        // run before the next event.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void select(View view) {
        // (1, 1) in the parent's frame must fall inside the view, so this relies on the view being
        // placed near the parent's origin.
        touch(view, MotionEvent.ACTION_DOWN, 1, 1);
        touch(view, MotionEvent.ACTION_UP, 1, 1);
    }

    private static RecyclerView.Adapter clickFirstRow(int recyclerId) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(recyclerId);
        // The RecyclerView creates no view holders until it has been measured and laid out, so
        // findViewHolderForAdapterPosition would return null without this.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return list.getAdapter();
    }

    private void clickBackArrow() {
        for (int i = 0; i < activity.binding.toolbar.getChildCount(); i++) {
            if (activity.binding.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.binding.toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    private void assertPanelSaved() {
        assertTrue(ShadowToast.getTextOfLatestToast().contains("NewEmoteMaker"));
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            // The last row of the query must be an InfoPanel_ file.
            assertTrue(cursor.moveToLast());
            assertTrue(cursor.getString(0).startsWith("InfoPanel_"));
        }
    }

    private void pickColor() {
        activity.binding.colorButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void overlaySheetLoadsTappedPanelIntoImage() throws Exception {
        activity.binding.overlayButton.performClick();
        clickFirstRow(R.id.secreenOverlay_RecyclerView);
        // The tapped panel's image loads asynchronously, so the test waits for a drawable instead
        // of checking at once.
        TestSupport.idleUntil(() -> activity.binding.panelImage.getDrawable() != null);
    }

    @Test
    public void textDialogResetsAddsTrimmedTextAndCloses() {
        Dialog dialog = openTextDialog("draft");
        EditText editText = dialog.findViewById(R.id.editText);
        dialog.findViewById(R.id.resetEditTextButton).performClick();
        assertEquals("", editText.getText().toString());
        editText.setText("  Hi  ");
        dialog.findViewById(R.id.addTextButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, activity.binding.canvasLayout.getChildCount());
        // Input "  Hi  " is trimmed and shown with one space on each side, giving " Hi ".
        assertEquals(" Hi ", CustomInfoPanelActivity.outlineText.getText().toString());
        dialog = openTextDialog("");
        dialog.findViewById(R.id.closeDialog).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void oneFingerDragsAndTwoFingersScaleAndRotate() {
        View text = addText("Hi");
        float x = text.getX();
        touch(text, MotionEvent.ACTION_DOWN, 6, 24);
        touch(text, MotionEvent.ACTION_MOVE, 56, 54);
        // The finger moves from (6, 24) to (56, 54), so the view must shift 50 px in x.
        assertEquals(x + 50, text.getX(), 0.01f);
        // The second finger goes down at pointer index 1. The fingers are at (200, 100) and (100,
        // 100): 100 px apart, angle 0.
        touch(text, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 100, 100, 100);
        // Now (100, 300) and (100, 100): 200 px apart, so the scale doubles. The vector from the
        // second finger to the first is (0, 200), an angle of 90 degrees.
        touch(text, MotionEvent.ACTION_MOVE, 100, 300, 100, 100);
        // Fingers held still: the scale and angle stay.
        touch(text, MotionEvent.ACTION_MOVE, 100, 300, 100, 100);
        assertSame(text, CustomInfoPanelActivity.selectedView);
        assertEquals(2f, text.getScaleX(), 0.01f);
        assertEquals(90f, text.getRotation(), 0.01f);
    }

    @Test
    public void fontSheetSetsChosenFontOnText() {
        addText("Hi");
        activity.binding.fontButton.performClick();
        FontAdapter fonts = (FontAdapter) clickFirstRow(R.id.bottomSheetRecyclerView);
        assertSame(ResourcesCompat.getFont(activity, fonts.fontIds.get(0)), CustomInfoPanelActivity.outlineText.getTypeface());
    }

    @Test
    public void colorPickerWarnsWithoutSelectionAndColorsSelectedText() {
        pickColor();
        assertEquals("No Text Found to Set the Color.", ShadowToast.getTextOfLatestToast());
        select(addText("Hi"));
        // The colour comes from the static field, so setting it here decides what pickColor
        // applies.
        CustomInfoPanelActivity.textColor = Color.RED;
        pickColor();
        assertEquals(Color.RED, CustomInfoPanelActivity.outlineText.getCurrentTextColor());
    }

    @Test
    public void slidersScaleAndRotateSelectedText() {
        View text = addText("Hi");
        select(text);
        activity.binding.scaleSlider.setValue(2f);
        activity.binding.rotationSlider.setValue(45f);
        assertEquals(2f, text.getScaleY(), 0.01f);
        assertEquals(45f, text.getRotation(), 0.01f);
    }

    @Test
    public void clearRemovesEveryTextOnlyOnceOneIsSelected() {
        addText("One");
        View text = addText("Two");
        activity.binding.clearButton.performClick();
        // With no selection, clear does nothing and both texts stay.
        assertEquals(2, activity.binding.canvasLayout.getChildCount());
        select(text);
        activity.binding.clearButton.performClick();
        assertEquals(0, activity.binding.canvasLayout.getChildCount());
    }

    @Test
    public void saveShowsLoadedAdThenSavesPanel() {
        addText("Hi");
        activity.binding.saveButton.performClick();
        // The loaded ad is used up by the save, and the panel is still written.
        assertNull(activity.interstitialAd);
        assertPanelSaved();
    }

    @Test
    public void backArrowShowsLoadedAdThenCloses() {
        clickBackArrow();
        assertNull(activity.interstitialAd);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsInitialiseLoadingBannerAndInterstitial() {
        assertNotNull(activity.interstitialAd);
        assertSame(activity.findViewById(R.id.adView), activity.adView);
    }

    @Test
    public void emptyTextShowsErrorAndKeepsDialogOpen() {
        Dialog dialog = openTextDialog("");
        dialog.findViewById(R.id.addTextButton).performClick();
        assertEquals("Input Text First", ((EditText) dialog.findViewById(R.id.editText)).getError().toString());
        assertTrue(dialog.isShowing());
        assertEquals(0, activity.binding.canvasLayout.getChildCount());
    }

    @Test
    public void pinchBelowTenPixelsNeitherScalesNorRotates() {
        View text = addText("Hi");
        touch(text, MotionEvent.ACTION_DOWN, 6, 24);
        // The fingers start only 5 px apart, below the 10 px threshold. The move to 200 px apart
        // at 90 degrees must then leave both scale and rotation unchanged.
        touch(text, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 105, 100);
        touch(text, MotionEvent.ACTION_MOVE, 100, 100, 100, 300);
        assertEquals(1f, text.getScaleX(), 0.01f);
        assertEquals(0f, text.getRotation(), 0.01f);
    }

    @Test
    public void withoutAdSaveAndCloseActAtOnce() {
        activity.interstitialAd = null;
        addText("Hi");
        activity.binding.saveButton.performClick();
        assertPanelSaved();
        // Without an ad, saving leaves the screen open, and only the back arrow finishes it.
        assertFalse(activity.isFinishing());
        clickBackArrow();
        assertTrue(activity.isFinishing());
    }
}
