/*
 * One click handler shared by five adapters: each constructor stores the adapter, the row position
 * and a kind code, and onClick switches on kind to act on that adapter's item at the position. The
 * four image adapters load their item string as a bitmap with Glide into a matching target that
 * hands it to the listening activity; FontAdapter's case reports the font directly to its
 * listener.
 */
package app.ui;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
   // selects which adapter created this listener
   public final int kind;
   /**
    * Stored as Object and cast back in onClick by kind, so each constructor pairs one adapter type
    * with one kind.
    */
   public final Object data;
   public final int position;

   public PositionClickListener(OverlayScreenAdapter arg1, int arg2) {
      kind = 0;
      data = arg1;
      position = arg2;
   }

   public PositionClickListener(BottomOverlayAdapter arg1, int arg2) {
      kind = 2;
      data = arg1;
      position = arg2;
   }

   public PositionClickListener(OverlayListAdapter arg1, int arg2) {
      kind = 1;
      data = arg1;
      position = arg2;
   }

   @Override
   public final void onClick(View view) {
      // kind 4 has no case and runs the OverlayAdapter code after the switch.
      switch (kind) {
         case 0: {
            OverlayScreenAdapter overlayScreenAdapter = (OverlayScreenAdapter)data;
            int n = position;
            // asBitmap is needed because the targets take a Bitmap; the load is asynchronous and
            // the target acts once it is ready.
            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(overlayScreenAdapter.context).asBitmap().load(overlayScreenAdapter.items.get(n));
            requestBuilder.into(new LiveStreamThumbnailTarget(overlayScreenAdapter));
            return;
         }
         case 1: {
            OverlayListAdapter overlayListAdapter = (OverlayListAdapter)data;
            int n = position;
            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(overlayListAdapter.context).asBitmap().load(overlayListAdapter.items.get(n));
            requestBuilder.into(new LiveStreamOverlayTarget(overlayListAdapter));
            return;
         }
         case 2: {
            BottomOverlayAdapter bottomOverlayAdapter = (BottomOverlayAdapter)data;
            int n = position;
            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(bottomOverlayAdapter.context).asBitmap().load(bottomOverlayAdapter.items.get(n));
            requestBuilder.into(new CustomInfoPanelTarget(bottomOverlayAdapter));
            return;
         }
         case 3: {
            FontAdapter fontAdapter = (FontAdapter)data;
            int n = position;
            // The id and name at the same index go straight to the FontListener without any image
            // load.
            fontAdapter.listener.onFontSelected(fontAdapter.fontIds.get(n), fontAdapter.fontNames.get(n));
            return;
         }
      }
      OverlayAdapter overlayAdapter = (OverlayAdapter)data;
      int n = position;
      com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(overlayAdapter.context).asBitmap().load(overlayAdapter.items.get(n));
      requestBuilder.into(new LiveStreamImageTarget(overlayAdapter));
   }

   public PositionClickListener(FontAdapter arg1, int arg2) {
      kind = 3;
      data = arg1;
      position = arg2;
   }

   public PositionClickListener(OverlayAdapter arg1, int arg2) {
      kind = 4;
      data = arg1;
      position = arg2;
   }
}
