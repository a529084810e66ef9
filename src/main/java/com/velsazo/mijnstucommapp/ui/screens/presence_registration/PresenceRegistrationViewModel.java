/*
 * Turns the state of the shared PresenceRegistrationManager into what the presence screen shows,
 * and handles its action button. While tracking, each state change from the manager may start or
 * cancel a left-early countdown and may end a running registration. The state is then published as
 * presenceState, from which the icon, title, description and button LiveData are mapped. Depending
 * on config, a refresh either loads the timetable first and passes its events to the manager, or
 * asks the manager to recompute directly. Results from the timetable and presence repositories are
 * added as sources of toastMessage; their handlers post error toasts and recompute the state.
 */
package com.velsazo.mijnstucommapp.ui.screens.presence_registration;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.repository.DashboardRepository;
import app.repository.PresenceRepository;
import app.storage.SharedPreferencesLocalStorage;
import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;
import app.util.DateTimeUtil;
import app.util.IntentUtils;
import app.util.ResourcesUtil;
import app.util.SensorUtils;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderPresenceRegistration;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.presenceregistration.BeaconId;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

import org.altbeacon.beacon.Region;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.joda.time.Period;
import org.joda.time.base.BaseDateTime;

import org.apache.commons.lang3.StringUtils;

import org.joda.time.format.PeriodFormat;

import ui.state.Resource;

public class PresenceRegistrationViewModel extends NavigationViewModel implements PresenceRegistrationManager.StateListener {
    /**
     * Latest state from the manager; all display LiveData below are derived from it and stay empty
     * until the first state arrives.
     */
    public final MutableLiveData<PresenceState> presenceState;
    /**
     * Besides carrying toast string ids, repository results are added here as sources, so they are
     * only delivered while something observes this mediator.
     */
    public final MediatorLiveData<Integer> toastMessage;
    /**
     * First event of the last non-empty timetable result; it feeds event titles, descriptions and
     * event registration.
     */
    private final MutableLiveData<TimetableEvent> currentEvent;
    /**
     * Countdown text written once per tick by startLeftEarlyCountdown and combined into the title.
     */
    private final MutableLiveData<String> leftEarlyTime;
    private final PresenceRegistrationManager presenceManager;
    private final PresenceRepository registrationRepository;
    private final DashboardRepository timetableRepository;
    private final ConfigProviderPresenceRegistration config;
    private final IntentUtils navigator;
    /**
     * Set only by startLeftEarlyCountdown; onStateChanged cancels it for any state other than
     * LEFT_EARLY.
     */
    private CountDownTimer countDownTimer;
    public final SingleEventLiveData<Object> permissionRequest;
    /**
     * Filled by getRoomIdForCurrentBeacon while a room state is described; registerRoom sends
     * whatever value is here, which is null until a match was found.
     */
    private String roomId;

    public PresenceRegistrationViewModel(DashboardRepository timetableRepo, IntentUtils navigator) {
        super();

        presenceState = new MutableLiveData<>();
        toastMessage = new MediatorLiveData<>();
        currentEvent = new MutableLiveData<>();
        leftEarlyTime = new MutableLiveData<>();
        permissionRequest = new SingleEventLiveData<>();
        this.navigator = navigator;
        registrationRepository = new PresenceRepository();
        config = new ConfigProviderPresenceRegistration();
        timetableRepository = timetableRepo;
        presenceManager = PresenceRegistrationManager.getInstance();
        // Any change in internet availability makes the manager recompute the state.
        internetAvailable.observeForever(this::onBeaconStatusChanged);
    }

    public void onPresenceChecked(){
        presenceManager.updateRegistrationState();
    }

    public void onPermissionDenied() {}

    public void retryLocationCheck() {
        checkLocationSettings();
    }

    /**
     * Handle state change.
     */
    @Override
    public void onStateChanged(PresenceState state) {
        // The countdown runs only while the user is away: LEFT_EARLY starts it, and every other
        // state cancels an existing timer.
        if (state == PresenceState.LEFT_EARLY) {
            startLeftEarlyCountdown();
        } else if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        //If bluetooth, location or the location permission is lost while a registration is
        //running, the registration is ended.
        if ((state == PresenceState.NO_BLUETOOTH_ENABLED || state == PresenceState.NO_LOCATION_PERMISSION || state == PresenceState.NO_LOCATION_ENABLED) && isRegistrationRunning()) {
            // Ends the registration without feedback: false means the manager is not asked to
            // recompute after the removal result.
            presentInRoom(false);
        }
        presenceState.setValue(state);
    }

    /**
     * Start updating the state.
     */
    public void startTracking() {
        // The listener is registered before the recompute below, so the state that the recompute
        // produces can reach this view model.
        presenceManager.addStateListener(this);

        // With the timetable option, the recompute happens in handleTimetableResult once the
        // timetable arrives; without it, it happens at once.
        if (config.shouldUseTimetableInPresenceRegistration()) {
            loadTimetable(false);
        } else {
            presenceManager.updateRegistrationState();
        }
    }

    @Override
    public void onSplashFinished() {
        if (config.shouldUseTimetableInPresenceRegistration()) {
            loadTimetable(false);
        } else {
            presenceManager.updateRegistrationState();
        }
    }

    @Override
    public void onRefresh() {
        if (config.shouldUseTimetableInPresenceRegistration()) {
            loadTimetable(true);
        } else {
            presenceManager.updateRegistrationState();
            loadingFlag.setValue(false);
        }
    }

    /**
     * Stop updating the state.
     */
    public void stopTracking() {
        presenceManager.removeStateListener(this);
    }

    /**
     * Handle triggered action button of a certain presence state.
     */
    public void onActionClicked(PresenceState state) {
        // The handled cases are exactly the states whose hasButton is true; PRESENT_ROOM
        // deregisters with feedback, so the state is recomputed afterwards.
        switch (state) {
            case NO_BLUETOOTH_ENABLED:
                enableBluetooth();
                break;
            case NO_LOCATION_PERMISSION:
            case NO_LOCATION_ENABLED:
                checkLocationSettings();
                break;
            case REGISTER_ROOM:
                registerRoom();
                break;
            case REGISTER_EVENT:
                registerEvent();
                break;
            case PRESENT_ROOM:
                presentInRoom(true);
                break;
            default:
                break;
        }
    }

    public boolean isPresenceEnabled() {
        return true;
    }

    /**
     * Retrieve resource for the icon depending on the current presence state.
     */
    public LiveData<Integer> getIconResLiveData() {
        // Like the other mappings below, this returns a new mapped LiveData on each call, so bind
        // it once.
        return Transformations.map(presenceState, PresenceState::getIconRes);
    }

    /**
     * Retrieve the button background drawable depending on the current presence state.
     */
    public LiveData<Drawable> getIconLiveData() {
        // States whose buttonColorRes is 0 map to a null background.
        return Transformations.map(presenceState, state -> getIconDrawable(state));
    }

    /**
     * Retrieve the button text depending on the current presence state.
     */
    public LiveData<String> getTitleLiveData() {
        return Transformations.map(presenceState, state -> getButtonText(state));
    }

    /**
     * Retrieve resource for the description depending on the current presence state.
     */
    public LiveData<String> getDescriptionLiveData() {
        return Transformations.map(presenceState, state -> getDescriptionText(state));
    }

    /**
     * Combine the presence state and the left early time into the title and return that as LiveData.
     */
    public LiveData<String> getCombinedMessage() {
        // The combiner receives the state and the countdown text; buildTitleText uses that text
        // only for LEFT_EARLY.
        return LiveDataCombineKt.combine(presenceState, leftEarlyTime, new PresenceRegistrationViewModelBiFunction(this));
    }

    /**
     * Retrieve whether the current presence state shows an action button.
     */
    public LiveData<Boolean> getButtonVisibleLiveData() {
        return Transformations.map(presenceState, PresenceState::getHasButton);
    }

    private static String getButtonText(PresenceState state) {
        // For states without a button, buttonTextRes is 0.
        return ResourcesUtil.getString(state.getButtonTextRes());
    }

    private static Drawable getIconDrawable(PresenceState state) {
        if (state.getButtonColorRes() != 0) {
            return ResourcesUtil.getDrawable(state.getButtonColorRes());
        } else {
            return null;
        }
    }

    /**
     * Room states resolve the room id from the current beacon; event states format times from
     * currentEvent and show an empty string when there is no event; all other states use the
     * enum's description resource.
     */
    private String getDescriptionText(PresenceState state) {
        switch (state) {
            case REGISTER_ROOM:
            case PRESENT_ROOM:
                return getRoomIdForCurrentBeacon();
            case REGISTER_EVENT:
                return currentEvent.getValue() != null ? ResourcesUtil.getFormattedString(R.string.attendance_time_from_to, currentEvent.getValue().startDate, currentEvent.getValue().endDate) : "";
            case PRESENT_EVENT:
                return currentEvent.getValue() != null ? ResourcesUtil.getFormattedString(R.string.presence_registration_class_end, currentEvent.getValue().endDate) : "";
            default:
                return ResourcesUtil.getString(state.getDescriptionRes());
        }
    }

    /**
     * Static bridge that lets the combiner class reach the private title builder.
     */
    public static String getTitleText(PresenceRegistrationViewModel model, PresenceState state, String timeLeft) {
        return model.buildTitleText(state, timeLeft);
    }

    /**
     * REGISTER_EVENT has no title resource in the enum, so its title is the event's long name;
     * LEFT_EARLY shows the countdown text instead of a resource.
     */
    private String buildTitleText(PresenceState state, String timeLeft) {
        switch (state) {
            case REGISTER_EVENT:
                return currentEvent.getValue() != null ? currentEvent.getValue().getNameLong() : "";
            case LEFT_EARLY:
                return timeLeft;
            default:
                return ResourcesUtil.getString(state.getTitleRes());
        }
    }

    /**
     * Compares the first registered region with four resource arrays that share one index: UUID
     * without regard to case, and major and minor as decimal strings. For a region (U, 12, 7),
     * index i matches only if the UUID array holds U in any case at i, the major array holds 12
     * and the minor array holds 7. The first match is stored in roomId and returned; with no match
     * an error is logged, an empty string is returned and roomId keeps its old value.
     */
    private String getRoomIdForCurrentBeacon() {
        // Takes index 0 of the manager's registeredBeacons, so that list must not be empty here.
        Region region = PresenceRegistrationManager.getInstance().registeredBeacons.get(0);
        String[] beaconUuids = ResourcesUtil.getStringArray(R.array.presence_registration_beacon_uuid);
        String[] beaconRoomIds = ResourcesUtil.getStringArray(R.array.presence_registration_beacon_room_id);
        int[] beaconMajor = ResourcesUtil.getIntegerArray(R.array.presence_registration_beacon_major);
        int[] beaconMinor = ResourcesUtil.getIntegerArray(R.array.presence_registration_beacon_minor);

        for (int i = 0; i < beaconUuids.length; i++) {
            if (beaconUuids[i].equalsIgnoreCase(region.getId1().toString()) && String.valueOf(beaconMajor[i]).equals(region.getId2().toString()) &&
                    String.valueOf(beaconMinor[i]).equals(region.getId3().toString())) {
                roomId = beaconRoomIds[i];
                return roomId;
            }
        }

        String errorMessage = className + "_getRoomIdForCurrentBeacon() - roomId was not found, " +
                "region: " + region + " beaconUuIds: " + Arrays.toString(beaconUuids) +
                " beaconRoomId: "  + Arrays.toString(beaconRoomIds) +
                " beaconMajor: " + Arrays.toString(beaconMajor) +
                " beaconMinor: " + Arrays.toString(beaconMinor);
        logging.logError(errorMessage, new Resources.NotFoundException());
        return "";
    }

    private boolean isRegistrationRunning() {
        return registrationRepository.hasBeaconSession();
    }

    /**
     * The availability value is not used; every change triggers a recompute.
     */
    private void onBeaconStatusChanged(Boolean available) {
        presenceManager.updateRegistrationState();
    }

    private void loadTimetable(boolean clearCache) {
        // Loading is shown first; handleTimetableResult clears it once a result is no longer
        // LOADING.
        loadingFlag.setValue(true);

        toastMessage.addSource(timetableRepository.getTimetable(1, clearCache), this::handleTimetableResult);
    }

    /**
     * Runs for every emission, including LOADING, and asks the manager to recompute each time,
     * even for a null result. An empty list keeps the previous currentEvent but is still passed to
     * the manager.
     */
    private void handleTimetableResult(Resource result) {
        if (result != null) {
            loadingFlag.setValue(result.status == Status.LOADING);

            if (result.hasData()) {
                if (!((List<TimetableEvent>) result.getData()).isEmpty()) {
                    currentEvent.setValue(((List<TimetableEvent>) result.getData()).get(0));
                }

                presenceManager.setTimetableEvents((List<TimetableEvent>) result.getData());
            } else if (result.hasError()) {
                String errorMessage = className + "_makeCallForTimetableEvents() - something went wrong, " +
                        "networkError: " + result.getError();
                logging.logError(errorMessage, new Exception());
                toastMessage.setValue(R.string.presence_registration_toast_error_message);
            }
        }

        presenceManager.updateRegistrationState();
    }

    private void enableBluetooth() {
        // Asks the adapter to turn on and recomputes at once; the fragment's receiver triggers
        // another recompute when the adapter state actually changes.
        BluetoothAdapter.getDefaultAdapter().enable();
        presenceManager.updateRegistrationState();
    }

    private void registerRoom() {
        // Sends the roomId cached by getRoomIdForCurrentBeacon; false marks this as a room
        // registration, not an event one.
        registerPresence(roomId, false);
    }

    private void registerEvent() {
        // Skips registration when there is no current event or its id is empty.
        if (currentEvent.getValue() != null && !currentEvent.getValue().getId().isEmpty()) {
            registerPresence(currentEvent.getValue().getId(), true);
        }
    }

    private void presentInRoom(boolean feedbackToUser) {
        loadingFlag.setValue(true);
        // The removal targets the event id stored in preferences when registration succeeded.
        String eventId = SharedPreferencesLocalStorage.getInstance().getRegisteredEvent();

        toastMessage.addSource(registrationRepository.removePresenceRegistration(eventId), result -> handleRoomCheckResult(feedbackToUser, result));
    }

    /**
     * On success the stored event and beacon are cleared; on an error a toast is shown. The state
     * is recomputed only when feedback was requested.
     */
    private void handleRoomCheckResult(boolean feedback, Resource result) {
        if (result != null) {
            loadingFlag.setValue(result.status == Status.LOADING);

            if (result.isSuccess()) {
                SharedPreferencesLocalStorage.getInstance().clearRegisteredEvent();
                SharedPreferencesLocalStorage.getInstance().clearRegisteredBeacon();
            } else if (result.hasError()) {
                toastMessage.setValue(R.string.presence_registration_toast_error_message);
            }

            if (feedback) {
                presenceManager.updateRegistrationState();
            }
        }
    }

    private void checkLocationSettings() {
        boolean locationEnabled = SensorUtils.isLocationEnabled();
        boolean permissionGranted = SensorUtils.hasLocationPermission();

        // Runtime permissions exist only from API 23, so there a missing permission is requested
        // first and the settings screen opens only when permission is granted but location is off;
        // below 23 only the location check applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!permissionGranted) {
                // The fragment observes this one-shot event and opens the system permission
                // dialog.
                permissionRequest.sendNull();
            } else if (!locationEnabled) {
                navigator.startActivityIfResolvable(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        } else if (!locationEnabled) {
            navigator.startActivityIfResolvable(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    private void registerPresence(String id, boolean eventRegistration) {
        loadingFlag.setValue(true);

        // The repository is asked for a beacon id for either a room id or an event id, chosen by
        // eventRegistration.
        toastMessage.addSource(registrationRepository.getBeaconId(id, eventRegistration), this::handleBeaconResult);
    }

    private void handleBeaconResult(Resource result) {
        if (result != null) {
            loadingFlag.setValue(result.status == Status.LOADING);

            // Stores the id only when the result succeeded and carries a non-empty id. The first
            // registered region, as a string, is stored as the beacon. The state is recomputed for
            // every non-null result, including LOADING.
            if (result.isSuccess() && result.hasData() && StringUtils.isNotEmpty(((BeaconId) result.getData()).getId())) {
                SharedPreferencesLocalStorage.getInstance().setRegisteredEvent(((BeaconId) result.getData()).getId());
                SharedPreferencesLocalStorage.getInstance().setRegisteredBeacon(String.valueOf(presenceManager.registeredBeacons.get(0)));
            } else if (result.hasError()) {
                toastMessage.setValue(R.string.presence_registration_toast_error_message);
            }

            presenceManager.updateRegistrationState();
        }
    }

    /**
     * Counts down the remaining allowed away time since the user left and publishes it as text.
     */
    private void startLeftEarlyCountdown() {
        String leftTimeString = SharedPreferencesLocalStorage.getInstance().getLeftEarlyTime();
        if (leftTimeString != null && !leftTimeString.isEmpty()) {
            BaseDateTime leftTime = DateTimeUtil.parseDate(leftTimeString);
            long startMillis = (leftTime != null ? leftTime.getMillis() : 0);
            long endMillis = DateTimeUtil.getCurrentDateTime().getMillis();
            // Remaining ms is the maximum away time in seconds times 1000, minus the time elapsed
            // since leaving. With a 300 s maximum and 120 s elapsed, that is 300000 − 120000 =
            // 180000 ms, ticking every 1000 ms.
            long futureMillis = (config.getMaximumAllowedAwayTime() * 1000) - (endMillis - startMillis);

            countDownTimer = new CountDownTimer(futureMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Cuts off the leftover milliseconds so the period prints whole seconds. For
                    // example, 179640 ms becomes 179000 ms, which prints in the device language as
                    // 2 minutes and 59 seconds.
                    long seconds = (millisUntilFinished / 1000) * 1000;
                    Period period = new Period(seconds);

                    String periodFormatted = PeriodFormat.wordBased(Locale.getDefault()).print(period);
                    leftEarlyTime.setValue(ResourcesUtil.getFormattedString(R.string.presence_registration_left_early, periodFormatted));
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }

}
