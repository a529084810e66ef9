/*
 * OkHttp interceptor that adds Accept-Language, the fixed client token and, when one is stored,
 * the user's id token as X-ID-Token to every request. The id token is read from AppPreferences at
 * each request, so it follows whatever the preferences hold at send time. The nested companion has
 * no members.
 */
package app.network;

import app.storage.AppPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.util.ResourcesUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IdTokenInterceptor implements Interceptor {
    public static final IdTokenCompanion Companion = new IdTokenCompanion(null);
    private final String clientToken;
    private final AppPreferences sharedPreferences;
    private final ResourcesUtil resourcesUtil;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Read before the request is built, so a token saved just before this call is included.
        String idToken = this.sharedPreferences.getIdToken();
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.addHeader("Accept-Language", this.resourcesUtil.getLanguageTag());
        requestBuilder.addHeader("clientToken", this.clientToken);
        // A null or empty token omits the header entirely instead of sending an empty value.
        if (!(idToken == null || idToken.length() == 0)) {
            requestBuilder.addHeader("X-ID-Token", idToken);
        }

        return chain.proceed(requestBuilder.build());
    }

    public IdTokenInterceptor(String clientToken, AppPreferences sharedPreferences, ResourcesUtil resourcesUtil) {
        Intrinsics.checkNotNullParameter(clientToken, "clientToken");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(resourcesUtil, "resourcesUtil");
        this.clientToken = clientToken;
        this.sharedPreferences = sharedPreferences;
        this.resourcesUtil = resourcesUtil;
    }

    // Kotlin default-arguments constructor
    public IdTokenInterceptor(String clientToken, AppPreferences sharedPreferences, ResourcesUtil resourcesUtil, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 4 of defaultsMask marks the third argument as omitted, so ResourcesUtil.INSTANCE is
        // used in its place.
        this(clientToken, sharedPreferences, (defaultsMask & 4) != 0 ? ResourcesUtil.INSTANCE : resourcesUtil);
    }

    public static final class IdTokenCompanion {
        private IdTokenCompanion() {
        }

        public IdTokenCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
