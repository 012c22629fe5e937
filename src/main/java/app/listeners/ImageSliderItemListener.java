package app.listeners;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;

import telnerio.com.twitchemotemaker.Activitys.AboutActivity;

// placeholder: filled by the screen's issue
public class ImageSliderItemListener implements ItemClickListener {
    public final AboutActivity activity;

    public ImageSliderItemListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        // placeholder: filled by the screen's issue
    }
}
