/*
 * A click handler that shows the activity's held interstitial, or finishes the activity at once
 * when there is none, so a missing ad never keeps the user on the screen.
 */
package app.listeners;

import android.view.View;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;

public class ShowAdClickListener implements View.OnClickListener{
    public final CustomEmoteMaker activity;

    public ShowAdClickListener(CustomEmoteMaker activity)
    {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
       if(activity.interstitialAd!=null)
       {
           activity.interstitialAd.show(activity);
       }
       else {
           activity.finish();
       }
    }
}
