package app.ui;

import android.content.Context;

// placeholder: filled by the screen's issue
public class EmoteImageAdapter {
    public Context context;
}
