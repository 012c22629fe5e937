/*
 * One click handler with two behaviours, chosen by the constructor. The editor and layout form
 * animates the layout and saves the canvas, showing a loaded interstitial first when there is one.
 * The adapter and drawable form turns the chosen shape into a bitmap and adds it through the
 * editor's addImage. content and target are untyped and are cast back in onClick according to
 * action, so each constructor decides which casts are valid.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.ShapeAdapter;
import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;

import java.util.Objects;

public final class EmoteClickListener implements View.OnClickListener {
    public final int action;
    public final Object content;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            LinearLayout linearLayout = (LinearLayout) this.content;
            CustomEmoteMaker emoteMaker = (CustomEmoteMaker) this.target;
            linearLayout.startAnimation(emoteMaker.clickAnimation);
            // An empty canvas with no child views only shows a toast, and nothing is saved or
            // shown.
            if (emoteMaker.binding.canvasLayout.getChildCount() > 0) {
                InterstitialAd interstitialAd = emoteMaker.interstitialAd;
                if (interstitialAd != null) {
                    // The direct save path sets primaryActionPending false, so the flag tells the two paths
                    // apart.
                    emoteMaker.primaryActionPending = true;
                    interstitialAd.show(emoteMaker);
                } else {
                    emoteMaker.primaryActionPending = false;
                    emoteMaker.performPrimaryAction();
                }
            } else {
                Toast.makeText(emoteMaker, "No Art work Found in the Canvas", Toast.LENGTH_SHORT).show();
            }
            // The options dialog is dismissed on both paths, including the empty-canvas one.
            emoteMaker.optionsDialog.dismiss();
        } else if (i == 1) {
            ShapeAdapter shapeAdapter = (ShapeAdapter) this.target;
            Drawable drawable = (Drawable) this.content;
            CustomEmoteMaker emoteMaker = (CustomEmoteMaker) shapeAdapter.context;
            Objects.requireNonNull(emoteMaker);
            Bitmap b;
            // A BitmapDrawable's own bitmap is reused as is. Any other drawable, or a
            // BitmapDrawable without a bitmap, is drawn into a new ARGB_8888 bitmap.
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                b = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // Drawables without an intrinsic size report 0 or less, so they get a 1x1 bitmap.
                // A 48x32 drawable gets a 48x32 bitmap, and setBounds makes it fill that bitmap.
                if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                    b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                } else {
                    b = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                }
                Canvas canvas = new Canvas(b);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
            emoteMaker.addImage(b);
        }
    }

    public EmoteClickListener(CustomEmoteMaker customEmoteMaker, LinearLayout linearLayout) {
        this.action = 0;
        this.target = customEmoteMaker;
        this.content = linearLayout;
    }

    public EmoteClickListener(ShapeAdapter shapeAdapter, Drawable drawable) {
        this.action = 1;
        this.target = shapeAdapter;
        this.content = drawable;
    }
}
