/*
 * Asks vacancyApi for the status message of one type and passes it to the callback only while no
 * cool-down date is stored for that type. dispatch and dismissMessage store a cool-down, and an
 * empty server answer clears it. All of this state lives in AppPreferences, keyed by messageType.
 */
package app.repository;

import com.velsazo.mijnstucommapp.models.messaging.StatusMessage;

import app.storage.AppPreferences;

import java.util.Date;

import java9.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * The status messages of the Terra API, per message type (1 on the login screen, 2 in the app).
 * A message the user has acknowledged or dismissed stays hidden (cool-down date set) until the
 * server has no message of that type any more.
 */
public final class SyncSource extends BaseRepositoryKotlin {
    private final AppPreferences sharedPreferences;

    public SyncSource(AppPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    public final void subscribe(int messageType, Consumer<StatusMessage> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Stored before the request, so it is recorded even when the call then fails.
        sharedPreferences.setRequestDate(new Date(), messageType);
        getVacancyApi().getMessages(messageType).enqueue(response -> {
            if (response.getError() != null) {
                return;
            }
            StatusMessage message = response.getData();
            if (message == null) {
                sharedPreferences.clearCooldownDate(messageType);
            } else if (sharedPreferences.getCooldownDate(messageType).getTime() == 0) {
                callback.accept(message);
            }
        }, false);
    }

    public final void dispatch(StatusMessage statusMessage, int messageType) {
        Intrinsics.checkNotNullParameter(statusMessage, "statusMessage");
        // The message is only null-checked and the cool-down is stored per type, so a new message
        // of the same type also stays hidden.
        sharedPreferences.setCooldownDate(new Date(), messageType);
    }

    public final void dismissMessage(StatusMessage statusMessage, int messageType) {
        dispatch(statusMessage, messageType);
    }
}
