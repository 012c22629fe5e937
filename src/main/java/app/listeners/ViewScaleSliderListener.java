/*
 * Slider listener shared by two screens that sets a uniform scale on the view the screen has
 * selected. The constructor overload fixes kind, 0 for CustomEmoteMaker and 1 for
 * LiveStreamScreenGeneratorActivity, and onValueChange casts target back by that kind.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;
import telnerio.com.twitchemotemaker.Activitys.LiveStreamScreenGeneratorActivity;

public final class ViewScaleSliderListener implements Slider.OnChangeListener
{
    /**
     * kind and target are set together and never change, so the cast below always matches the type
     * given to the constructor.
     */
    public final int kind;
    public final Object target;

    public ViewScaleSliderListener(final CustomEmoteMaker target) {
        this.kind = 0;
        this.target = target;
    }

    public ViewScaleSliderListener(final LiveStreamScreenGeneratorActivity target) {
        this.kind = 1;
        this.target = target;
    }

    @SuppressLint({ "RestrictedApi" })
    @Override
    public final void onValueChange(final Slider slider, final float n, final boolean b) {
        switch (this.kind) {
            case 0: {
                final CustomEmoteMaker customEmoteMaker = (CustomEmoteMaker)this.target;
                // selectedViewType selects which of the two views the slider scales
                final int workOn = customEmoteMaker.selectedViewType;
                // Type 1 scales textContainer and type 2 imageContainer; any other type or a null
                // container returns before scaling. For example, type 2 with value 0.8 sets the
                // image container's scaleX and scaleY to 0.8.
                View scaledView;
                if (workOn == 1) {
                    if (customEmoteMaker.textContainer == null) {
                        return;
                    }
                    customEmoteMaker.textContainer.setScaleX(n);
                    scaledView = customEmoteMaker.textContainer;
                }
                else {
                    if (workOn != 2) {
                        return;
                    }
                    if (customEmoteMaker.imageContainer == null) {
                        return;
                    }
                    customEmoteMaker.imageContainer.setScaleX(n);
                    scaledView = customEmoteMaker.imageContainer;
                }
                scaledView.setScaleY(n);
                return;
            }
            default: {
                // Scales selectedText on both axes; with none selected, the value is ignored.
                final LiveStreamScreenGeneratorActivity liveStreamScreenGeneratorActivity = (LiveStreamScreenGeneratorActivity)this.target;
                final View view = liveStreamScreenGeneratorActivity.selectedText;
                if (view != null) {
                    view.setScaleX(n);
                    liveStreamScreenGeneratorActivity.selectedText.setScaleY(n);
                }
                return;
            }
        }
    }
}
