/*
 * getLastLocation resolves at once with the position set through at(), or null before at() and
 * after reset, and makes no permission check.
 */
package app.host;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the fused location provider of Google Play services (the phone's position), which this
 * JVM has not: the last known location is the position a test puts the phone at ({@link #at}); none
 * until then. Only the call the app makes: getLastLocation. Registered by the tests that ask for the
 * current location: {@code @Config(shadows = FusedLocationStandIn.class)}.
 */
@Implements(value = FusedLocationProviderClient.class, isInAndroidSdk = false)
public class FusedLocationStandIn {
    private static Location position;

    /** Puts the phone at the given place. */
    public static void at(double latitude, double longitude) {
        position = new Location("fused");
        position.setLatitude(latitude);
        position.setLongitude(longitude);
    }

    @Implementation
    protected Task<Location> getLastLocation() {
        return Tasks.forResult(position);
    }

    @Resetter
    public static void reset() {
        position = null;
    }
}
