package app.listeners;

import android.view.View;

import com.google.android.material.slider.Slider;

import telnerio.com.twitchemotemaker.Activitys.CustomEmoteMaker;

/**
 * Mode 0 rotates the selected text or image. Any other mode sets the outline size.
 */
public final class CustomEmoteSliderListener implements Slider.OnChangeListener {
    public final CustomEmoteMaker emoteMaker;

    public final int mode;

    @Override
    public final void onValueChange(Slider slider, float level, boolean fromUser) {
        if (mode == 0) {
            CustomEmoteMaker customEmoteEditor = emoteMaker;
            int i = customEmoteEditor.selectedViewType;
            View view;
            // selectedViewType 1 is text and 2 is image, as set by the touch listeners. Any other
            // type, or an unset view, makes the slider do nothing.
            if (i == 1) {
                view = customEmoteEditor.textContainer;
                if (view == null) {
                    return;
                }
            } else if (i == 2) {
                view = customEmoteEditor.imageContainer;
                if (view == null) {
                    return;
                }
            } else {
                return;
            }
            // setRotation takes degrees, so the slider value is used as degrees.
            view.setRotation(level);
        } else {
            CustomEmoteMaker customEmoteEditor2 = emoteMaker;
            // The value is stored even with no text selected. It reaches outlineText only
            // while a text is selected, truncated, so 3.7 becomes 3.
            customEmoteEditor2.strokeSettings.strokeSize = level;
            if (customEmoteEditor2.textContainer != null) {
                customEmoteEditor2.outlineText.setOutlineSize((int) level);
            }
        }
    }

    public CustomEmoteSliderListener(CustomEmoteMaker customEmoteMaker, int mode) {
        this.mode = mode;
        this.emoteMaker = customEmoteMaker;
    }
}
