/*
 * Registers and removes presence for events or rooms through the main API, and reports from local
 * storage whether a beacon session exists.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.storage.SharedPreferencesLocalStorage;
import ui.state.Resource;

import com.google.gson.JsonObject;
import com.velsazo.mijnstucommapp.models.presenceregistration.BeaconId;

public final class PresenceRepository extends BaseRepository {
    public final boolean hasBeaconSession() {
        CharSequence registeredEvent = SharedPreferencesLocalStorage.getInstance().getRegisteredEvent();
        // A stored registered event counts only when it is neither null nor empty.
        return !(registeredEvent == null || registeredEvent.length() == 0);
    }

    public final MutableLiveData<Resource<BeaconId>> getBeaconId(String presenceRegistrationId, boolean isEvent) {
        MutableLiveData data = (MutableLiveData<Resource<BeaconId>>)(new MutableLiveData());
        JsonObject body = new JsonObject();
        // The request body is a JSON object whose object_id is the given id and whose type is
        // "event" when isEvent is true, otherwise "room".
        body.addProperty("object_id", presenceRegistrationId);
        body.addProperty("type", isEvent ? "event" : "room");
        enqueueCallNoRefresh(getApi().registerPresence(body), data);
        return data;
    }

    public final MutableLiveData<Resource<Void>> removePresenceRegistration(String presenceRegistrationId) {
        MutableLiveData data = (MutableLiveData<Resource<Void>>)(new MutableLiveData());
        enqueueCallNoRefresh(getApi().setPresence(presenceRegistrationId), data);
        return data;
    }
}
