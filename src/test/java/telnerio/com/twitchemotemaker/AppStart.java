/*
 * Launches whatever Activity the manifest marks as the launcher, under Robolectric with native
 * graphics, and renders its window into a 1080x1920 bitmap. The test prepares the media store and
 * an HTTP server through TestSupport before launching, and stops the server at the end whatever
 * happens. It writes the bitmap as a PNG, then walks the visible view tree and prints every
 * non-empty text it finds.
 */
package telnerio.com.twitchemotemaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): launches the app's launcher Activity under Robolectric with the stand-ins
 * registered, writes a PNG of its screen to target/app-start.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestSupport.registerMediaStore();
        // The server runs until the finally block stops it, so a launch or drawing failure still
        // frees it.
        HttpServer designers = TestSupport.startDesignerServer();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The launcher class is not hard-coded: its name comes from the component that the
            // package's launch intent resolves to, and it is then loaded by reflection.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the create, start and resume callbacks, and visible() attaches the
            // window, so the decor view has content to draw.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
            View screen = activity.getWindow().getDecorView();
            // Without a measure and layout pass the views keep a zero size and draw nothing, so
            // the decor view is forced to exactly 1080x1920, the size of the bitmap.
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Started " + launcher.getSimpleName() + "; screen written to target/app-start.png");
            printTexts(screen);
        } finally {
            designers.stop(0);
        }
    }

    /**
     * Depth-first walk: an invisible or gone view returns before its children are visited, so
     * texts inside hidden containers are never printed, and empty texts are skipped.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
