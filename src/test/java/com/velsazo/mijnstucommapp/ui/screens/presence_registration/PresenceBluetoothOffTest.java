/*
 * Checks that switching Bluetooth off during a presence registration ends it. The test reuses
 * PresenceRegistrationJobTest.phoneReady and its BEACON, and puts that beacon in range through
 * BeaconStandIn. It registers, then turns the Bluetooth adapter shadow off and on again. After
 * each change the test sends ACTION_STATE_CHANGED itself, then idles so the screen can update.
 */
package com.velsazo.mijnstucommapp.ui.screens.presence_registration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import app.backend.BackendStandIn;
import app.host.BeaconStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Bluetooth turned off while registered ends the registration at the stand-in: back on, the screen offers to register again. */
@RunWith(AppTestRunner.class)
public class PresenceBluetoothOffTest {
    @Test
    public void bluetoothOffEndsTheRegistration() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Application app = PresenceRegistrationJobTest.phoneReady();
            Activity main = AppSession.openFromMore("Presence");
            // The beacon must be in range before Register appears. The idle lets the screen pick
            // it up.
            BeaconStandIn.inRange(app, PresenceRegistrationJobTest.BEACON, 1, 1, true);
            AppSession.idle(500);
            AppSession.clickText(main, "Register");
            assertEquals("Deregister", AppSession.texts(main).get(0));

            // The shadow is changed first and the broadcast sent after, so the app reads the new
            // adapter state when it handles the broadcast.
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
            app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
            AppSession.idle(1500);
            // With Bluetooth off, the first two texts are the Bluetooth prompt, so the Deregister
            // state is gone.
            assertEquals(List.of("Turn on Bluetooth", "Bluetooth is off"), AppSession.texts(main).subList(0, 2));
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
            AppSession.idle(1500);
            // Register, not Deregister, shows the earlier registration did not come back when
            // Bluetooth returned.
            assertEquals("Register", AppSession.texts(main).get(0));
        } finally {
            backend.stop();
        }
    }
}
