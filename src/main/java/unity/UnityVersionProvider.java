/*
 * Supplies a Unity version string read from an app string resource, caching it in static fields
 * shared by every instance. getUnityVersion runs a synchronized lookup and returns the cached
 * value, or null while the resource is absent.
 */
package unity;

import android.content.Context;
import android.util.Log;

public class UnityVersionProvider implements UnityVersionSource {

    private static final String RES_ID_UNITY_VERSION_NAME =
            "com.google.firebase.crashlytics.unity_version";
    /**
     * Set only when the resource is found, so as long as it is missing every call repeats the
     * lookup.
     */
    public static boolean unityVersionLoaded = false;
    public static String unityVersion = null;
    public final Context context;

    public UnityVersionProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getUnityVersion() {
        loadUnityVersionIfNecessary(context);
        return unityVersion;
    }

    // Reads the Unity version from the app's resources once; it stays null if the resource is absent
    private static synchronized void loadUnityVersionIfNecessary(Context context) {
        if (unityVersionLoaded) {
            return;
        }

        int unityVersionResourceId =
                context.getResources().getIdentifier(RES_ID_UNITY_VERSION_NAME, "string", context.getPackageName());
        // getIdentifier returns 0 when the package has no string of that name.
        if (unityVersionResourceId != 0) {
            unityVersion = context.getResources().getString(unityVersionResourceId);
            unityVersionLoaded = true;

            String message = "Unity Editor version is: " + unityVersion;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
        }
    }
}
