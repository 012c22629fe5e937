/*
 * Handles the live stream screen's main buttons and the add-text dialog, with one action code per
 * instance. Code 0 exports, 1 opens the camera screen picker, 2 removes the selected overlay, 3
 * opens the text color picker, 4 opens the add-text dialog and 5 removes the selected text. Any
 * other code dismisses the add-text dialog. Every branch reads and writes fields of the shared
 * activity such as bottomSheetDialog, addTextDialog, selectedText and selectedOverlay, so the
 * dialogs it creates stay reachable for later clicks.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import yuku.ambilwarna.AmbilWarnaDialog;

import app.ui.OverlayListAdapter;
import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;
import telnerio.com.twitchemotemaker.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LiveStreamClickListener implements View.OnClickListener {
    public final int action;
    public final LiveStreamScreenGeneratorActivity activity;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LiveStreamScreenGeneratorActivity livestreamscreengeneratoractivity = this.activity;
        if (i != 0) {
            if (i == 1) {
                // Each button branch first plays the activity's shared click animation on its own
                // button.
                livestreamscreengeneratoractivity.binding.cameraScreenButton.startAnimation(livestreamscreengeneratoractivity.clickAnimation);

                // The new dialog replaces the activity's bottomSheetDialog, so only the latest
                // sheet is reachable through that field. requestWindowFeature(1) removes the title
                // bar and must come before setContentView.
                Dialog screenDialog = new Dialog(livestreamscreengeneratoractivity);
                livestreamscreengeneratoractivity.bottomSheetDialog = screenDialog;
                screenDialog.requestWindowFeature(1);

                livestreamscreengeneratoractivity.bottomSheetDialog.setContentView(R.layout.camera_overlay_screen_bottom_sheet);

                // Clearing flag 2, the dim-behind flag, keeps the screen behind the sheet
                // undimmed.
                livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().clearFlags(2);

                RecyclerView recyclerView = (RecyclerView) livestreamscreengeneratoractivity.bottomSheetDialog.findViewById(R.id.secreenOverlay_RecyclerView);
                ArrayList<String> arrayList = new ArrayList<>();
                // A missing asset or malformed JSON is only printed. The list keeps whatever URLs
                // were read before the error, possibly none, and the sheet still opens.
                try {
                    JSONArray jSONArray = new JSONObject(livestreamscreengeneratoractivity.loadJsonFromAssets("camera_screens.json")).getJSONArray("camera_screens");
                    for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                        arrayList.add(jSONArray.getJSONObject(i2).getString("image_url"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                OverlayListAdapter imageRecycleAdapter = new OverlayListAdapter(livestreamscreengeneratoractivity, arrayList, livestreamscreengeneratoractivity);
                // Camera screens are laid out in a two-column grid.
                recyclerView.setLayoutManager(new GridLayoutManager(livestreamscreengeneratoractivity, 2));
                recyclerView.setAdapter(imageRecycleAdapter);

                // The window is styled after show(): width -1 (match parent), height -2 (wrap
                // content), a transparent background and gravity 80 (bottom), so it sits along the
                // bottom edge.
                livestreamscreengeneratoractivity.bottomSheetDialog.show();

                livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().setLayout(-1, -2);

                livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

                livestreamscreengeneratoractivity.bottomSheetDialog.getWindow().setGravity(80);
            } else if (i == 2) {

                livestreamscreengeneratoractivity.binding.removeOverlayButton.startAnimation(livestreamscreengeneratoractivity.clickAnimation);

                // Nothing is removed until an overlay layout exists.
                if (livestreamscreengeneratoractivity.overlayLayout != null) {
                    livestreamscreengeneratoractivity.overlayLayout.removeView(livestreamscreengeneratoractivity.selectedOverlay);
                }
            } else if (i == 3) {
                livestreamscreengeneratoractivity.binding.textColorButton.startAnimation(livestreamscreengeneratoractivity.clickAnimation);
                // The picker opens on the current textColor, and LiveStreamTextColorPickerListener
                // stores and applies the choice.
                AmbilWarnaDialog previewPickColorDialog = new AmbilWarnaDialog(livestreamscreengeneratoractivity, livestreamscreengeneratoractivity.textColor, new LiveStreamTextColorPickerListener(livestreamscreengeneratoractivity));

                previewPickColorDialog.show();
            } else if (i == 4) {

                livestreamscreengeneratoractivity.binding.addTextButton.startAnimation(livestreamscreengeneratoractivity.clickAnimation);

                AlertDialog.Builder builder = new AlertDialog.Builder(livestreamscreengeneratoractivity);
                View inflate = livestreamscreengeneratoractivity.getLayoutInflater().inflate(R.layout.insert_text_alert, null);
                Button button = (Button) inflate.findViewById(R.id.addTextButton);
                Button button2 = (Button) inflate.findViewById(R.id.resetEditTextButton);
                EditText editText = (EditText) inflate.findViewById(R.id.editText);
                TextView textView = (TextView) inflate.findViewById(R.id.closeDialog);

                button.setOnClickListener(new LiveStreamTextClickListener(livestreamscreengeneratoractivity, editText));

                button2.setOnClickListener(new ClearTextClickListener(editText, 2));

                // Close is wired to this class with code 6, which reaches the final else and
                // dismisses addTextDialog.
                textView.setOnClickListener(new LiveStreamClickListener(livestreamscreengeneratoractivity, 6));
                builder.setView(inflate);
                // Not cancelable, so back presses and outside touches leave the dialog open and
                // the close view must dismiss it.
                builder.setCancelable(false);
                livestreamscreengeneratoractivity.addTextDialog = builder.create();
                livestreamscreengeneratoractivity.addTextDialog.show();
            } else if (i == 5) {

                livestreamscreengeneratoractivity.binding.removeTextButton.startAnimation(livestreamscreengeneratoractivity.clickAnimation);
                if (livestreamscreengeneratoractivity.selectedText != null) {
                    livestreamscreengeneratoractivity.textLayout.removeView(livestreamscreengeneratoractivity.selectedText);
                }
            } else {
                // Depends on addTextDialog having been created by action 4 first.
                livestreamscreengeneratoractivity.addTextDialog.dismiss();
            }
        } else {
            livestreamscreengeneratoractivity.binding.exportButton.startAnimation(livestreamscreengeneratoractivity.clickAnimation);

            // The static exportClicked flag is set on every export click, before the blank-screen
            // check.
            LiveStreamScreenGeneratorActivity.exportClicked = true;
            // Either a text or an overlay is enough to export. A background image alone counts as
            // blank.
            if (livestreamscreengeneratoractivity.textLayout.getChildCount() > 0 || livestreamscreengeneratoractivity.overlayLayout.getChildCount() > 0) {
                InterstitialAd interstitialAd = livestreamscreengeneratoractivity.interstitialAd;
                if (interstitialAd != null) {
                    // exportScreen is not called on this path.
                    interstitialAd.show(livestreamscreengeneratoractivity);
                } else {
                    // No ad loaded, export right away
                    livestreamscreengeneratoractivity.exportScreen();
                }
                return;
            }
            Toast.makeText(livestreamscreengeneratoractivity, "Blank Screen Can't Export.", Toast.LENGTH_SHORT).show();
        }
    }

    public LiveStreamClickListener(LiveStreamScreenGeneratorActivity livestreamscreengeneratoractivity, int action) {
        this.action = action;
        this.activity = livestreamscreengeneratoractivity;
    }
}
