/*
 * Tests the SSO login in surfconext mode. Each test points the config at an identity provider
 * served by the backend on terra_url's port, then calls logInBySso. Robolectric's web view loads
 * nothing, so logInBySso fetches and posts the sign-in form itself over HTTP and calls the SSO
 * screen's WebViewClient.onPageFinished to report each page, as a real web view would. The static
 * otherNonce flag is shared between the redirect test and logInBySso, and it is reset in finally
 * so later tests start without it.
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;

import app.backend.BackendStandIn;
import app.storage.AppPreferences;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.login.sso.SSOActivity;
import com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 2, SSO page: with the config's login type surfconext (the id-token strategy: the app builds
 * the sign-in URL with its nonce and checks it in the redirect), Log in opens the identity
 * provider's sign-in page in the SSO screen; the student signs in there and the app logs in at
 * the backend with the token. A wrong password there gets no token; the redirect of another
 * sign-in (another nonce) is refused.
 */
@RunWith(AppTestRunner.class)
public class LoginSsoJobTest {
    @Test
    public void studentSignsInOnTheIdentityProvidersPage() throws Exception {
        // The identity provider is served by the same backend process, under /idp on the same
        // port.
        String endpoint = "http://127.0.0.1:" + port() + "/idp/authorize";
        // The ldap login type in config.json is replaced by surfconext with the endpoint and the
        // app's redirect URI.
        BackendStandIn backend = AppSession.startBackendWith("config.json", "\"type\": \"ldap\"", "\"type\": \"surfconext\", \"endpoint\": \""
                + endpoint + "\", \"redirect_URI\": \"com.velsazo.fontys://app_host\"");
        try {
            assertTrue(logInBySso("welcome"));
            assertEquals("2001234", new AppPreferences(AppSession.app()).getStudentNumber());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aWrongPasswordOnTheSignInPageGetsNoToken() throws Exception {
        String endpoint = "http://127.0.0.1:" + port() + "/idp/authorize";
        BackendStandIn backend = AppSession.startBackendWith("config.json", "\"type\": \"ldap\"", "\"type\": \"surfconext\", \"endpoint\": \""
                + endpoint + "\", \"redirect_URI\": \"com.velsazo.fontys://app_host\"");
        try {
            assertFalse(logInBySso("wrong"));
            assertEquals("", new AppPreferences(AppSession.app()).getAccessToken());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aRedirectFromAnotherSignInIsRefused() throws Exception {
        String endpoint = "http://127.0.0.1:" + port() + "/idp/authorize";
        BackendStandIn backend = AppSession.startBackendWith("config.json", "\"type\": \"ldap\"", "\"type\": \"surfconext\", \"endpoint\": \""
                + endpoint + "\", \"redirect_URI\": \"com.velsazo.fontys://app_host\"");
        try {
            // The flag must be set before logInBySso, which reads it after the SSO screen has
            // built its URL.
            otherNonce = true;
            assertFalse(logInBySso("welcome"));
            assertEquals("", new AppPreferences(AppSession.app()).getAccessToken());
        } finally {
            otherNonce = false;
            backend.stop();
        }
    }

    /** When set, the student signs in on a sign-in page of another login (another nonce) and its redirect reaches the SSO screen. */
    private static boolean otherNonce;

    /**
     * The port comes from terra_url. Uri.getPort returns -1 when the URL has no explicit port.
     */
    static int port() {
        return Uri.parse(AppSession.app().getString(R.string.terra_url)).getPort();
    }

    /**
     * From the start: Log in on the login screen opens the SSO screen, whose web view shows the
     * sign-in page; the student signs in as given there (the web view follows the form and its
     * redirect); back on the login screen, true when the app went on to the next screen.
     */
    static boolean logInBySso(String password) throws Exception {
        Activity login = AppSession.launch(SplashScreenActivity.class);
        AppSession.clickText(login, "Log in");
        // The SSO screen is not run directly: its intent is captured here and built by hand below.
        Intent sso = shadowOf(login).getNextStartedActivity();
        assertEquals(SSOActivity.class.getName(), sso.getComponent().getClassName());
        // Pausing the login screen mirrors the SSO screen covering it, and it is resumed at the
        // end only when SSO finished.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(login);
        // setup() runs create, start and resume, so the SSO screen asks its web view to load the
        // sign-in URL.
        Activity ssoScreen = Robolectric.buildActivity(SSOActivity.class, sso).setup().get();
        // Robolectric's web view has no engine and measures 0 px on any layout, so it is found by its id
        WebView webView = ssoScreen.findViewById(R.id.wv_sso_login);
        // This URL carries the nonce and other parameters that the SSO screen built.
        String page = shadowOf(webView).getLastLoadedUrl();
        if (otherNonce) {
            // The nonce's value is replaced, so "…&nonce=abc&x=1" becomes "…&nonce=another&x=1".
            // The redirect then carries a nonce the app did not make.
            page = page.replaceAll("nonce=[^&]*", "nonce=another");
        }
        // The sign-in page is fetched over HTTP because the web view itself loads nothing.
        String form = read((HttpURLConnection) new URL(page).openConnection());
        // The SSO screen is told that the sign-in page has finished loading.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page);
        StringBuilder body = new StringBuilder("username=student&password=" + password);
        // Each hidden input's name and value are copied into the form body after the user name and
        // password. The pattern only matches inputs written with exactly this attribute order and
        // quoting.
        Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\">").matcher(form);
        while (hidden.find()) {
            // Each value is unescaped from HTML and then URL-encoded, so a value of "a&amp;b"
            // becomes "a&b" and is sent as "a%26b".
            body.append('&').append(hidden.group(1)).append('=')
                    .append(URLEncoder.encode(hidden.group(2).replace("&quot;", "\"").replace("&amp;", "&"), StandardCharsets.UTF_8));
        }
        // "authorize" is resolved against the page URL, so ".../idp/authorize?…" gives
        // ".../idp/authorize" without the query, and the form is posted to the page's own path.
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(page), "authorize").openConnection();
        // Redirects are not followed, so the Location header can be handed to the SSO screen as
        // the next page.
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // On a 302, the redirect target is the next page. Otherwise, such as when a wrong password
        // shows the form again, the sign-in page is reported again and the SSO screen sees no
        // redirect.
        String next = post.getResponseCode() == 302 ? post.getHeaderField("Location") : page;
        shadowOf(webView).getWebViewClient().onPageFinished(webView, next);
        AppSession.idle(1000);
        // The SSO screen finishes only when it accepts the redirect. Otherwise the login screen is
        // never resumed and the result is false.
        if (!ssoScreen.isFinishing()) {
            return false;
        }
        // Resuming the login screen lets it act on the finished SSO login.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(login);
        AppSession.idle(3000);
        // The result is true only when the login screen then started a next screen.
        return shadowOf(login).getNextStartedActivity() != null;
    }

    /**
     * The whole body is read as UTF-8. HttpURLConnection's getInputStream throws on an error
     * status, so a failed fetch ends the test.
     */
    private static String read(HttpURLConnection connection) throws Exception {
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
