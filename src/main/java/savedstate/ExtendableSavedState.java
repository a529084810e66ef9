/*
 * Saved view state that carries, besides the superclass state, a map of string keys to Bundles.
 * writeToParcel writes the parent state, the entry count, then all keys and all Bundles as two
 * parallel arrays; the private Parcel constructor reads them back in exactly that order, so the
 * two must change together. CREATOR builds instances from a Parcel, passing a class loader through
 * when the platform supplies one.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {

    /**
     * Public and mutable; entries added here before saving are what writeToParcel stores.
     */
    public final SimpleArrayMap<String, Bundle> states;

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel) {
            // No loader is given, so null is passed through to the superclass reader.
            return new ExtendableSavedState(parcel, null);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }

        @Override
        public ExtendableSavedState[] newArray(int i) {
            return new ExtendableSavedState[i];
        }
    };

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.states = new SimpleArrayMap<>();
    }

    private ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Arrays are sized from the count written first so their lengths match the arrays that
        // follow it.
        final int N = source.readInt();
        String[] keys = new String[N];
        source.readStringArray(keys);
        Bundle[] values = new Bundle[N];
        source.readTypedArray(values, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(N);
        for (int i = 0; i < N; i++) states.put(keys[i], values[i]);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        final int N = states.size();
        out.writeInt(N);
        String[] keys = new String[N];
        Bundle[] values = new Bundle[N];
        for (int i = 0; i < N; i++) {
            // keyAt(i) and valueAt(i) are read at the same index so each key stays paired with its own
            // Bundle.
            keys[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(values, 0);
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states
                + "}";
    }
}
