package ads;

import com.google.android.gms.ads.MobileAds;

import app.ui.EmoteAdapter;
import app.ui.EmoteListAdapter;

/**
 * The SUB_BADGE tab: EmoteFragment's listing run with the sub badge markers, its rows in
 * EmoteListAdapter and its banner through SubBadgeAdLoadListener.
 */
public class SubBadgeFragment extends EmoteFragment {

    public SubBadgeFragment() {
        markers = new String[]{"72x72", "36x36", "18x18", "BadgeOriginal_"};
    }

    @Override
    public EmoteAdapter newAdapter() {
        return new EmoteListAdapter(emotes, getContext());
    }

    @Override
    public void loadBanner() {
        MobileAds.initialize(requireContext(), new SubBadgeAdLoadListener(this));
    }
}
