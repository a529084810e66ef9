/*
 * Singleton that turns beacon range reports, network and sensor checks, stored registration data
 * and timetable times into PresenceState values sent to its listeners. Depending on the config
 * flag, monitored regions come either from resource arrays or from the beacons of events whose
 * registration window is open. They are passed to BeaconRegionMonitor.updateRegions at
 * construction and on setTimetableEvents. didDetermineStateForRegion maintains registeredBeacons
 * and re-runs updateRegistrationState, which checks conditions in a fixed order and stops at the
 * first state it sends. The PresenceRegistrationTimeHelper created here listens to those states to
 * run the away timer, and its isAwayTimerActive feeds back into handlePreviousRegistration.
 */
package com.velsazo.mijnstucommapp.ui.screens.presence_registration;

import android.content.Context;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.VelsaZoApplication;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderPresenceRegistration;
import com.velsazo.mijnstucommapp.models.presenceregistration.Beacon;
import com.velsazo.mijnstucommapp.models.timetable.Location;
import com.velsazo.mijnstucommapp.models.timetable.Room;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import org.altbeacon.beacon.startup.BootstrapNotifier;

import app.storage.SharedPreferencesLocalStorage;
import app.util.DateTimeUtil;
import util.NetworkUtils;
import app.util.ResourcesUtil;
import app.util.SensorUtils;

/**
 * Coordinates beacon scanning and presence detection state transitions.
 *
 * You can register as a {@link StateListener} to update ui and listen for
 * registration state.
 */
public class PresenceRegistrationManager implements BootstrapNotifier {
    /**
     * Created when the class initializes; the constructor runs refreshRegistrationMode, so regions
     * are handed to the monitor before getInstance first returns.
     */
    private static final PresenceRegistrationManager instance = new PresenceRegistrationManager();

    /**
     * Regions currently reported in range, each held at most once; being public and mutable,
     * outside code can change what getBeaconState and hasRegisteredBeacons see.
     */
    public final List<Region> registeredBeacons = new ArrayList<>();
    /**
     * Copy-on-write, so a listener may add or remove itself inside onStateChanged; the loop in
     * notifyListeners walks the snapshot taken when it starts.
     */
    private final List<StateListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Full list from setTimetableEvents; currentEvents is the subset rebuilt by
     * updateCurrentEvents, holding events whose window contains the current time.
     */
    private final List<TimetableEvent> timetableEvents = new ArrayList<>();
    private final List<TimetableEvent> currentEvents = new ArrayList<>();

    private final ConfigProviderPresenceRegistration configProvider = new ConfigProviderPresenceRegistration();
    private final BeaconRegionMonitor beaconRegistrar = new BeaconRegionMonitor(this);

    /**
     * Its constructor calls addStateListener(this) on this still-initializing manager, so
     * listeners must be declared above it; being added first, it receives each state before
     * listeners added later.
     */
    private final PresenceRegistrationTimeHelper timeHelper = new PresenceRegistrationTimeHelper(this);

    /**
     * Read once at construction, so later config changes do not reach this singleton; here all
     * three are applied with plusMinutes or minusMinutes.
     */
    private final int maxRegistrationTimeAfterStart = configProvider.getMaximumRegistrationTimeAfterStart();
    private final int registerTimeBeforeStart = configProvider.getRegisterTimeBeforeStart();
    private final int maxAllowedAwayTime = configProvider.getMaximumAllowedAwayTime();

    private PresenceRegistrationManager() {
        refreshRegistrationMode();
    }

    @Override
    public Context getApplicationContext() {
        return VelsaZoApplication.appContext;
    }

    /**
     * Enter and exit are not tracked separately; didDetermineStateForRegion carries the same
     * information.
     */
    @Override
    public void didEnterRegion(Region beaconRegion) { /* Not needed */ }

    @Override
    public void didExitRegion(Region beaconRegion) { /* Not needed */ }

    @Override
    public void didDetermineStateForRegion(int change, Region beaconRegion) {
        // Update monitoring state; 0 means the region is no longer in range
        if (change == 0)
            registeredBeacons.remove(beaconRegion);
        else if (!registeredBeacons.contains(beaconRegion))
            registeredBeacons.add(beaconRegion);

        // Check beacon states when something changes
        updateRegistrationState();
    }

    private void notifyListeners(final PresenceState state) {
        for (final StateListener listener : listeners)
            listener.onStateChanged(state);
    }

    /**
     * Sends exactly one state per call, since every branch, including those inside the helpers,
     * notifies once before returning. With the timetable flag off, the event checks are skipped,
     * and network, stored registration, prerequisites and beacons alone decide.
     */
    public void updateRegistrationState() {
        // Check network connection
        if (!NetworkUtils.isOnline()) {
            notifyListeners(PresenceState.NO_INTERNET);
            return;
        }

        // Thanks to the short circuit, updateCurrentEvents runs only in timetable mode; it
        // rebuilds currentEvents, which the later window and away-time checks read.
        if (shouldUseTimetable() && !updateCurrentEvents()) {
            // There is no upcoming class
            notifyListeners(PresenceState.NO_CLASSES);
            return;
        }

        // Handle the situation in which the user is already registered
        if (handlePreviousRegistration())
            return;

        // We have internet now and an upcoming event
        // -> Check that we can usually register
        if (shouldUseTimetable() && !isWithinRegistrationWindowOfAnyEvent()) {
            // The event is still running but registration closed: start 09:00 with 20 minutes
            // allowed after start gives ERROR at 09:25.
            notifyListeners(PresenceState.ERROR);
            return;
        }

        // We're good to go -> Check prerequisites and start/register
        if (checkRegistrationPrerequisites()) {
            if (hasRegisteredBeacons()) {
                notifyListeners(shouldUseTimetable() ? PresenceState.REGISTER_EVENT : PresenceState.REGISTER_ROOM);
            } else {
                notifyListeners(PresenceState.WRONG_ROOM);
            }
        }

    }

    /**
     * Checks Bluetooth, then location permission, then location services, and sends the state for
     * the first one missing. It returns true only when all three hold, so on false the caller has
     * nothing left to send.
     */
    private boolean checkRegistrationPrerequisites() {
        if (!SensorUtils.isBluetoothEnabled()) {
            notifyListeners(PresenceState.NO_BLUETOOTH_ENABLED);
        } else if (!SensorUtils.hasLocationPermission()) {
            notifyListeners(PresenceState.NO_LOCATION_PERMISSION);
        } else if (!SensorUtils.isLocationEnabled()) {
            notifyListeners(PresenceState.NO_LOCATION_ENABLED);
        } else {
            return true; // Prerequisites met
        }
        return false;
    }

    private boolean handlePreviousRegistration() {
        // A non-empty stored event id means a registration exists. This returns true even when
        // prerequisites fail, so updateRegistrationState stops after the prerequisite state
        // instead of offering registration again.
        if (!SharedPreferencesLocalStorage.getInstance().getRegisteredEvent().isEmpty()) { // Is user already registered for an event
            // Check prerequisites and handle state
            // We need all prerequisites here, otherwise we would never leave
            // the registered state for the course that we are currently registered for
            if (checkRegistrationPrerequisites()) {
                if (getBeaconState()) {
                    notifyListeners(shouldUseTimetable() ? PresenceState.PRESENT_EVENT : PresenceState.PRESENT_ROOM);
                } else if (isWithinAwayTime() && !timeHelper.isAwayTimerActive()) {
                    notifyListeners(PresenceState.NO_CLASSES);
                } else {
                    notifyListeners(PresenceState.LEFT_EARLY);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The events are copied into the internal list. Beacon regions are then rebuilt from
     * currentEvents, which are refreshed from the new events first.
     */
    public void setTimetableEvents(List<TimetableEvent> events) {
        this.timetableEvents.clear();
        this.timetableEvents.addAll(events);
        refreshRegistrationMode();
    }

    /**
     * Update currently active events.
     *
     * @return whether any event is currently within its registration window.
     */
    private boolean updateCurrentEvents() {
        // Cleared first, so events removed or past their window drop out. For example, 09:00–10:30
        // with registerTimeBeforeStart 15 is kept between 08:45 and 10:30, exclusive.
        currentEvents.clear();
        for (TimetableEvent entry : timetableEvents) {
            // Check if the event is still active and in the registration window
            LocalDateTime start = getEventStart(entry);
            // The window opens registerTimeBeforeStart before the event start and closes at its
            // end. Events with an unparsable start or end date are skipped.
            LocalDateTime end = getEventEnd(entry);
            if (start != null && end != null && isWithinRegistrationWindow(start.minusMinutes(registerTimeBeforeStart), end))
                currentEvents.add(entry);
        }
        return !currentEvents.isEmpty();
    }

    // True when the current time lies between start and end
    private static boolean isWithinRegistrationWindow(LocalDateTime start, LocalDateTime end) {
        // Both bounds are exclusive; the current UTC time and the UTC-parsed event times are
        // compared as LocalDateTime.
        LocalDateTime current = DateTimeUtil.getCurrentUtcDateTime().toLocalDateTime();
        boolean afterStart = current.isAfter(start);
        boolean beforeEnd = current.isBefore(end);
        return afterStart && beforeEnd;
    }

    /**
     * True when the String.valueOf form of any in-range region equals the stored registered beacon
     * string.
     */
    private boolean getBeaconState() {
        if (registeredBeacons.isEmpty())
            return false;

        for (Region beaconRegion: registeredBeacons) {
            String beaconToString = String.valueOf(beaconRegion);
            if (SharedPreferencesLocalStorage.getInstance().getRegisteredBeacon().equals(beaconToString)) {
                return true;
            }
        }
        return false;
    }

    public static PresenceRegistrationManager getInstance() {
        return instance;
    }

    /**
     * End 10:45 with maxAllowedAwayTime 15 gives 10:30, so at 10:35 this returns true; events with
     * an unparsable end are ignored.
     */
    private boolean isWithinAwayTime() {
        LocalDateTime current = DateTimeUtil.getCurrentUtcDateTime().toLocalDateTime();
        for (TimetableEvent entry : currentEvents) {
            LocalDateTime end = getEventEnd(entry);
            if (end != null && end.minusMinutes(maxAllowedAwayTime).isBefore(current)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null when DateTimeUtil cannot parse the string; callers skip such events.
     */
    private static LocalDateTime getEventStart(TimetableEvent event) {
        DateTime parsedDate = DateTimeUtil.parseStringToUtcDateTime(event.startDate);
        return parsedDate != null ? parsedDate.toLocalDateTime() : null;
    }

    private static LocalDateTime getEventEnd(TimetableEvent event) {
        DateTime parsedDate = DateTimeUtil.parseStringToUtcDateTime(event.endDate);
        return parsedDate != null ? parsedDate.toLocalDateTime() : null;
    }

    private boolean hasRegisteredBeacons() {
        return !registeredBeacons.isEmpty();
    }

    private boolean shouldUseTimetable() {
        return configProvider.shouldUseTimetableInPresenceRegistration();
    }

    /**
     * For start 09:00, registerTimeBeforeStart 15 and maxRegistrationTimeAfterStart 20, the window
     * is 08:45 to 09:20. The loop continues after a match without changing the result.
     */
    private boolean isWithinRegistrationWindowOfAnyEvent() {
        boolean result = false;
        for (final TimetableEvent eventEntry : currentEvents) {
            LocalDateTime event = getEventStart(eventEntry);
            if (event != null) {
                LocalDateTime windowStart = event.minusMinutes(registerTimeBeforeStart);
                LocalDateTime windowEnd = event.plusMinutes(maxRegistrationTimeAfterStart);
                if (isWithinRegistrationWindow(windowStart, windowEnd)) {
                    result = true;
                }
            }
        }
        return result;
    }

    private void refreshRegistrationMode() {
        if (shouldUseTimetable())
            loadBeaconsFromTimetable();
        else
            loadBeaconsFromResources();
    }

    /**
     * Builds one region per index of three parallel resource arrays, with a random SecureRandom
     * int as each unique id. If the array lengths differ, no region is built and the monitor
     * receives an empty list; a malformed UUID string throws.
     */
    private void loadBeaconsFromResources() {
        final List<Region> regions = new ArrayList<>();
        final String[] uuids = ResourcesUtil.getStringArray(R.array.presence_registration_beacon_uuid);
        final int[] major = ResourcesUtil.getIntegerArray(R.array.presence_registration_beacon_major);
        final int[] minor = ResourcesUtil.getIntegerArray(R.array.presence_registration_beacon_minor);

        final SecureRandom generator = new SecureRandom();
        final byte[] seed = new byte[20];
        generator.nextBytes(seed);

        if (uuids.length == major.length && uuids.length == minor.length) {
            for (int i = 0; i < uuids.length; i++)
                regions.add(new Region(String.valueOf(generator.nextInt()),
                        Identifier.fromUuid(UUID.fromString(uuids[i])), Identifier.fromInt(major[i]),
                        Identifier.fromInt(minor[i])));
        }
        beaconRegistrar.updateRegions(regions);
    }

    /**
     * Only events inside their registration window at call time contribute beacons, so
     * currentEvents is refreshed first.
     */
    private void loadBeaconsFromTimetable() {
        List<Region> regions = new ArrayList<>();
        updateCurrentEvents();
        for (TimetableEvent entry : currentEvents) {
            addBeaconsForEvent(regions, entry);
        }
        beaconRegistrar.updateRegions(regions);
    }

    /**
     * Beacons lacking major or minor are skipped. The UUID is parsed before that check, so a
     * malformed UUID throws IllegalArgumentException even for a skipped beacon, and a non-numeric
     * major or minor throws NumberFormatException.
     */
    private void addBeaconsForEvent(List<Region> regions, TimetableEvent event) {
        SecureRandom generator = new SecureRandom();
        byte[] seed = new byte[20];
        generator.nextBytes(seed);

        Location[] locations = event.getLocations();

        for (final Location location : locations) {
            for (final Room room : location.getRooms()) {
                for (final Beacon beacon : room.getBeacons()) {
                    UUID uuid = UUID.fromString(beacon.getUuid());
                    if (beacon.getMajor() != null && beacon.getMinor() != null) {
                        int major = Integer.parseInt(beacon.getMajor());
                        int minor = Integer.parseInt(beacon.getMinor());
                        regions.add(new Region(String.valueOf(generator.nextInt()),
                                Identifier.fromUuid(uuid), Identifier.fromInt(major), Identifier.fromInt(minor)));
                    }
                }
            }
        }
    }

    /**
     * Add StateListener to listen for new registration states
     *
     * @param listener must be removed after using
     */
    public void addStateListener(StateListener listener) {
        listeners.add(listener);
    }

    /**
     * Remember to remove listeners, otherwise memory leaks will occur
     */
    public void removeStateListener(StateListener listener) {
        listeners.remove(listener);
    }

    @FunctionalInterface
    public interface StateListener {
        void onStateChanged(PresenceState state);
    }
}
