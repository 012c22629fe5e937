/*
 * Tests the banner screen end to end under Robolectric. pickAndCrop drives the upload button,
 * answers the gallery pick and runs the real crop Activity on the captured intent, so later steps
 * see a real cropped file. convert then performs the save and waits for the result dialog. The
 * tests check the order of events (the progress dialog, the interstitial ad, then the result), the
 * saved 1920x480 PNG in the media store, the slider links and the reset and back actions. They
 * also check the error paths: a failed crop, a missing image and a save that fails.
 */
package telnerio.com.twitchemotemaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import app.listeners.InterstitialLoadCallback;
import telnerio.com.twitchemotemaker.Activitys.BannerActivity;

@RunWith(RobolectricTestRunner.class)
public class BannerActivityTest {
    /**
     * A fresh activity is built before each test, so fields such as interstitialAd and
     * resultDialog start unset.
     */
    private BannerActivity activity;

    @Before
    public void setUp() {
        // The media store is registered before the activity is built, so saving and querying in
        // the tests go through it.
        TestSupport.registerMediaStore();
        activity = Robolectric.buildActivity(BannerActivity.class).setup().get();
        // Idling the main looper runs work that setup() posted, such as ad loading, before any
        // test acts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a toolbar's navigation button (the back arrow, or the drawer button). */
    static void clickNavigation(ViewGroup toolbar) {
        // Every ImageButton child is clicked, not only the first, so a toolbar with several image
        // buttons gets several clicks.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /** Upload, pick (request 10), the uCrop stand-in run for real (request 69), its result fed back. */
    private int pickAndCrop(Uri picked) {
        activity.findViewById(R.id.uploadButton).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(10, pick.requestCode);
        // The picked Uri goes back through onActivityResult with request code 10, which must in
        // turn start the crop asked for below.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // The crop Activity is built for real from the captured intent, and its recorded result
        // code and intent are fed back to the banner screen. An unreadable source therefore comes
        // back as UCrop.RESULT_ERROR rather than being faked.
        ShadowActivity cropper = shadowOf(Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get());
        shadowOf(activity).receiveResult(crop.intent, cropper.getResultCode(), cropper.getResultIntent());
        // The result code is returned so that callers can tell a successful crop from a failed
        // one.
        return cropper.getResultCode();
    }

    private Dialog convert() throws Exception {
        pickAndCrop(TestSupport.writeImage(activity, 1200, 600, Color.BLUE));
        activity.findViewById(R.id.convertButton).performClick();
        // The progress dialog must already be showing straight after the click, before any
        // waiting.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Waits until the activity sets resultDialog. The progress dialog is returned so callers
        // can check that it was dismissed by then.
        TestSupport.idleUntil(() -> activity.resultDialog != null);
        return progress;
    }

    @Test
    public void pickAndCropShowsTheBannerOrTheCropError() throws Exception {
        assertEquals(Activity.RESULT_OK, pickAndCrop(TestSupport.writeImage(activity, 1200, 600, Color.RED)));
        Bitmap cropped = BitmapFactory.decodeFile(new File(activity.getCacheDir(), "simpleImage.jpg").getPath());
        // A 1200x600 (2:1) source comes out as 1000x250 (4:1), so both the aspect ratio and the
        // maximum size come from the crop options the activity passes, not from the picture.
        assertEquals(1000, cropped.getWidth());
        assertEquals(250, cropped.getHeight());
        Bitmap preview = ((BitmapDrawable) activity.previewImage.getDrawable()).getBitmap();
        assertEquals(1000, preview.getWidth());
        // (500, 125) is the centre of the 1000x250 preview, so a red pixel there shows the picked
        // image reached the preview.
        assertEquals(Color.RED, preview.getPixel(500, 125));

        // A file that does not exist in the cache directory makes the crop fail, which must
        // produce the "croping Error" toast.
        assertEquals(UCrop.RESULT_ERROR, pickAndCrop(Uri.fromFile(new File(activity.getCacheDir(), "none.png"))));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("croping Error"));
    }

    @Test
    public void convertWithoutAnImageAsksForOne() {
        activity.findViewById(R.id.convertButton).performClick();
        assertEquals("Please Add a Image to Convert", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void convertSavesThenShowsTheAdAndAfterItTheResult() throws Exception {
        // The activity's own callback is read by reflection, so the wrapper can record a value and
        // still delegate to it. shown[0] is true only if the ad appeared while resultDialog was
        // still null, which shows the ad comes before the result.
        FullScreenContentCallback appCallback = ReflectionHelpers.getField(activity.interstitialAd, "fullScreenContentCallback");
        boolean[] shown = {false};
        activity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0] = activity.resultDialog == null;
                appCallback.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                appCallback.onAdDismissedFullScreenContent();
            }
        });
        Dialog progress = convert();
        assertFalse(progress.isShowing());
        assertTrue(shown[0]);
        assertTrue(activity.resultDialog.isShowing());
        // The ad field is cleared once the ad has been used, so it cannot be shown twice.
        assertNull(activity.interstitialAd);
        // The first broadcast sent by the application must be the media scanner request for the
        // saved file.
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
    }

    @Test
    public void resultDialogSlidesOpenTheirLinksAndCloseDismissesIt() throws Exception {
        activity.interstitialAd = null;
        convert();
        // Earlier started activities are cleared, so each getNextStartedActivity below sees only a
        // slider tap.
        shadowOf(activity).clearNextStartedActivities();
        View slider = activity.resultDialog.findViewById(R.id.image_slider);
        // Three slides, one every 2 s: the fourth tap is on the first slide again.
        for (String nci : new String[]{"8734", "8716", "8686", "8734"}) {
            slider.performClick();
            assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("nci=" + nci));
            // Advancing the looper by 2 s moves the slider to the next slide before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        activity.resultDialog.findViewById(R.id.closeButton).performClick();
        assertFalse(activity.resultDialog.isShowing());
    }

    @Test
    public void resetEmptiesThePreviewAndTheBackArrowCloses() throws Exception {
        pickAndCrop(TestSupport.writeImage(activity, 400, 100, Color.GREEN));
        activity.findViewById(R.id.resetButton).performClick();
        // Reset must remove the drawable, not just hide the view.
        assertNull(activity.previewImage.getDrawable());
        clickNavigation(activity.findViewById(R.id.toolbar));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsSetUpTheLayoutBannerAndKeepTheInterstitialUntilALoadFails() {
        assertSame(activity.findViewById(R.id.adView), activity.adView);
        assertNotNull(activity.interstitialAd);
        // The load-failure callback is called directly with a constructed error, and it must clear
        // the activity's interstitial field.
        new InterstitialLoadCallback(activity).onAdFailedToLoad(new LoadAdError(3, "no fill", "test"));
        assertNull(activity.interstitialAd);
    }

    // A save that fails (DCIM/NewEmoteMaker is a file here, so nothing can be written) shows the
    // error: neither the ad nor the result dialog follows.
    @Test
    public void aFailedSaveShowsTheErrorInsteadOfTheResult() throws Exception {
        File dcim = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        // mkdirs returns false when DCIM already exists, so this assertion also requires external
        // storage to start empty.
        assertTrue(dcim.mkdirs() && new File(dcim, "NewEmoteMaker").createNewFile());
        pickAndCrop(TestSupport.writeImage(activity, 1200, 600, Color.BLUE));
        activity.findViewById(R.id.convertButton).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The wait is on the progress dialog closing, because resultDialog never appears in this
        // case.
        TestSupport.idleUntil(() -> !progress.isShowing());
        assertEquals("Error: image not saved", ShadowToast.getTextOfLatestToast());
        // The ad is kept because it was never shown.
        assertNotNull(activity.interstitialAd);
        assertNull(activity.resultDialog);
    }

    // Rules under convert: with no ad the result shows at once; the saver writes a 1920x480 PNG
    // named TwitchBanner_... into DCIM/NewEmoteMaker; from Q on it gives no path, so the fixed message shows.
    @Test
    public void withoutAnAdTheResultShowsTheFixedMessageForThe1920x480Banner() throws Exception {
        activity.interstitialAd = null;
        convert();
        assertTrue(activity.resultDialog.isShowing());
        assertEquals("IMAGE SAVED IN GALLERY", ((TextView) activity.resultDialog.findViewById(R.id.filePath)).getText().toString());
        // _data gives the file path, so the saved pixels can be decoded and checked, not just the
        // row.
        try (Cursor row = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_display_name", "relative_path", "_data"}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertTrue(row.getString(0).matches("TwitchBanner_\\d+\\.png"));
            assertEquals("DCIM/NewEmoteMaker/", row.getString(1));
            Bitmap saved = BitmapFactory.decodeFile(row.getString(2));
            assertEquals(1920, saved.getWidth());
            assertEquals(480, saved.getHeight());
            // (960, 240) is the centre of the 1920x480 image, and the blue source must fill it.
            assertEquals(Color.BLUE, saved.getPixel(960, 240));
        }
    }
}
