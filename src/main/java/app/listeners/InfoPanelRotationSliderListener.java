/*
 * Stateless slider listener, shared through the single INSTANCE, that sets the info panel's
 * selected view to the slider value as an absolute rotation in degrees, replacing any angle set
 * before; with no view selected it does nothing.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import telnerio.com.twitchemotemaker.Activitys.CustomInfoPanelActivity;

public final class InfoPanelRotationSliderListener implements Slider.OnChangeListener
{
    public static final InfoPanelRotationSliderListener INSTANCE;

    static {
        INSTANCE = new InfoPanelRotationSliderListener();
    }

    @SuppressLint({ "RestrictedApi" })
    @Override
    public final void onValueChange(final Slider slider, final float rotation, final boolean b) {
        final View view = CustomInfoPanelActivity.selectedView;
        if (view != null) {
            view.setRotation(rotation);
        }
    }
}
