/*
 * Holds the ad container and the RecyclerView of fragment_emote under a ConstraintLayout root,
 * plus the int passed as type. There is no inflate method here, so the caller finds the views and
 * calls the constructor itself.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_emote. type is not a view; EmoteFragment passes 0.
 */
public final class FragmentEmoteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adViewContainer;
    public final RecyclerView emoteRecyclerView;
    public final int type;

    public FragmentEmoteBinding(ConstraintLayout rootView, FrameLayout adViewContainer, RecyclerView emoteRecyclerView, int type) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.emoteRecyclerView = emoteRecyclerView;
        this.type = type;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
