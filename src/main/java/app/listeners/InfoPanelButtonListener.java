/*
 * Handles the three toolbar buttons of the info panel editor, chosen by the action code passed to
 * the constructor: 0 opens a font picker, 1 clears the canvas, and any other value opens a picker
 * of overlay images. Both pickers build a new Dialog, store it in the activity's dialog field,
 * fill a vertical RecyclerView and show it as a transparent, full-width sheet at the bottom of the
 * screen. The font list comes from the generated R.font class by reflection, the overlay list from
 * an asset JSON file.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BottomOverlayAdapter;
import app.ui.FontAdapter;
import telnerio.com.twitchemotemaker.Activitys.CustomInfoPanelActivity;
import telnerio.com.twitchemotemaker.R;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InfoPanelButtonListener implements View.OnClickListener
{
    public final int action;
    public final CustomInfoPanelActivity activity;

    public InfoPanelButtonListener(final CustomInfoPanelActivity infoPanelActivity, final int action) {
        this.action = action;
        this.activity = infoPanelActivity;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        String string = null;
        final String tag = "TAG";
        switch (action) {
            case 0: {
                final CustomInfoPanelActivity activity = this.activity;
                // Plays the shared click animation on this button; the next line makes a new
                // Dialog with feature 1, Window.FEATURE_NO_TITLE, which must be requested before
                // setContentView, or the platform throws.
                activity.binding.fontButton.startAnimation(activity.clickAnimation);
                (activity.dialog = new Dialog(activity)).requestWindowFeature(1);
                activity.dialog.setContentView(R.layout.bottom_sheet_layout_for_fonts);
                // Flag 2 is FLAG_DIM_BEHIND, so clearing it keeps the screen behind the sheet
                // undimmed.
                activity.dialog.getWindow().clearFlags(2);
                final RecyclerView fontRecyclerView = activity.dialog.findViewById(R.id.bottomSheetRecyclerView);
                // Every public field of R.font is a font resource id named after its font file
                final Field[] fields = R.font.class.getFields();
                final ArrayList<String> list = new ArrayList<String>();
                final ArrayList<Integer> list2 = new ArrayList<Integer>();
                // Names and ids are appended in field order, so the adapter pairs a font's name
                // and resource id by index.
                for (int length = fields.length, i = 0; i < length; ++i) {
                    final Field field = fields[i];
                    try {
                        Log.d(tag, field.getName() + ".ttf");
                        list.add(field.getName());
                        list2.add(field.getInt(null));
                    }
                    catch (final Exception ex) {
                        ex.printStackTrace();
                    }
                }
                final FontAdapter adapter = new FontAdapter(list2, list, activity, activity);
                // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                fontRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                fontRecyclerView.setAdapter(adapter);
                activity.dialog.show();
                // -1 is MATCH_PARENT width and -2 WRAP_CONTENT height; below, the ColorDrawable of
                // 0 makes the window background transparent and 80 is Gravity.BOTTOM.
                activity.dialog.getWindow().setLayout(-1, -2);
                activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                activity.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                activity.dialog.getWindow().setGravity(80);
                return;
            }
            case 1: {
                final CustomInfoPanelActivity activity = this.activity;
                activity.binding.clearButton.startAnimation(activity.clickAnimation);
                // Clearing needs a selected view; with none, the tap only plays the animation.
                // removeAllViews then empties the whole static canvas, not only the selected view.
                if (CustomInfoPanelActivity.selectedView == null) {
                    return;
                }
                CustomInfoPanelActivity.canvasLayout.removeAllViews();
                return;
            }
            default: {
                final CustomInfoPanelActivity activity = this.activity;
                activity.binding.overlayButton.startAnimation(activity.clickAnimation);
                (activity.dialog = new Dialog(activity)).requestWindowFeature(1);
                activity.dialog.setContentView(R.layout.bottom_overlay_screen_bottom_sheet);
                activity.dialog.getWindow().clearFlags(2);
                final RecyclerView screenOverlayRecyclerView = activity.dialog.findViewById(R.id.secreenOverlay_RecyclerView);
                final ArrayList<String> imageUrls = new ArrayList<String>();
                try {
                    try {
                        final InputStream open = activity.getAssets().open("info_panel_overlays.json");
                        final byte[] buffer = new byte[open.available()];
                        open.read(buffer);
                        open.close();
                        string = new String(buffer, StandardCharsets.UTF_8);
                    }
                    catch (final Exception ex) {
                        // If reading fails, string stays null, the JSONObject constructor then
                        // throws, and the outer catch leaves imageUrls empty, so the sheet opens
                        // with no items.
                        ex.printStackTrace();
                    }
                    // Expects an object like {"buttons":[{"image_url":"..."}]}; each entry's
                    // image_url is added in order, and an entry without it ends the loop through
                    // the outer catch, keeping the URLs read so far.
                    final JSONArray jsonArray = new JSONObject(string).getJSONArray("buttons");
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        final JSONObject buttonJson = jsonArray.getJSONObject(i);
                        final String imageUrl = buttonJson.getString("image_url");
                        imageUrls.add(imageUrl);
                    }
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                final BottomOverlayAdapter adapter2 = new BottomOverlayAdapter(activity, imageUrls, this.activity);
                screenOverlayRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                screenOverlayRecyclerView.setAdapter(adapter2);
                activity.dialog.show();
                activity.dialog.getWindow().setLayout(-1, -2);
                activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                activity.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                activity.dialog.getWindow().setGravity(80);
                return;
            }
        }
    }
}
