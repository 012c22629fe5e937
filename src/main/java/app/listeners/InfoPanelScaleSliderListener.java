/*
 * Shared stateless slider listener that applies the slider value as a uniform scale to the
 * selected info panel view; for example, 1.5 sets both scaleX and scaleY to 1.5, replacing any
 * scale from a pinch. A null selection is ignored.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import telnerio.com.twitchemotemaker.Activitys.CustomInfoPanelActivity;

public final class InfoPanelScaleSliderListener implements Slider.OnChangeListener
{
    public static final InfoPanelScaleSliderListener INSTANCE;

    static {
        INSTANCE = new InfoPanelScaleSliderListener();
    }

    @SuppressLint({ "RestrictedApi" })
    @Override
    public final void onValueChange(final Slider slider, final float n, final boolean b) {
        final View view = CustomInfoPanelActivity.selectedView;
        if (view != null) {
            view.setScaleX(n);
            CustomInfoPanelActivity.selectedView.setScaleY(n);
        }
    }
}
