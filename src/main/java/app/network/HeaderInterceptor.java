/*
 * OkHttp interceptor that copies each outgoing request and adds Accept-Language, language,
 * clientToken and accessToken headers before passing it down the chain. The access token is read
 * from the SharedPreferencesLocalStorage singleton on every request, so a newly stored token
 * applies to the next call without rebuilding the client.
 */
package app.network;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.storage.SharedPreferencesLocalStorage;

import app.util.ResourcesUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderInterceptor implements Interceptor {
    private final String clientToken;
    private final ResourcesUtil resourcesUtil;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Request.Builder newRequest = request.newBuilder();
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values.
        newRequest.addHeader("Accept-Language", this.resourcesUtil.getLanguageTag());
        String headerValue = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(headerValue, "getDefault().language");
        newRequest.addHeader("language", headerValue);
        newRequest.addHeader("clientToken", this.clientToken);
        SharedPreferencesLocalStorage pref = SharedPreferencesLocalStorage.getInstance();
        // If no access token is stored, the not-null check throws a NullPointerException and
        // proceed is never reached.
        headerValue = pref.getAccessToken();
        Intrinsics.checkNotNullExpressionValue(headerValue, "getInstance().accessToken");
        newRequest.addHeader("accessToken", headerValue);
        return chain.proceed(newRequest.build());
    }

    public HeaderInterceptor(String clientToken, ResourcesUtil resourcesUtil) {
        Intrinsics.checkNotNullParameter(clientToken, "clientToken");
        Intrinsics.checkNotNullParameter(resourcesUtil, "resourcesUtil");
        this.clientToken = clientToken;
        this.resourcesUtil = resourcesUtil;
    }

    // Kotlin default-arguments constructor
    public HeaderInterceptor(String clientToken, ResourcesUtil resourcesUtil, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of defaultsMask marks the second argument as omitted, so ResourcesUtil.INSTANCE is
        // used in its place.
        this(clientToken, (defaultsMask & 2) != 0 ? ResourcesUtil.INSTANCE : resourcesUtil);
    }
}
