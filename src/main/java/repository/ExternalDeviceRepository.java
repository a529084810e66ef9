/*
 * The static cacheCleared flag ties writes to reads. deleteDevice, updateDevice and clearCache set
 * it, and the next fetchDevices uses it up as a forced refresh. Because the flag is static, a
 * change made through any instance applies to every instance.
 */
package repository;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.velsazo.mijnstucommapp.models.external.ExternalDevice;

import java.util.ArrayList;

import app.repository.BaseRepository;
import ui.state.Resource;

/**
 * The people who may follow the student (external access, user/external-access): the list, and
 * renaming or deleting one. After a change the next list is fetched past the HTTP cache.
 */
public final class ExternalDeviceRepository extends BaseRepository {
    /** Set by clearCache(): the next fetch skips the cached list. Shared by the screens' instances. */
    private static boolean cacheCleared = false;

    public final LiveData<Resource<ArrayList<ExternalDevice>>> fetchDevices(boolean forceRefresh) {
        // Reading the flag and then resetting it uses it up exactly once. For example, after
        // deleteDevice, fetchDevices(false) refreshes, but the fetch after that does not.
        boolean refresh = forceRefresh || cacheCleared;
        cacheCleared = false;
        return enqueueCallWithRefresh(getApi().getExternalDevices(), refresh);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final LiveData<Resource<Object>> deleteDevice(int id) {
        // The flag is set before the call runs, so the next fetch refreshes whether or not the
        // delete succeeds.
        cacheCleared = true;
        // The raw cast only relabels the LiveData's type for the caller; no value is converted.
        return (LiveData) enqueueCall(getApi().deleteExternalDevice(id));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final LiveData<Resource<Object>> updateDevice(int id, String name) {
        JsonObject request = new JsonObject();
        request.addProperty("name", name);
        cacheCleared = true;
        return (LiveData) enqueueCall(getApi().updateExternalDevice(id, request));
    }

    public final void clearCache() {
        cacheCleared = true;
    }
}
