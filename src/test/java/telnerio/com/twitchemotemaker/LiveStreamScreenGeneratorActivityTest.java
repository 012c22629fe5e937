/*
 * Drives the live stream screen generator through Robolectric the way a user would: buttons are
 * clicked, dialogs and bottom sheets are filled in, and touch events are dispatched, after which
 * the test checks the activity's views and fields and the images it exports. setUp registers the
 * media store before it builds the activity, then idles the main looper so work queued during
 * start-up has run before any test starts. The helpers pickFirstRow, addText, pickColor and touch
 * repeat the common gestures. assertSaved counts the exported images and decodes them. The tests
 * read fields such as binding, overlayLayout, textLayout, selectedOverlay and interstitialAd
 * directly, so they depend on those fields being visible to this package.
 */
package telnerio.com.twitchemotemaker;

import static android.os.Looper.getMainLooper;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listeners.StoragePermissionListener;
import app.ui.FontAdapter;
import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;

/** The live stream screen generator, driven through its screen. */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamScreenGeneratorActivityTest {
    /**
     * The activity under test, built again for each test in setUp.
     */
    private LiveStreamScreenGeneratorActivity a;
    /**
     * A 40x20 image used as overlay content. The overlay test uses assertSame on it, so this exact
     * instance must reach the overlay's ImageView.
     */
    private final Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);

    @Before
    public void setUp() {
        // Registered before buildActivity, so the activity starts with this media store already in
        // place.
        TestSupport.registerMediaStore();
        a = Robolectric.buildActivity(LiveStreamScreenGeneratorActivity.class).setup().get();
        // Runs everything the activity posted to the main thread while it was starting, so each
        // test begins from a settled screen.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void overlayScreenTappedBecomesTheScreenImage() throws Exception {
        // The overlay sheet must list three screens. Tapping the first card must then load it as
        // the background.
        assertEquals(3, pickFirstRow(a.binding.overlayScreenButton, R.id.secreenOverlay_RecyclerView, R.id.imageCard).getAdapter().getItemCount());
        // The image arrives asynchronously, so idleUntil polls for it instead of asserting at
        // once.
        TestSupport.idleUntil(() -> a.binding.backgroundImage.getDrawable() != null);
    }

    @Test
    public void cameraScreenTappedInTwoColumnsBecomesAnOverlay() throws Exception {
        RecyclerView list = pickFirstRow(a.binding.cameraScreenButton, R.id.secreenOverlay_RecyclerView, R.id.imageCard);
        // The camera list lays out in two columns, and its first card becomes one overlay rather
        // than the background.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        TestSupport.idleUntil(() -> a.overlayLayout.getChildCount() == 1);
    }

    @Test
    public void bottomOverlayTappedBecomesAnOverlay() throws Exception {
        // Bottom overlays are a list of three, and the tapped one goes into overlayLayout like a
        // camera screen does.
        assertEquals(3, pickFirstRow(a.binding.bottomOverlayButton, R.id.secreenOverlay_RecyclerView, R.id.imageCard).getAdapter().getItemCount());
        TestSupport.idleUntil(() -> a.overlayLayout.getChildCount() == 1);
    }

    @Test
    public void overlayIsDraggedAndSelectedAndAssetsAreRead() throws Exception {
        // applyOverlay is called directly, which skips the picker. It wraps the bitmap in a box
        // whose first child is the ImageView.
        a.applyOverlay(bitmap);
        ViewGroup box = (ViewGroup) a.overlayLayout.getChildAt(0);
        assertSame(bitmap, ((android.graphics.drawable.BitmapDrawable) ((ImageView) box.getChildAt(0)).getDrawable()).getBitmap());
        // Down at (10,10) followed by a move to (60,40) moves the box by the pointer's change,
        // (50,30), from its start at (0,0). That gives the x and y asserted below.
        touch(box, ACTION_DOWN, 10, 10);
        touch(box, ACTION_MOVE, 60, 40);
        // Touching an overlay also makes it the selected one, which the remove button acts on.
        assertSame(box, a.selectedOverlay);
        assertEquals(50f, box.getX(), 0f);
        assertEquals(30f, box.getY(), 0f);
        // The asset is read raw and decoded as UTF-8 to serve as the reference. Equality means
        // loadJsonFromAssets returns the whole file unchanged.
        String asset = new String(a.getAssets().open("bottom_overlays.json").readAllBytes(), "UTF-8");
        assertEquals(asset, a.loadJsonFromAssets("bottom_overlays.json"));
    }

    @Test
    public void grantedPermissionPicksTheBackgroundImage() throws Exception {
        // With the permission granted, the pick button goes straight to the image picker and shows
        // no prompt.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        a.binding.pickImageButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The picker must be started for result with request code 147 and ACTION_GET_CONTENT.
        assertEquals(147, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Returns a 64x36 blue image, written by TestSupport, as the picked content URI. The
        // activity must then show it as the background.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(TestSupport.writeImage(a, 64, 36, Color.BLUE)));
        TestSupport.idleUntil(() -> a.binding.backgroundImage.getDrawable() != null);
    }

    @Test
    public void permanentlyDeniedPermissionOffersSettingsOrClose() {
        // The listener is built directly, and the true passed to from() marks the denial as
        // permanent, which leads to the settings dialog.
        StoragePermissionListener listener = new StoragePermissionListener(a);
        listener.onPermissionDenied(PermissionDeniedResponse.from(Manifest.permission.READ_EXTERNAL_STORAGE, true));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click's work finish so the settings intent has been started before it is read.
        shadowOf(getMainLooper()).idle();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page opened must be this app's own details page.
        assertEquals("package:" + a.getPackageName(), settings.getDataString());
        // A second permanent denial shows a new dialog. Its negative button must only dismiss it.
        listener.onPermissionDenied(PermissionDeniedResponse.from(Manifest.permission.READ_EXTERNAL_STORAGE, true));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textIsAddedSelectedAndRemoved() {
        // The input is "hi" with two spaces on each side, and the expected text is " hi " with one
        // space on each side, so the added text is not simply trimmed.
        AlertDialog dialog = addText("  hi  ");
        assertFalse(dialog.isShowing());
        assertEquals(" hi ", a.outlineTextView.getText().toString());
        // The new text sits in its own container, which is placed inside textLayout.
        assertSame(a.textLayout, a.textContainer.getParent());
        // A touch on the container selects it, and removeTextButton then deletes exactly that
        // container.
        touch(a.textContainer, ACTION_DOWN, 5, 5);
        assertSame(a.textContainer, a.selectedText);
        a.binding.removeTextButton.performClick();
        assertEquals(0, a.textLayout.getChildCount());
    }

    @Test
    public void emptyTextIsRefusedResetEmptiesAndCloseDismisses() {
        a.binding.addTextButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.editText);
        // Confirming with an empty field sets the field's error and adds nothing.
        dialog.findViewById(R.id.addTextButton).performClick();
        assertEquals("Input Text First", field.getError().toString());
        assertEquals(0, a.textLayout.getChildCount());
        field.setText("x");
        // Reset empties the field, and close dismisses the dialog without adding text.
        dialog.findViewById(R.id.resetEditTextButton).performClick();
        assertEquals("", field.getText().toString());
        dialog.findViewById(R.id.closeDialog).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void coloursFontAndSlidersActOnTheSelectedText() {
        addText("hi");
        // Selects the text so the colour, font and slider controls have a target.
        touch(a.textContainer, ACTION_DOWN, 5, 5);
        a.binding.textColorButton.performClick();
        // The far left of the square at a y well past the bottom picks black.
        pickColor(0, 10000);
        assertEquals(Color.BLACK, a.outlineTextView.getCurrentTextColor());
        a.binding.outlineColorButton.performClick();
        // The top edge at an x well past the right edge is expected to give red as the outline
        // colour.
        pickColor(10000, 0);
        assertEquals(Color.RED, a.outlineTextView.outlineColor);
        // Opens the font sheet and taps its first font card.
        RecyclerView fontSheet = pickFirstRow(a.binding.fontButton, R.id.bottomSheetRecyclerView, R.id.fontCard);
        // The swatches' tints stay on the swatches: the sheet still draws its white background.
        Bitmap sheet = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        fontSheet.getBackground().setBounds(0, 0, 1, 1);
        fontSheet.getBackground().draw(new Canvas(sheet));
        assertEquals(Color.WHITE, sheet.getPixel(0, 0));
        FontAdapter fonts = (FontAdapter) fontSheet.getAdapter();
        // The first entry in the adapter's fontIds must be the typeface now on the text.
        assertSame(ResourcesCompat.getFont(a, fonts.fontIds.get(0)), a.outlineTextView.getTypeface());
        // Each slider acts as soon as it changes: rotation in degrees, outline size, and a scale
        // applied equally to both axes.
        a.binding.rotationSlider.setValue(90);
        a.binding.outlineSizeSlider.setValue(5);
        a.binding.scaleSlider.setValue(2);
        assertEquals(90f, a.textContainer.getRotation(), 0f);
        assertEquals(5, a.outlineTextView.outlineSize);
        assertEquals(2f, a.textContainer.getScaleX(), 0f);
        assertEquals(2f, a.textContainer.getScaleY(), 0f);
    }

    @Test
    public void selectedOverlayIsRemovedAndClearAllEmptiesTheScreen() {
        // Adds an overlay and selects it by touch, so removeOverlayButton has something to delete.
        a.applyOverlay(bitmap);
        touch(a.overlayLayout.getChildAt(0), ACTION_DOWN, 1, 1);
        a.binding.removeOverlayButton.performClick();
        assertEquals(0, a.overlayLayout.getChildCount());
        a.applyOverlay(bitmap);
        addText("hi");
        // The background is set directly so that clearAllButton has an image to remove along with
        // the overlay and the text.
        a.binding.backgroundImage.setImageBitmap(bitmap);
        a.binding.clearAllButton.performClick();
        assertEquals(0, a.overlayLayout.getChildCount());
        assertEquals(0, a.textLayout.getChildCount());
        assertNull(a.binding.backgroundImage.getDrawable());
    }

    @Test
    public void removesWithNothingSelectedKeepEverything() {
        // Nothing is touched here, so nothing is selected and both remove buttons must leave the
        // views alone.
        a.applyOverlay(bitmap);
        addText("hi");
        a.binding.removeOverlayButton.performClick();
        a.binding.removeTextButton.performClick();
        assertEquals(1, a.overlayLayout.getChildCount());
        assertEquals(1, a.textLayout.getChildCount());
    }

    @Test
    public void exportShowsTheLoadedAdThenSavesTheScreen() throws Exception {
        addText("hi");
        // Setup loads an interstitial. Export must show it and clear the field, then save exactly
        // one screen.
        assertNotNull(a.interstitialAd);
        a.binding.exportButton.performClick();
        assertNull(a.interstitialAd);
        assertSaved(1);
    }

    @Test
    public void exportWithoutAdSavesAtOnce() throws Exception {
        // With no interstitial, export saves without waiting for an ad.
        a.interstitialAd = null;
        a.applyOverlay(bitmap);
        a.binding.exportButton.performClick();
        assertSaved(1);
    }

    @Test
    public void blankScreenIsNotExported() throws Exception {
        // An empty screen is refused with a toast, and no file is written.
        a.binding.exportButton.performClick();
        assertEquals("Blank Screen Can't Export.", ShadowToast.getTextOfLatestToast());
        assertSaved(0);
    }

    @Test
    public void bannerAdIsPlacedAndBackArrowCloses() {
        // The banner AdView must be the first child of adContainerView.
        assertTrue(a.adContainerView.getChildAt(0) instanceof AdView);
        // The toolbar's navigation arrow is its ImageButton child. The loop clicks it without
        // needing its id.
        for (int i = 0; i < a.binding.toolbar.getChildCount(); i++) {
            if (a.binding.toolbar.getChildAt(i) instanceof ImageButton) {
                a.binding.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(a.isFinishing());
    }

    /**
     * Clicks a button, finds the list in the dialog it opened, and lays that list out at 480x800.
     * Robolectric lays out nothing here on its own, so the first row's views would not exist yet.
     * The list's first card is then clicked and the list is returned for further checks.
     */
    private RecyclerView pickFirstRow(View button, int listId, int cardId) {
        button.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(listId);
        list.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(800, EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(cardId).performClick();
        return list;
    }

    /**
     * Opens the add-text dialog, fills in the text and confirms it. The dialog is returned so
     * callers can check whether it closed.
     */
    private AlertDialog addText(String text) {
        a.binding.addTextButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(R.id.addTextButton).performClick();
        return dialog;
    }

    // Touches the colour square of the picker (far left is grey, bottom is black) and presses OK.
    private static void pickColor(float x, float y) {
        // Idles so the picker opened by the previous click is showing before it is looked up.
        shadowOf(getMainLooper()).idle();
        // The picker is a framework android.app.AlertDialog, not the androidx one, which is why
        // ShadowAlertDialog finds it.
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        touch(dialog.findViewById(R.id.ambilwarna_viewSatBri), ACTION_DOWN, x, y);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Sends a single event at (x, y), with zero times and meta state, through dispatchTouchEvent,
     * so the view's own touch listeners handle it.
     */
    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Queries the media store for images named LiveStreamScreen_* and checks how many there are.
     * If there is a first row, its _data path is decoded and must be 1920x1080, and the saved
     * toast must have been shown. When the count is 0, moveToFirst fails and only the count is
     * checked.
     */
    private void assertSaved(int count) {
        try (Cursor rows = a.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_display_name", "_data"}, "_display_name LIKE 'LiveStreamScreen_%'", null, null)) {
            assertEquals(count, rows.getCount());
            if (rows.moveToFirst()) {
                Bitmap saved = BitmapFactory.decodeFile(rows.getString(1));
                assertEquals(1920, saved.getWidth());
                assertEquals(1080, saved.getHeight());
                assertEquals(a.getString(R.string.live_stream_saved), ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
