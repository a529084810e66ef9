/*
 * Process-wide record of when each cache key was last stored, as epoch milliseconds, mirrored to a
 * JSON file. load names the file and merges its contents; until load has run, setLastUpdated keeps
 * times only in memory. Every update rewrites the whole map to the file, and readers see times
 * without taking the lock the writers hold.
 */
package cachemeta;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * When each cache entry was last stored; kept in a file beside the cache so it outlives the
 * process.
 */
public class CacheMetadata {
    private static final CacheMetadata instance = new CacheMetadata();
    /**
     * A concurrent map lets getLastUpdated and hasEntry read while a synchronized writer runs; it
     * accepts no null key.
     */
    private final Map<String, Long> lastUpdated = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private File file;

    public static CacheMetadata getInstance() {
        return instance;
    }

    /** Reads the stored times from the file, which later updates are written to. */
    public synchronized void load(File file) {
        this.file = file;
        try {
            if (file.exists()) {
                Map<String, Long> stored = gson.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
                        new TypeToken<Map<String, Long>>() {}.getType());
                if (stored != null) {
                    // File entries overwrite times already held for the same key, so a time set
                    // before load gives way to the stored one.
                    lastUpdated.putAll(stored);
                }
            }
        } catch (Exception e) {
            // an unreadable file counts as no entries
        }
    }

    public synchronized void setLastUpdated(String key, Date date) {
        lastUpdated.put(key, date.getTime());
        if (file != null) {
            try {
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), gson.toJson(lastUpdated).getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                // the time stays known for this process
            }
        }
    }

    public Date getLastUpdated(String key) {
        Long time = lastUpdated.get(key);
        return time == null ? null : new Date(time);
    }

    public boolean hasEntry(String key) {
        return lastUpdated.containsKey(key);
    }
}
