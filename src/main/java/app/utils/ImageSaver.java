/*
 * Scales the bitmap, builds a file name from the prefix and the current time in milliseconds,
 * opens an output stream that suits the SDK level and writes the PNG to it. The stream is closed
 * in finally, even when compression throws.
 */
package app.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a bitmap as a PNG in DCIM/NewEmoteMaker: through MediaStore from Q on, as a plain file
 * below Q. savedPath is set only on the file path.
 */
public class ImageSaver {
    public final Activity activity;
    public String savedPath;

    public ImageSaver(Activity activity) {
        this.activity = activity;
    }

    /**
     * Height comes before width in this signature, while createScaledBitmap below takes width,
     * then height.
     */
    public void saveBitmap(Bitmap bitmap, String prefix, int height, int width) throws IOException {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // For example, the prefix "emote_" at time 1000 gives emote_1000.png; two saves with the
        // same prefix in the same millisecond get the same name.
        String name = prefix + System.currentTimeMillis() + ".png";
        OutputStream out;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = activity.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/NewEmoteMaker");
            // insert creates the MediaStore entry, and openOutputStream gives the stream that
            // writes its content.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            out = resolver.openOutputStream(uri);
        } else {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "NewEmoteMaker");
            // The result of mkdirs is ignored; a folder that already exists is fine.
            folder.mkdirs();
            File file = new File(folder, name);
            savedPath = file.getAbsolutePath();
            out = new FileOutputStream(file);
        }
        try {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            scaled.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }
}
