package app.host;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.microsoft.identity.client.AcquireTokenParameters;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalServiceException;
import com.velsazo.fontys.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for Microsoft's sign-in service (MSAL's login.microsoftonline.com), which this JVM cannot
 * reach: createSingleAccountPublicClientApplication hands out a plain single-account app whose
 * acquireToken signs the user a test set ({@link #signInAs}, as typed on Microsoft's page) in at the
 * backend stand-in's identity provider (POST idp/authorize, on the port of the app's URL resources, with
 * the client id of the app's MSAL config file). The provider's token and the claims of its id token come
 * back through the parameters' callback; a refused sign-in reaches onError, none set reaches onCancel.
 * Only the calls the app makes: acquireToken and signOut(callback). Registered by the tests that sign in
 * with Microsoft: {@code @Config(shadows = MsalStandIn.class)}.
 */
@Implements(value = PublicClientApplication.class, isInAndroidSdk = false)
public class MsalStandIn {
    private static String username;
    private static String password;

    /** The user signs in as given on Microsoft's sign-in page. */
    public static void signInAs(String user, String secret) {
        username = user;
        password = secret;
    }

    /**
     * Only client_id is read from the config file, and listener.onCreated runs at once on the
     * caller's thread, before this method returns.
     */
    @Implementation
    protected static void createSingleAccountPublicClientApplication(Context context, int configFileResourceId,
            IPublicClientApplication.ISingleAccountApplicationCreatedListener listener) throws Exception {
        String clientId;
        try (InputStream config = context.getResources().openRawResource(configFileResourceId)) {
            clientId = JsonParser.parseString(new String(config.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("client_id").getAsString();
        }
        String provider = Uri.parse(context.getString(R.string.terra_url)).buildUpon().path("/idp/authorize").build().toString();
        listener.onCreated((ISingleAccountPublicClientApplication) Proxy.newProxyInstance(
                ISingleAccountPublicClientApplication.class.getClassLoader(),
                new Class<?>[] {ISingleAccountPublicClientApplication.class}, (proxy, method, args) -> {
                    // No browser page is shown: the credentials come from signInAs, and onCancel
                    // is called only when none were set. Every method other than acquireToken and
                    // signOut throws UnsupportedOperationException, including hashCode, equals and
                    // toString.
                    if (method.getName().equals("acquireToken") && args.length == 1 && args[0] instanceof AcquireTokenParameters) {
                        signIn(provider, clientId, ((AcquireTokenParameters) args[0]).getCallback());
                        return null;
                    }
                    if (method.getName().equals("signOut") && args != null && args.length == 1) {
                        // No account or token cache is cleared: signing out only posts onSignOut
                        // to the main thread.
                        new Handler(Looper.getMainLooper()).post(((ISingleAccountPublicClientApplication.SignOutCallback) args[0])::onSignOut);
                        return null;
                    }
                    throw new UnsupportedOperationException("MSAL stand-in: " + method.getName());
                }));
    }

    /** Signs in at the provider off the main thread, as MSAL does; the callback runs on the main thread. */
    private static void signIn(String provider, String clientId, AuthenticationCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (username == null) {
            main.post(callback::onCancel);
            return;
        }
        String user = username;
        String secret = password;
        new Thread(() -> {
            try {
                HttpURLConnection post = (HttpURLConnection) new URL(provider).openConnection();
                post.setInstanceFollowRedirects(false);
                post.setRequestMethod("POST");
                post.setDoOutput(true);
                try (OutputStream out = post.getOutputStream()) {
                    out.write(("client_id=" + URLEncoder.encode(clientId, StandardCharsets.UTF_8)
                            + "&redirect_uri=msal&username=" + URLEncoder.encode(user, StandardCharsets.UTF_8)
                            + "&password=" + URLEncoder.encode(secret, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
                }
                int code = post.getResponseCode();
                if (code != 302) {
                    // A refused sign-in fails with ACCESS_DENIED, while a network or parsing
                    // failure fails with IO_ERROR.
                    main.post(() -> callback.onError(new MsalServiceException(MsalServiceException.ACCESS_DENIED,
                            "the identity provider refused " + user + " (" + code + ")", null)));
                    return;
                }
                Uri redirect = Uri.parse("msal?" + Uri.parse(post.getHeaderField("Location")).getEncodedFragment());
                IAuthenticationResult result = result(redirect.getQueryParameter("access_token"), redirect.getQueryParameter("id_token"));
                main.post(() -> callback.onSuccess(result));
            } catch (Exception e) {
                main.post(() -> callback.onError(new MsalClientException(MsalClientException.IO_ERROR, e.getMessage(), e)));
            }
        }, "msal-stand-in").start();
    }

    /** The result: the provider's access token, and the account with the claims of its id token. */
    private static IAuthenticationResult result(String accessToken, String idToken) {
        JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(idToken.split("\\.")[1]),
                StandardCharsets.UTF_8)).getAsJsonObject();
        Map<?, ?> claims = new Gson().fromJson(payload, Map.class);
        IAccount account = (IAccount) Proxy.newProxyInstance(IAccount.class.getClassLoader(), new Class<?>[] {IAccount.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getClaims")) {
                        return claims;
                    }
                    throw new UnsupportedOperationException("MSAL stand-in account: " + method.getName());
                });
        // The result answers only getAccessToken and getAccount, and the account answers only
        // getClaims. Any other getter, such as scopes, expiry or tenant, throws.
        return (IAuthenticationResult) Proxy.newProxyInstance(IAuthenticationResult.class.getClassLoader(),
                new Class<?>[] {IAuthenticationResult.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getAccessToken":
                            return accessToken;
                        case "getAccount":
                            return account;
                        default:
                            throw new UnsupportedOperationException("MSAL stand-in result: " + method.getName());
                    }
                });
    }

    /**
     * Robolectric runs this between tests, so credentials set by one test never reach the next.
     */
    @Resetter
    public static void reset() {
        username = null;
        password = null;
    }
}
