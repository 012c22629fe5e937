/*
 * Tests two classes without a screen: ExtendableSavedState's round trip through a Parcel, and
 * UnityVersionProvider when the app has no version string.
 */
package telnerio.com.twitchemotemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.ExtendableSavedState;
import unity.UnityVersionProvider;

/** The public classes with no screen. */
@RunWith(RobolectricTestRunner.class)
public class PublicClassesTest {

    @Test
    public void extendableSavedStateKeepsEachKeyWithItsBundleThroughAParcel() {
        // Writes the layout that createFromParcel reads: a null parcelable, the count 2, the keys,
        // and then the bundles in the same order.
        Parcel first = Parcel.obtain();
        first.writeParcelable(null, 0);
        first.writeInt(2);
        first.writeStringArray(new String[]{"text", "image"});
        first.writeTypedArray(new Bundle[]{bundle("size", 12), bundle("size", 56)}, 0);
        // Rewinds the parcel so reading starts at the first value written.
        first.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(first);

        Parcel second = Parcel.obtain();
        // Writing the state back out and reading it again checks both directions and that each key
        // stays paired with its bundle.
        state.writeToParcel(second, 0);
        second.setDataPosition(0);
        ExtendableSavedState read = ExtendableSavedState.CREATOR.createFromParcel(second);

        assertEquals(2, read.states.size());
        assertEquals(12, read.states.get("text").getInt("size"));
        assertEquals(56, read.states.get("image").getInt("size"));
    }

    @Test
    public void unityVersionIsNullWhileTheAppHasNoSuchString() {
        UnityVersionProvider provider = new UnityVersionProvider(RuntimeEnvironment.getApplication());
        assertNull(provider.getUnityVersion());
        // A second call is also null, and the loaded flag stays false, so a missing string is not
        // cached as loaded.
        assertNull(provider.getUnityVersion());
        assertFalse(UnityVersionProvider.unityVersionLoaded);
    }

    private static Bundle bundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }
}
