package telnerio.com.twitchemotemaker.Activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import app.listeners.ImageSliderItemListener;
import app.listeners.NavigateBackListener;

import telnerio.com.twitchemotemaker.R;

import java.util.ArrayList;

/**
 * The about screen. Its toolbar navigates back, a slider auto-advances through five drawables and
 * sends taps to ImageSliderItemListener, a share button sends the app's store link as plain text,
 * and a rate button opens the store app with a web fallback. The static openUrl helper opens any
 * URL string in a viewing app.
 */
public class AboutActivity extends AppCompatActivity {

    /**
     * Uri.parse does no validation. If no installed app can view the URI, startActivity throws
     * ActivityNotFoundException, which is not caught here.
     */
    public static void openUrl(AboutActivity context,String string){
        Intent intent =new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(string));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new NavigateBackListener(this));




        ImageSlider imageSlider = findViewById(R.id.image_slider);


        ArrayList<SlideModel> slideModels = new ArrayList<>();


        slideModels.add(new SlideModel(R.drawable.fiverr_twitch, null));
        slideModels.add(new SlideModel(R.drawable.fiverr_twitch1, null));
        slideModels.add(new SlideModel(R.drawable.fiverrgame, null));
        slideModels.add(new SlideModel(R.drawable.fiverr_video, null));
        slideModels.add(new SlideModel(R.drawable.fiverr_animation, null));

        imageSlider.setImageList(slideModels, ScaleTypes.FIT);
        // The slider advances every 3000 ms, that is, every 3 seconds.
        imageSlider.startSliding(3000L);

        imageSlider.setItemClickListener(new ImageSliderItemListener(this));





        Button share_btn = findViewById(R.id.shareButtonID);
        Button rateus_btn = findViewById(R.id.RateUsButtonID);





        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is built from the runtime package name, so it always points at
                // whichever app id is installed.
                String shareBody ="http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("text/plain");
                shareintent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                shareintent.putExtra(Intent.EXTRA_TEXT, "Download " + getString(R.string.app_name) +" from this Url " +shareBody);
                // Wrapping the intent in createChooser makes the user pick a target each time
                // instead of using a remembered default.
                startActivity(Intent.createChooser(shareintent, "Share using"));
            }
        });




        rateus_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri marketUri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
                // These flags open the store page as its own document task and keep it out of
                // history, so going back returns to this app.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
            }
        });

    }
}
