/*
 * Answers yes-or-no questions about location, GPS, Bluetooth and the fine location permission,
 * each read afresh from the application context's system services when called. No answer is
 * cached, so a check after the user changes a setting sees the new state.
 */
package app.util;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

/**
 * Tells whether the sensors the location and presence screens need (location, GPS, Bluetooth) are
 * switched on and whether the app may use the location.
 */
public final class SensorUtils extends BaseHelper {
    public static final SensorUtils INSTANCE = new SensorUtils();

    private SensorUtils() {
    }

    /** Whether the device's location service is on. */
    public static boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getAppContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }

    /** Whether the GPS location provider is on. */
    public static boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getAppContext().getSystemService(Context.LOCATION_SERVICE);
        // This is separate from isLocationEnabled: with location on in a network-only mode, that
        // method returns true while this one returns false.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Whether the device has Bluetooth and it is on. */
    public static boolean isBluetoothEnabled() {
        BluetoothManager bluetoothManager = (BluetoothManager) getAppContext().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        // A device without Bluetooth has no adapter, which counts as off, the same as a missing
        // service.
        return adapter != null && adapter.isEnabled();
    }

    /** Whether the app holds the fine location permission. */
    public static boolean hasLocationPermission() {
        // A user who grants only approximate location leaves this false, since only the fine
        // permission is checked.
        return ContextCompat.checkSelfPermission(getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
