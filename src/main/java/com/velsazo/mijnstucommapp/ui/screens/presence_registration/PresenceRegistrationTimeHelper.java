/*
 * Runs the away timer for presence registration by listening to the manager's states. On
 * LEFT_EARLY it posts a delayed task on the main thread, and on either PRESENT state it cancels
 * that task. When the delay elapses, it calls setPresence with the stored event id, clears stored
 * registration data on success, and makes the manager re-evaluate. isAwayTimerActive feeds back
 * into the manager's handling of an existing registration.
 */
package com.velsazo.mijnstucommapp.ui.screens.presence_registration;

import android.accounts.NetworkErrorException;
import android.os.Handler;
import android.os.Looper;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderPresenceRegistration;

import app.services.ServiceRegistry;
import app.storage.SharedPreferencesLocalStorage;
import app.util.DateTimeUtil;
import app.util.ErrorReporter;

import result.ApiResult;

/**
 * This class handles time-related logic for the registration process.
 */
public class PresenceRegistrationTimeHelper implements PresenceRegistrationManager.StateListener {
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable awayTimeoutRunnable = this::unregisterFromServer;
    private boolean awayTimerActive = false;

    private final PresenceRegistrationManager manager;
    private final ConfigProviderPresenceRegistration configProvider = new ConfigProviderPresenceRegistration();

    public PresenceRegistrationTimeHelper(PresenceRegistrationManager manager) {
        this.manager = manager;

        manager.addStateListener(this);
    }

    @Override
    public void onStateChanged(final PresenceState state) {
        // Other states leave a running timer untouched.
        switch (state) {
            case PRESENT_ROOM:
            case PRESENT_EVENT:
                cancelAwayTimer(); break;
            case LEFT_EARLY:
                startAwayTimer(); break;
        }
    }

    /**
     * The flag is set even when nothing is posted. A stored left-early time blocks a second post,
     * so repeated LEFT_EARLY states do not stack timers, and a zero or negative timeout posts
     * nothing. The delay is the value times 1000 ms, so 90 gives 90000 ms.
     */
    private void startAwayTimer() {
        int awayTimeout = configProvider.getMaximumAllowedAwayTime();
        awayTimerActive = true;
        if (awayTimeout > 0 && SharedPreferencesLocalStorage.getInstance().getLeftEarlyTime().isEmpty()) {
            String time = DateTimeUtil.getCurrentUtcDateTime().toString();
            SharedPreferencesLocalStorage.getInstance().setLeftEarlyTime(time);
            handler.postDelayed(awayTimeoutRunnable, awayTimeout * 1000L);
        }
    }

    private void unregisterFromServer() {
        String eventId = SharedPreferencesLocalStorage.getInstance().getRegisteredEvent();
        // No call is made when the event id was already cleared before the delay ran out.
        if (!eventId.isEmpty()) {
            ServiceRegistry.getInstance().getExplorerService().setPresence(eventId).enqueue(this::onUnregisterResponse);
        }
    }

    /**
     * Success clears the event id, beacon and left-early time, while failure keeps them and
     * records the error. Either way the manager recomputes, and with the id cleared it no longer
     * treats the user as registered.
     */
    private void onUnregisterResponse(ApiResult networkResponse) {
        if (networkResponse.getError() == null) { // handle success
            SharedPreferencesLocalStorage.getInstance().clearRegisteredEvent(); // remove saved event id
            SharedPreferencesLocalStorage.getInstance().clearRegisteredBeacon(); // remove beacon data
            SharedPreferencesLocalStorage.getInstance().clearLeftEarlyTime(); // remove time data
        }
        else {
            ErrorReporter.recordException("PresenceRegistrationTimeHelper_unregisterForPresenceRegistration() - something went wrong, networkResponse: " + networkResponse, new NetworkErrorException());
        }
        manager.updateRegistrationState();
    }

    /**
     * Clearing the stored time lets the next LEFT_EARLY post a fresh timer.
     */
    private void cancelAwayTimer() {
        handler.removeCallbacks(awayTimeoutRunnable);
        SharedPreferencesLocalStorage.getInstance().clearLeftEarlyTime();
        awayTimerActive = false;
    }

    public boolean isAwayTimerActive() {
        return awayTimerActive;
    }
}
