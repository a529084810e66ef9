/*
 * Writes each value as UTF-8 JSON to its own file in the cache directory's network folder. It
 * reads the value back with the Gson and Type the caller passes, so generic types survive.
 * Creating a cache also loads the shared CacheMetadata from metadata.json in that folder.
 */
package persistence;

import android.content.Context;

import cachemeta.CacheMetadata;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stores call answers as JSON files in the app's cache directory, one file per request key.
 */
public class PersistenceCache {
    private final File directory;
    private final Gson gson;

    public PersistenceCache(Context context, Gson gson) {
        this.directory = new File(context.getCacheDir(), "network");
        this.gson = gson;
        CacheMetadata.getInstance().load(new File(directory, "metadata.json"));
    }

    private File file(String key) {
        // The file name is the key's hashCode in unsigned hex; for example, a hashCode of -1 gives
        // ffffffff.json.
        return new File(directory, Integer.toHexString(key.hashCode()) + ".json");
    }

    public Object get(String key, Type type) {
        try {
            File file = file(key);
            // A missing file, an unreadable file or JSON that does not fit the type all return
            // null.
            return file.exists() ? gson.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), type) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public boolean put(String key, Object data, Type type) {
        try {
            // Creates the network folder before the first write; put returns false if anything
            // fails.
            directory.mkdirs();
            Files.write(file(key).toPath(), gson.toJson(data, type).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
