package cachemeta;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * When each cache entry was last stored.
 */
public class CacheMetadata {
    private static final CacheMetadata instance = new CacheMetadata();
    private final Map<String, Date> lastUpdated = new ConcurrentHashMap<>();

    public static CacheMetadata getInstance() {
        return instance;
    }

    public void setLastUpdated(String key, Date date) {
        lastUpdated.put(key, date);
    }

    public Date getLastUpdated(String key) {
        return lastUpdated.get(key);
    }

    public boolean hasEntry(String key) {
        return lastUpdated.containsKey(key);
    }
}
