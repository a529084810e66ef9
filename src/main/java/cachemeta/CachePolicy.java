/*
 * Both checks compare the current time with the store time that CacheMetadata keeps under the
 * request's key.
 */
package cachemeta;

import java.util.Date;

import requests.ApiRequest;

/**
 * Reads a request's cache rules against the age of its cache entry.
 */
public final class CachePolicy {
    private CachePolicy() {
    }

    /** Cached data may stand in for a failed call: always when offline use is allowed, else within the lifetime. */
    public static boolean allowsCacheFallback(ApiRequest request) {
        // With offline use allowed, the answer is true without consulting CacheMetadata, even for
        // a key that was never stored.
        return request.isOffline() || isYoungerThan(request, request.getLifetime());
    }

    /** The cached answer is young enough to be served without a call. */
    public static boolean isFresh(ApiRequest request) {
        return isYoungerThan(request, request.getRefresh());
    }

    private static boolean isYoungerThan(ApiRequest request, int seconds) {
        Date updated = CacheMetadata.getInstance().getLastUpdated(request.getKey());
        // Needs a positive limit and a known store time: with 60 seconds, an entry stored 59
        // seconds ago passes and one stored 60 seconds ago fails.
        return seconds > 0 && updated != null && new Date().getTime() - updated.getTime() < seconds * 1000L;
    }
}
