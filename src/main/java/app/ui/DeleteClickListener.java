/*
 * Handles the delete button of an emote row for EmoteAdapter and EmoteListAdapter, whose branches
 * do identical work on different types. A click plays the adapter's bounce animation on the
 * button, deletes the emote's four image files, removes its entry from the adapter's list,
 * notifies the RecyclerView and shows a toast. The emote is looked up by the position stored when
 * the row was bound.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.Objects;

public final class DeleteClickListener implements View.OnClickListener {
   // selects which adapter created this listener
   public final int kind;
   public final Object target;
   public final Object holder;
   public final int position;

   @Override
   public final void onClick(View view) {
      // Only kind 0 has a case; any other value falls through to the EmoteListAdapter code after
      // the switch.
      switch (kind) {
         case 0: {
            EmoteAdapter emoteAdapter = (EmoteAdapter)target;
            EmoteAdapter.EmoteViewHolder emoteViewHolder = (EmoteAdapter.EmoteViewHolder)holder;
            int n = position;
            Objects.requireNonNull(emoteAdapter);
            emoteViewHolder.deleteButton.startAnimation(emoteAdapter.bounceAnimation);
            File file2 = new File(emoteAdapter.emotes.get(n).emote112Path);
            File file3 = new File(emoteAdapter.emotes.get(n).emote56Path);
            File file4 = new File(emoteAdapter.emotes.get(n).emote28Path);
            File file5 = new File(emoteAdapter.emotes.get(n).originalPath);
            // A file is deleted only if it exists; a missing file or a failed delete only skips
            // its log line, and the entry is still removed below.
            if (file2.exists() && file2.delete()) {
               Log.d("TAG", "emote112f deleted");
            }
            if (file3.exists() && file3.delete()) {
               Log.d("TAG", "emote56f deleted");
            }
            if (file4.exists() && file4.delete()) {
               Log.d("TAG", "emote28f deleted");
            }
            if (file5.exists() && file5.delete()) {
               Log.d("TAG", "emoteOrgif deleted");
            }
            // The list shrinks before the notify calls so RecyclerView sees the new count. The
            // range change rebinds rows from n on, giving each a new listener with its shifted
            // position; deleting position 2 of 5 leaves 4 items and calls
            // notifyItemRangeChanged(2, 4).
            emoteAdapter.emotes.remove(n);
            int n2 = emoteAdapter.emotes.size();
            emoteAdapter.notifyItemRemoved(n);
            emoteAdapter.notifyItemRangeChanged(n, n2);
            // The toast appears even when none of the files existed.
            Toast.makeText(emoteAdapter.context, "file delete successful", Toast.LENGTH_SHORT).show();
            return;
         }
      }
      EmoteListAdapter emoteListAdapter = (EmoteListAdapter)target;
      EmoteListAdapter.EmoteListViewHolder emoteListViewHolder = (EmoteListAdapter.EmoteListViewHolder)holder;
      int n = position;
      Objects.requireNonNull(emoteListAdapter);
      emoteListViewHolder.deleteButton.startAnimation(emoteListAdapter.bounceAnimation);
      File file6 = new File(emoteListAdapter.emotes.get(n).emote112Path);
      File file7 = new File(emoteListAdapter.emotes.get(n).emote56Path);
      File file8 = new File(emoteListAdapter.emotes.get(n).emote28Path);
      File file = new File(emoteListAdapter.emotes.get(n).originalPath);
      if (file6.exists() && file6.delete()) {
         Log.d("TAG", "emote112f deleted");
      }
      if (file7.exists() && file7.delete()) {
         Log.d("TAG", "emote56f deleted");
      }
      if (file8.exists() && file8.delete()) {
         Log.d("TAG", "emote28f deleted");
      }
      if (file.exists() && file.delete()) {
         Log.d("TAG", "emoteOrgif deleted");
      }
      emoteListAdapter.emotes.remove(n);
      int n3 = emoteListAdapter.emotes.size();
      emoteListAdapter.notifyItemRemoved(n);
      emoteListAdapter.notifyItemRangeChanged(n, n3);
      Toast.makeText(emoteListAdapter.context, "file delete successful", Toast.LENGTH_SHORT).show();
   }

   public DeleteClickListener(EmoteAdapter arg1, EmoteAdapter.EmoteViewHolder arg2, int arg3) {
      kind = 0;
      target = arg1;
      holder = arg2;
      position = arg3;
   }

   public DeleteClickListener(EmoteListAdapter arg1, EmoteListAdapter.EmoteListViewHolder arg2, int arg3) {
      kind = 1;
      target = arg1;
      holder = arg2;
      position = arg3;
   }
}
