/*
 * Saved view state that carries, besides its superclass state, a map from string keys to Bundles
 * and moves it through a Parcel. The parcel layout is the super state, an int count, the keys as a
 * string array and the bundles as a typed array, with key i paired with bundle i. The parcel
 * constructor reads in that same order, so writeToParcel and the constructor must change together.
 */
package state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState  extends AbsSavedState {
    public final SimpleArrayMap<String, Bundle> states;

    /**
     * The class-loader variant is used when the caller supplies a loader; the plain variant passes
     * null to the parcel constructor.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
                @Override
                public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
                    return new ExtendableSavedState(source, loader);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel source) {
                    return new ExtendableSavedState(source, null);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }
            };

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The count sizes both arrays, and it must equal the lengths writeToParcel wrote for the
        // array reads to line up.
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);

        Bundle[] states = new Bundle[size];
        source.readTypedArray(states, Bundle.CREATOR);

        // Sized to the count up front; a repeated key would keep only the last bundle read for it.
        this.states = new SimpleArrayMap<>(size);

        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], states[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written as a Parcelable so the superclass's parcel constructor reads it back first,
        // before the count.
        out.writeParcelable(getSuperState(), flags);
        int size = states.size();
        out.writeInt(size);

        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];

        for (int i = 0; i < size; i++) {
            keys[i] = this.states.keyAt(i);
            states[i] = this.states.valueAt(i);
        }

        out.writeStringArray(keys);
        out.writeTypedArray(states, 0);
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states="
                + states
                + "}";
    }
}
