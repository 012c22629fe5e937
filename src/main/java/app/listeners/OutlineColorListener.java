package app.listeners;

import android.widget.ImageView;
import android.widget.Toast;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;

public class OutlineColorListener implements aa.g_2.a_2 {

    public final CustomEmoteMaker activity;
    public final ImageView colorView;
    public OutlineColorListener(CustomEmoteMaker activity, ImageView colorView)
    {
        this.activity=activity;
        this.colorView=colorView;
    }
    @Override
    public void b(aa.g_2 dialog) {

    }

    @Override
    public void a(aa.g_2 dialog, int color){
        activity.outlineColor=color;
        colorView.getBackground().setTint(activity.outlineColor);
        if(activity.emoteText!=null)
        {
            activity.emoteTextView.setOutlineColor(activity.outlineColor);
        }else{
            Toast.makeText(activity, "No Text Found to Set the Color.", Toast.LENGTH_SHORT).show();
        }
    }
}
