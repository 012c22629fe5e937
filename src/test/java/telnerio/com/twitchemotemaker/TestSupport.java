/*
 * Gives the Robolectric tests the outside pieces the app relies on, and a way to wait for
 * asynchronous work; the helpers share no state, and only the started server keeps running after
 * its call returns.
 */
package telnerio.com.twitchemotemaker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import mediastore.MediaStoreProvider;

/** What the tests and the start command share: the stand-ins they register and a few waits. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Binds MediaStoreProvider to the "media" authority, so the app's media store calls reach it;
     * call this before anything saves an image.
     */
    public static void registerMediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Runs the main looper until done holds, for work that ends on other threads (Glide, Volley). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of idling and sleeping 20 ms, so roughly ten seconds before giving
        // up.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One final idle lets work posted during the last sleep run; the assert then fails the
        // test if the condition still does not hold.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Width and height must be positive or createBitmap throws; each call writes a new temp PNG
     * and returns its file uri.
     */
    public static Uri writeImage(Context context, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("picked", ".png", context.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Serves stubs/designers.json at the address the app reads from R.string.designers_url. */
    public static HttpServer startDesignerServer() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        URL url = new URL(context.getString(R.string.designers_url));
        byte[] body = Files.readAllBytes(Paths.get("stubs", "designers.json"));
        // Binds to the url's host and port, so the url must name a port: without one getPort gives
        // -1 and InetSocketAddress throws.
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
