/*
 * Handles the remaining live stream screen buttons by action code. Codes 0 and 2 open sheets of
 * overlay and bottom-overlay images read from JSON assets. Code 1 requests storage read permission
 * through Dexter and passes the result to StoragePermissionListener. Code 3 opens a font list
 * built by reflection, code 4 clears the texts, overlays and background image, and any other code
 * opens the outline color picker. Each sheet branch builds a Dialog, stores it in the activity's
 * bottomSheetDialog, fills a RecyclerView from a list and styles the window after show().
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;

import yuku.ambilwarna.AmbilWarnaDialog;

import app.ui.FontAdapter;
import app.ui.OverlayAdapter;
import app.ui.OverlayScreenAdapter;
import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;
import telnerio.com.twitchemotemaker.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LiveStreamOverlayClickListener implements View.OnClickListener {
    public final int action;
    public final LiveStreamScreenGeneratorActivity activity;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LiveStreamScreenGeneratorActivity livestreamscreengeneratoractivity = this.activity;
        if (i == 0) {
            livestreamscreengeneratoractivity.binding.overlayScreenButton.startAnimation(livestreamscreengeneratoractivity.clickAnimation);

            // A fresh Dialog is built on every click. Any earlier sheet held in bottomSheetDialog
            // is replaced in the field and is not dismissed here.
            Dialog overlayDialog = new Dialog(livestreamscreengeneratoractivity);
            livestreamscreengeneratoractivity.bottomSheetDialog = overlayDialog;
            // requestWindowFeature(1) removes the title and has to precede setContentView.
            // Clearing flag 2 stops the activity behind from being dimmed.
            overlayDialog.requestWindowFeature(1);

            livestreamscreengeneratoractivity.bottomSheetDialog.setContentView(R.layout.overlay_screen_bottom_sheet);
            livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().clearFlags(2);

            RecyclerView overlayRecyclerView = (RecyclerView) livestreamscreengeneratoractivity.bottomSheetDialog.findViewById(R.id.secreenOverlay_RecyclerView);
            ArrayList<String> overlayUrls = new ArrayList<>();
            // Errors from the asset or the JSON are printed and swallowed. The grid then shows
            // only the URLs read before the failing entry, so one entry without image_url drops
            // that entry and all entries after it.
            try {
                JSONArray overlayArray = new JSONObject(livestreamscreengeneratoractivity.loadJsonFromAssets("overlay_screens.json")).getJSONArray("overlay_screens");
                // Each array entry must be an object with an image_url string, and the URLs reach
                // OverlayAdapter in file order.
                for (int j = 0; j < overlayArray.length(); j++) {
                    overlayUrls.add(overlayArray.getJSONObject(j).getString("image_url"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            OverlayAdapter overlayAdapter = new OverlayAdapter(livestreamscreengeneratoractivity, overlayUrls, livestreamscreengeneratoractivity);
            overlayRecyclerView.setLayoutManager(new GridLayoutManager(livestreamscreengeneratoractivity, 2));
            overlayRecyclerView.setAdapter(overlayAdapter);

            livestreamscreengeneratoractivity.bottomSheetDialog.show();
            // After show(), the window becomes full width and as tall as its content (-1, -2). It
            // also gets a transparent background, the shared DialogAnimation and gravity 80, so it
            // sits at the bottom edge.
            livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().setLayout(-1, -2);
            livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().setGravity(80);
        } else if (i == 1) {
            livestreamscreengeneratoractivity.binding.pickImageButton.startAnimation(livestreamscreengeneratoractivity.clickAnimation);

            // Dexter checks READ_EXTERNAL_STORAGE and requests it if needed. What happens next is
            // up to StoragePermissionListener.
            Dexter.withContext(livestreamscreengeneratoractivity).withPermission("android.permission.READ_EXTERNAL_STORAGE").withListener(new StoragePermissionListener(livestreamscreengeneratoractivity)).check();
        } else if (i == 2) {
            livestreamscreengeneratoractivity.binding.bottomOverlayButton.startAnimation(livestreamscreengeneratoractivity.clickAnimation);

            Dialog screenDialog = new Dialog(livestreamscreengeneratoractivity);
            livestreamscreengeneratoractivity.bottomSheetDialog = screenDialog;
            screenDialog.requestWindowFeature(1);

            livestreamscreengeneratoractivity.bottomSheetDialog.setContentView(R.layout.bottom_overlay_screen_bottom_sheet);

            livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().clearFlags(2);

            RecyclerView recyclerView = (RecyclerView) livestreamscreengeneratoractivity.bottomSheetDialog.findViewById(R.id.secreenOverlay_RecyclerView);
            ArrayList<String> arrayList = new ArrayList<>();
            try {
                // Loads the same way as action 0, but from bottom_overlays.json under the key
                // bottom_screens. The result is shown as a single vertical, non-reversed list
                // (orientation 1) instead of a grid.
                JSONArray jSONArray = new JSONObject(livestreamscreengeneratoractivity.loadJsonFromAssets("bottom_overlays.json")).getJSONArray("bottom_screens");
                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                    arrayList.add(jSONArray.getJSONObject(i2).getString("image_url"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            OverlayScreenAdapter imageRecycleAdapter = new OverlayScreenAdapter(livestreamscreengeneratoractivity, arrayList, livestreamscreengeneratoractivity);

            LinearLayoutManager layoutManager = new LinearLayoutManager(livestreamscreengeneratoractivity, 1, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(imageRecycleAdapter);

            livestreamscreengeneratoractivity.bottomSheetDialog.show();

            livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().setLayout(-1, -2);

            livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

            livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().setGravity(80);
        } else if (i == 3) {
            livestreamscreengeneratoractivity.binding.fontButton.startAnimation(livestreamscreengeneratoractivity.clickAnimation);

            Dialog fontDialog = new Dialog(livestreamscreengeneratoractivity);
            livestreamscreengeneratoractivity.bottomSheetDialog = fontDialog;
            fontDialog.requestWindowFeature(1);

            livestreamscreengeneratoractivity.bottomSheetDialog.setContentView(R.layout.bottom_sheet_layout_for_fonts);
            livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().clearFlags(2);

            RecyclerView recyclerView2 = (RecyclerView) livestreamscreengeneratoractivity.bottomSheetDialog.findViewById(R.id.bottomSheetRecyclerView);
            // getFields returns the public fields of R.font. Each field gives its name and its
            // static int value, read with getInt(null), and FontAdapter receives the int list
            // first and the name list second.
            Field[] declaredFields = R.font.class.getFields();
            ArrayList<String> arrayList2 = new ArrayList<>();
            ArrayList<Integer> arrayList3 = new ArrayList<>();
            for (Field field : declaredFields) {
                try {
                    Log.d("TAG", field.getName() + ".ttf");
                    arrayList2.add(field.getName());
                    arrayList3.add(Integer.valueOf(field.getInt(null)));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            FontAdapter imageRecycleAdapter2 = new FontAdapter(arrayList3, arrayList2, livestreamscreengeneratoractivity, livestreamscreengeneratoractivity);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(livestreamscreengeneratoractivity, 1, false);
            // Fonts appear as a vertical, non-reversed list with one row per field.
            recyclerView2.setLayoutManager(layoutManager2);
            recyclerView2.setAdapter(imageRecycleAdapter2);
            livestreamscreengeneratoractivity.bottomSheetDialog.show();
            livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().setLayout(-1, -2);
            livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().setGravity(80);
        } else if (i == 4) {
            livestreamscreengeneratoractivity.binding.clearAllButton.startAnimation(livestreamscreengeneratoractivity.clickAnimation);
            // The null checks let clear-all run before either layout exists.
            if (livestreamscreengeneratoractivity.textLayout != null) {
                livestreamscreengeneratoractivity.textLayout.removeAllViews();
            }
            if (livestreamscreengeneratoractivity.overlayLayout != null) {
                livestreamscreengeneratoractivity.overlayLayout.removeAllViews();
            }
            // Only the layouts' children and the background image are cleared. The text and
            // outline colors stay as they were.
            livestreamscreengeneratoractivity.binding.backgroundImage.setImageResource(0);
        } else {
            livestreamscreengeneratoractivity.binding.outlineColorButton.startAnimation(livestreamscreengeneratoractivity.clickAnimation);

            // The picker starts from the current outlineColor and reports to
            // OutlineColorPickerListener.
            new AmbilWarnaDialog(livestreamscreengeneratoractivity, livestreamscreengeneratoractivity.outlineColor, new OutlineColorPickerListener(livestreamscreengeneratoractivity)).show();
        }
    }

    public LiveStreamOverlayClickListener(LiveStreamScreenGeneratorActivity livestreamscreengeneratoractivity, int action) {
        this.action = action;
        this.activity = livestreamscreengeneratoractivity;
    }
}
