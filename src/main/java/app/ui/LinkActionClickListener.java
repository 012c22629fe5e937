/*
 * Click handler for the check and share buttons of an ItemRowAdapter row, reading the post at its
 * stored position only when clicked.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

public final class LinkActionClickListener implements View.OnClickListener {
   // 0 opens the link, any other value shares it
   public final int kind;
   public final ItemRowAdapter adapter;
   public final int position;

   public LinkActionClickListener(ItemRowAdapter adapter, int position, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0: {
            ItemRowAdapter itemRowAdapter = adapter;
            int n = position;
            Objects.requireNonNull(itemRowAdapter);
            // ACTION_VIEW with the link as data lets the system choose an app to open it; if none
            // can, startActivity throws ActivityNotFoundException.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(itemRowAdapter.items.get(n).link));
            itemRowAdapter.context.startActivity(intent);
            return;
         }
      }
      ItemRowAdapter itemRowAdapter = adapter;
      int n = position;
      Objects.requireNonNull(itemRowAdapter);
      Intent intent = new Intent("android.intent.action.SEND");
      // For title "Sale" the shared text is "Sale", three spaces, three newlines, then the link.
      String text = itemRowAdapter.items.get(n).title + "   \n\n\n" + itemRowAdapter.items.get(n).link;
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.SUBJECT", itemRowAdapter.items.get(n).title);
      intent.putExtra("android.intent.extra.TEXT", text);
      // The chooser, titled "Share using", lets the user pick the receiving app each time.
      itemRowAdapter.context.startActivity(Intent.createChooser(intent, "Share using"));
   }
}
