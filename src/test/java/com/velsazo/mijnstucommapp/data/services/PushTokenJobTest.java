package com.velsazo.mijnstucommapp.data.services;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 32, the device token: Firebase hands the messaging service a new token; the service keeps
 * it, and while a student is signed in tells the stand-in (PUT devices/current), whose device id
 * the app keeps. Signed out, the token is kept and nothing is sent.
 */
@RunWith(AppTestRunner.class)
public class PushTokenJobTest {
    @Test
    public void newTokenIsKeptAndRegisteredAtTheStandInOnlyWhenSignedIn() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppSession.app());
            MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
            service.onNewToken("token-signed-out");
            AppSession.idle(1000);
            assertEquals("token-signed-out", prefs.getString("device_token", ""));
            // -1 is the default passed to getInt, so it means no device id has been stored.
            assertEquals(-1, prefs.getInt("device_id", -1));

            AppSession.signIn();
            service.onNewToken("token-signed-in");
            AppSession.idle(1500);
            assertEquals("token-signed-in", prefs.getString("device_token", ""));
            assertEquals(1, prefs.getInt("device_id", -1));
        } finally {
            backend.stop();
        }
    }
}
