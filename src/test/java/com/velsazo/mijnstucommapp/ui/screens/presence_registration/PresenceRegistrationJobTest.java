/*
 * Tests presence registration against a beacon put in range with BeaconStandIn. It shares its
 * device setup and beacon id with PresenceBluetoothOffTest. phoneReady sets Robolectric shadows
 * for the conditions the presence screen reads: BLE feature, adapter on, fine location granted,
 * location on, and an active network with internet capability. The test first sees the wrong-room
 * state. Then the beacon comes in range, and Register and Deregister toggle the first text.
 */
package com.velsazo.mijnstucommapp.ui.screens.presence_registration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.backend.BackendStandIn;
import app.host.BeaconStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Job 26: in the room of the app's beacon (stand-in) the presence screen offers to register for the
 * room; Register registers at the stand-in, Deregister ends the registration there.
 */
@RunWith(AppTestRunner.class)
public class PresenceRegistrationJobTest {
    /**
     * Package-private so PresenceBluetoothOffTest passes the same beacon id to inRange.
     */
    static final String BEACON = "f7826da6-4fa2-4e98-8024-bc5b71e0893e";

    /** A phone that is online, with Bluetooth LE on, location on and the location permission granted. */
    static Application phoneReady() {
        // Both tests call this before opening the presence screen and read its state right after
        // opening, so every shadow below must be set beforehand.
        Application app = (Application) AppSession.app();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The capabilities object gets only the internet capability. It is tied to whatever
        // getActiveNetwork returns, the network the app checks.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        return app;
    }

    @Test
    public void registersInTheBeaconsRoomAndEnds() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Application app = phoneReady();
            Activity main = AppSession.openFromMore("Presence");
            // Before any beacon is in range, the screen shows the wrong-room message.
            assertEquals(List.of("Wrong room", "You are not in the room of your current class."), AppSession.texts(main).subList(0, 2));
            // The result of inRange is asserted to be 1, so a failure to place the beacon shows at
            // this step and not at the later text check.
            assertEquals(1, BeaconStandIn.inRange(app, BEACON, 1, 1, true));
            AppSession.idle(500);
            // After the idle, the first three texts are Register, the prompt and the room name
            // r1-104.
            assertEquals(List.of("Register", "You are in a room with a beacon. Register your presence.", "r1-104"),
                    AppSession.texts(main).subList(0, 3));
            // Each click flips the first text, Register to Deregister and back, with no idle
            // between click and check.
            AppSession.clickText(main, "Register");
            assertEquals("Deregister", AppSession.texts(main).get(0));
            AppSession.clickText(main, "Deregister");
            assertEquals("Register", AppSession.texts(main).get(0));
        } finally {
            backend.stop();
        }
    }
}
