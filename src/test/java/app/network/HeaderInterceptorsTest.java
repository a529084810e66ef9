/*
 * Makes a real OkHttp call to MockWebServer through the user-agent and language interceptors and
 * checks the headers that arrive.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.MockResponse;
import org.junit.Test;

/** The headers every call of the app carries, as a server sees them. */
public class HeaderInterceptorsTest {
    @Test
    public void userAgentAndLanguageReachTheServer() throws Exception {
        // The expected language headers follow from this default locale, and the change lasts for
        // the rest of the JVM.
        Locale.setDefault(Locale.forLanguageTag("nl-NL"));
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{}"));
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new UserAgentInterceptor("Portal", 1))
                    .addInterceptor(new LanguageInterceptor())
                    .build();
            // The request's own User-Agent value x is replaced, so the server must see the
            // interceptor's value instead.
            client.newCall(new Request.Builder().url(server.url("/config.json")).header("User-Agent", "x").build())
                    .execute().close();
            RecordedRequest request = server.takeRequest();
            assertEquals("Portal/v2.27.0/115/acc", request.getHeader("User-Agent"));
            // Only the language part of nl-NL is sent, in both Accept-Language and language.
            assertEquals("nl", request.getHeader("Accept-Language"));
            assertEquals("nl", request.getHeader("language"));
        }
    }
}
