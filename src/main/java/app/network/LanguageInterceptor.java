/*
 * Adds the default locale's language code to every outgoing request, both as the standard
 * Accept-Language header and as a custom language header.
 */
package app.network;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Request.Builder newRequest = request.newBuilder();
        // The locale is read at each request, so a change of default locale applies to the next
        // call. For en_US both headers carry only "en".
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        newRequest.addHeader("Accept-Language", language);
        language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        newRequest.addHeader("language", language);
        return chain.proceed(newRequest.build());
    }
}
