/*
 * Reads an API method's cache annotations once, when the request is made, into a key, a lifetime,
 * a refresh value and an offline flag for the caching code.
 */
package requests;

import java.lang.annotation.Annotation;

import cache.CacheLifetime;
import cache.CacheOffline;
import cache.CacheRefresh;

import okhttp3.Request;

/**
 * One request with the cache rules its API method declares; the key names its cache entry.
 */
public class ApiRequest {
    private final String key;
    private final int lifetime;
    private final int refresh;
    private final boolean offline;

    public ApiRequest(Request request, Annotation[] annotations) {
        // Combines the method with the full URL including its query, so GET and POST to one URL,
        // or two different queries, get separate keys.
        this.key = request.method() + " " + request.url();
        int lifetime = 0;
        int refresh = 0;
        boolean offline = false;
        // Absent annotations leave 0, 0 and false, and if one annotation appears twice the last
        // one wins. For example, only CacheLifetime(60) gives lifetime 60, refresh 0 and offline
        // false.
        for (Annotation annotation : annotations) {
            if (annotation instanceof CacheLifetime) {
                lifetime = ((CacheLifetime) annotation).value();
            } else if (annotation instanceof CacheRefresh) {
                refresh = ((CacheRefresh) annotation).value();
            } else if (annotation instanceof CacheOffline) {
                offline = true;
            }
        }
        this.lifetime = lifetime;
        this.refresh = refresh;
        this.offline = offline;
    }

    public String getKey() {
        return key;
    }

    public int getLifetime() {
        return lifetime;
    }

    public int getRefresh() {
        return refresh;
    }

    public boolean isOffline() {
        return offline;
    }
}
