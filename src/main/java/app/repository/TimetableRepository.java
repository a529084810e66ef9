/*
 * Fetches timetable events for four-week blocks aligned on the week-of-year number, groups them by
 * calendar day, and throttles repeated loads of the same block. getWeekRange turns any date into
 * the block's first and last second. getEventsForDate, getEventsForWeek and groupEventsByDay all
 * use it, and shouldSkipRefresh keys its load times on it. The pendingCalendarSwitch flag forces
 * the next shouldSkipRefresh to allow a load. It is set at construction, by resetTimetable, and by
 * saveDisplayType when the type changes. The display type and the subscription hash live in
 * AppPreferences.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import app.api.Api;
import app.storage.AppPreferences;
import app.util.AppLogger;
import app.util.DateTimeUtil;
import ui.state.Resource;

import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import network.NetworkCall;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TimetableRepository extends BaseRepositoryKotlin {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private final AppPreferences sharedPreferences;
    private final DateTime dateTime;
    private final AppLogger logger;
    /**
     * Last load time in milliseconds per block. The map is keyed by WeekRange, so WeekRange
     * equality decides which loads count as the same block.
     */
    private final HashMap<WeekRange, Long> lastLoadTimes;
    /**
     * When true, the next shouldSkipRefresh returns false and clears it.
     */
    private boolean pendingCalendarSwitch;

    public static LiveData getEventsForDateDefault(TimetableRepository repository, DateTime dateTime, boolean isManualRefresh, int mask, Object marker) {
        // Bit 2 of mask replaces isManualRefresh with false; marker is ignored.
        if ((mask & 2) != 0) {
            isManualRefresh = false;
        }

        return repository.getEventsForDate(dateTime, isManualRefresh);
    }

    public final LiveData<Resource<Map<String, List<TimetableEvent>>>> getEventsForDate(DateTime dateTime, boolean isManualRefresh) {
        WeekRange timetableRange = this.getWeekRange(dateTime);
        // The request spans the whole four-week block containing the date, not only that day.
        NetworkCall networkCall = getServiceConfig().getTimetableByDay(timetableRange.getStartDate(), timetableRange.getEndDate());
        LiveData livedata = asLiveData(networkCall, isManualRefresh);
        return livedata;
    }

    public final WeekRange getWeekRange(DateTime dateTime) {
        // Blocks are four weeks long, and inset is how many weeks the date's week lies past the
        // block start. Week 10 gives inset 2, so the block starts on Monday of week 8 at 00:00.
        // The end takes Sunday of week 10, moves it 4 - 2 - 1 = 1 week on, adds a day to reach the
        // next Monday at 00:00, and subtracts one second, giving Sunday of week 11 at 23:59:59.
        int dow = 4;
        int i = dateTime.weekOfWeekyear().get();
        int inset = i % dow;
        DateTimeUtil dateTimeUtil = DateTimeUtil.INSTANCE;
        DateTime firstDate = dateTime.dayOfWeek().withMinimumValue().minusWeeks(inset).withTimeAtStartOfDay();

        long timestampBegin = dateTimeUtil.toEpochSeconds(firstDate);
        DateTime secondDate = dateTime
                .dayOfWeek()
                .withMaximumValue()
                .plusWeeks(dow - inset - 1)
                .plusDays(1)
                .withTimeAtStartOfDay()
                .minusSeconds(1);

        long timestampEnd = dateTimeUtil.toEpochSeconds(secondDate);
        // Both bounds are stored as decimal strings of DateTimeUtil's epoch-second values.
        return new WeekRange(String.valueOf(timestampBegin), String.valueOf(timestampEnd));
    }

    public final LiveData<Resource<List<TimetableEvent>>> getEventsForWeek(DateTime dateTime, boolean isManualRefresh) {
        WeekRange weekRange = this.getWeekRange(dateTime);
        NetworkCall networkCall = Api.TimetableDefaults.getTimetable(getServiceConfig(), weekRange.getStartDate(), weekRange.getEndDate(), null, null, 12, null);
        LiveData liveData = asLiveData(networkCall, isManualRefresh);
        return (LiveData<Resource<List<TimetableEvent>>>) liveData;
    }

    public final Map<String, List<TimetableEvent>> groupEventsByDay(List<TimetableEvent> events, DateTime dateForPosition) {
        try {
            WeekRange weekRange = this.getWeekRange(dateForPosition);
            String startDateString = weekRange.getStartDate();
            String endDateString = weekRange.getEndDate();
            DateTimeUtil dateTimeUtil = DateTimeUtil.INSTANCE;
            AbstractDateTime startDate = dateTimeUtil.toDateTime(startDateString);
            AbstractDateTime endDate = dateTimeUtil.toDateTime(endDateString);
            // If either bound cannot be parsed back, the error is logged and an empty map is
            // returned.
            if (startDate != null && endDate != null) {
                HashMap<String, List<TimetableEvent>> map = new HashMap<>();

                // One empty day entry for every day from the start date up to and including the end date
                boolean hasMoreDays = true;
                while (hasMoreDays) {
                    String mapKey = startDate.toString("yyyy-MM-dd");
                    map.put(mapKey, new ArrayList<>());
                    // Day keys are compared as yyyy-MM-dd text, so the loop stops on the end day
                    // even though the end sits at 23:59:59. A four-week block yields 28 keys.
                    if (!Objects.equals(mapKey, endDate.toString("yyyy-MM-dd"))) {
                        startDate = new DateTime(startDate).plusDays(1);
                        continue;
                    }
                    hasMoreDays = false;
                }

                for (TimetableEvent event : events) {
                    // An event is filed under the first ten characters of its startDate, and one
                    // outside the block is logged and dropped. A startDate shorter than ten
                    // characters throws into the catch below, which empties the whole result.
                    String mapKey = event.startDate.substring(0, 10);
                    List<TimetableEvent> dayEvents = map.get(mapKey);
                    if (dayEvents != null) {
                        dayEvents.add(event);
                        map.put(mapKey, dayEvents);
                    } else {
                        String message = "Map not containing a key for: " + mapKey + ". This should never happen. Inspection required!";
                        logger.logError(message, new IllegalStateException(message));
                    }
                }

                return map;
            } else {
                String message = "groupTimetableEventsByDay: Unable to determine startDate:" + startDate + " or endDate:" + endDate;
                logger.logError(message, new IllegalStateException(message));
                return Collections.emptyMap();
            }
        } catch (Exception exception) {
            logger.logError("Something went wrong mapping old timetable backend response to fit new timetable component. Inspection required!", new Exception("Something went wrong mapping old timetable backend response to fit new timetable component. Inspection required!", exception));
            return Collections.emptyMap();
        }
    }
    public final void resetTimetable() {
        // The request is made with empty bounds through execute(), and its result is not used.
        // Afterwards the next shouldSkipRefresh is forced through and every block's load time is
        // forgotten.
        Api.TimetableDefaults.getTimetable(
                        getServiceConfig(), "", "", null, null, 12, null
                )
                .execute();
        pendingCalendarSwitch = true;
        clearLoadTimes();
    }

    public final void saveDisplayType(CalendarDisplayType type) {
        // Marks a pending switch only when the type differs from the stored one; an unchanged type
        // also clears a switch that was still pending.
        pendingCalendarSwitch = getCalendarDisplayType() != type;

        sharedPreferences.setCalendarViewType(type);
    }

    /**
     * Synchronized because it reads and writes both the flag and the map, and a forced pass
     * records no load time. Otherwise, a block loaded at 5000 ms and asked for again at 6500 ms is
     * skipped without updating its time, while a request at 7001 ms passes and records 7001.
     */
    public final synchronized boolean shouldSkipRefresh(final DateTime date) {
        if (pendingCalendarSwitch) {
            pendingCalendarSwitch = false;
            return false;
        }

        WeekRange weekRange = getWeekRange(date);

        Long lastLoad = lastLoadTimes.get(weekRange);

        // A load of the same week within 2000 ms of the last one is skipped, timed from the
        // current system clock.
        long now = System.currentTimeMillis();
        if (lastLoad != null && now - lastLoad <= 2000L) {
            return true;
        }

        lastLoadTimes.put(weekRange, now);

        return false;
    }

    public TimetableRepository(AppLogger logging, DateTime dateTime, AppPreferences sharedPreferences, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask picks AppLogger.shared and bit 2 picks the current time, in place of the
        // given values.
        this((mask & 1) != 0 ? AppLogger.shared : logging, (mask & 2) != 0 ? new DateTime() : dateTime, sharedPreferences);
    }

    public TimetableRepository(AppLogger logging, DateTime dateTime, AppPreferences sharedPreferences) {
        this.logger = logging;
        this.dateTime = dateTime;
        this.sharedPreferences = sharedPreferences;
        lastLoadTimes = new HashMap<>();
        // Starts true, so the first refresh check after construction always allows a load.
        pendingCalendarSwitch = true;
    }

    public void clearLoadTimes() {
        lastLoadTimes.clear();
    }

    public final CalendarDisplayType getCalendarDisplayType() {
        return sharedPreferences.getCalendarViewType();
    }

    public final LiveData<Resource<ArrayList<Subscription>>> getSubscriptions() {
        NetworkCall networkCall = this.getServiceConfig().getSubscriptions();
        LiveData livedata = (LiveData<Resource<ArrayList<Subscription>>>) asLiveData(networkCall);
        return livedata;
    }

    public final boolean hasSubscriptionsChanged(int weekStart) {
        // True whenever the given value differs from the one stored by setSubscriptionsHash.
        int lastWeekStart = sharedPreferences.getTimetableSubscriptionsHashcode();

        return weekStart != lastWeekStart;
    }

    public final void setSubscriptionsHash(int weekStart) {
        sharedPreferences.setTimetableSubscriptionsHashcode(weekStart);
    }

    public final boolean isDataAvailable() {
        // True unless the preference to hide schedule-free days is set.
        return !sharedPreferences.shouldHideScheduleFreeDays();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
