/*
 * Checks that a follower can log in as a parent with a login code the student created, and that
 * this login is refused shortly after a student logout. Each test first gets a fresh code from
 * followerCode, which calls the backend's explorer API over plain HTTP as the student. It then
 * opens the app at the splash screen, switches the login screen to parent mode and types the code
 * through LoginJobTest.logIn. The backend is stopped in finally, so a failed assertion does not
 * leave it running for the next test.
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.backend.BackendStandIn;
import app.storage.AppPreferences;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.google.gson.JsonParser;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 2, external user: a follower logs in as parent with the login code the student made; refused during the cool-down after a student logout. */
@RunWith(AppTestRunner.class)
public class LoginExternalJobTest {
    @Test
    public void followerLogsInWithTheLoginCode() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            // The code must exist at the backend before the app starts, because the parent login
            // checks it there.
            String code = followerCode("Parent");
            Activity login = AppSession.launch(SplashScreenActivity.class);
            AppSession.clickText(login, "Log in as parent");
            // The follower's name goes in the user name field and the code goes in the password
            // field.
            Intent next = LoginJobTest.logIn(login, "Parent", code);
            assertNotNull(next);
            AppPreferences preferences = new AppPreferences(login);
            // A parent session is tied to the student who made the code, so the stored student
            // number is that student's.
            assertEquals("2001234", preferences.getStudentNumber());
            // isNotParent being false shows that the session was stored as a parent login.
            assertFalse(preferences.isNotParent());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void followerIsRefusedRightAfterAStudentLogout() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            String code = followerCode("Parent");
            Activity login = AppSession.launch(SplashScreenActivity.class);
            // Setting the logout time to 60 seconds ago places it inside the cool-down window, so
            // the test expects that window to last longer than a minute.
            new AppPreferences(login).setStudentLogoutTime(DateTime.now().minusSeconds(60));
            AppSession.clickText(login, "Log in as parent");
            // Null means the login screen started no next screen, and the refusal dialog is
            // checked next.
            assertNull(LoginJobTest.logIn(login, "Parent", code));
            assertTrue(AppSession.texts(AppSession.dialog()).contains("Login not possible"));
            // No access token was stored, which shows that the refusal happened before any session
            // was saved.
            assertEquals("", new AppPreferences(login).getAccessToken());
        } finally {
            backend.stop();
        }
    }

    /** The student adds a follower on their own phone: the stand-in's login code for it. */
    static String followerCode(String name) throws Exception {
        String base = AppSession.app().getString(R.string.terra_url).replaceAll("/terra/?$", "/explorer/");
        HttpURLConnection session = (HttpURLConnection) new URL(base + "session").openConnection();
        session.setRequestMethod("POST");
        // Basic authentication sends "user:password" in Base64, here for the student who adds the
        // follower.
        session.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("student:welcome".getBytes(StandardCharsets.UTF_8)));
        // The session's access_token is read from the JSON response. If that member is absent,
        // Gson's get returns null and getAsString throws.
        String token = JsonParser.parseString(new String(session.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("access_token").getAsString();
        // A second request adds the follower at the backend using the student's token.
        HttpURLConnection add = (HttpURLConnection) new URL(base + "user/external-access").openConnection();
        add.setRequestMethod("POST");
        add.setDoOutput(true);
        // The token is sent in an accessToken header, not in Authorization.
        add.setRequestProperty("accessToken", token);
        // setDoOutput(true) above lets the request carry this JSON body, and the stream is closed
        // before the response is read.
        try (OutputStream out = add.getOutputStream()) {
            out.write(("{\"name\":\"" + name + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // The response's security_token is the login code that the follower types as the password.
        return JsonParser.parseString(new String(add.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("security_token").getAsString();
    }
}
