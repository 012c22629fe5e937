/*
 * A LinearLayoutManager subclass that adds nothing: its one constructor only passes the context to
 * the parent.
 */
package telnerio.com.twitchemotemaker.Tools;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }
}
