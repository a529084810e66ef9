/*
 * Backs the timetable screen. It keeps the selected date, its pager position and the day or week
 * display type in LiveData. It loads events from the repository for the selected position and
 * spreads them into a map from page position to event list. Positions count days or weeks from
 * today, with 1000 standing for today's day or week, and dateForPosition, fillEventPages,
 * moveToPosition and toggleDisplayType all convert through that base. A separate month pager for
 * the expandable header is driven by startPosition, basePosition, frameDate and viewPagerPosition.
 * Delivered results are recorded as position and hash pairs so an identical delivery is not
 * processed twice.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable;

import android.content.Context;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderTimetable;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

import timetable.DateDisplayCombiner;
import timetable.BoundedList;
import timetable.IntPair;
import timetable.CardDirection;
import timetable.DayBackgroundSource;
import timetable.DayTextColorSource;
import timetable.WeekTitleSource;
import timetable.DayDescriptionSource;
import timetable.TimetableListCombiner;
import timetable.TimetableEventDescriptions;
import timetable.TimetableEventHelper;

import app.ui.NavigationViewModel;
import app.ui.LiveDataCombineKt;
import app.ui.SingleEventLiveData;

import app.repository.TimetableRepository;
import app.repository.TimetableRepository2;
import app.repository.WeekRange;

import app.util.DateTimeStringUtils;
import app.util.ResourcesUtil;
import app.util.DateTimeUtil;
import app.util.DarkModeChecker;

import ui.state.Resource;

import kc.CalendarDay;
import kc.CalendarDayCell;
import kc.CalendarMonth;

import ec.CalendarDayType;

import org.joda.time.format.DateTimeFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.Weeks;
import org.joda.time.format.DateTimeFormatter;

/**
 * Implements TimetableEventHelper by handing itself to the static TimetableEventDescriptions
 * helpers, and exposes many combined LiveData getters for the screen's titles, colors, talkback
 * text and empty states.
 */
public class TimetableOverviewViewModel extends NavigationViewModel implements TimetableEventHelper {

    /**
     * A static no-op observer registered forever on subscriptions, so the MediatorLiveData stays
     * active and runs the callbacks of its added sources; onCleared detaches it again.
     */
    private static final Observer<List<Subscription>> subscriptionObserver =
            timetableSubscriptions -> onSubscriptionsChanged(timetableSubscriptions);
    /**
     * Maps page position to that page's items. The same HashMap instance is mutated in place and
     * then set again so observers fire; the constructor seeds it with an empty map, and
     * fillEventPages stores nothing while the value is null.
     */
    public final MediatorLiveData<Map<Integer, List<TimetableEvent>>> timetableEvents = new MediatorLiveData<>();
    public final MutableLiveData<CalendarDisplayType> displayType = new MutableLiveData<>();
    /**
     * Position of the month pager in the expandable header; onPageScrolled sets it directly and
     * updateViewPagerPosition shifts it by a month difference.
     */
    public final MutableLiveData<Integer> viewPagerPosition = new MutableLiveData<>();
    /**
     * Position of the day or week pager; 1000 is today's day or week, so 1003 in day mode is three
     * days after today.
     */
    public final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
    public final MutableLiveData<DateTime> selectedDate = new MutableLiveData<>();
    public final MutableLiveData<Boolean> headerExpanded = new MutableLiveData<>(false);
    /**
     * True while the month header is collapsed: the header's left icon then opens it, otherwise it
     * closes it.
     */
    public final LiveData<Boolean> timetableMode = Transformations.map(headerExpanded, expanded -> !Boolean.TRUE.equals(expanded));
    public SingleEventLiveData<CardDirection> navigationTarget = new SingleEventLiveData<>();
    /**
     * The date of the page currently in the frame.
     * Note that the value may be null.
     */
    private final MutableLiveData<DateTime> frameDate = new MutableLiveData<>();
    private final String datePattern = "yyyy-MM-dd";
    /**
     * Fed by whichever repository source loadSubscriptions attached last; trackSubscriptionsSource
     * detaches the previous one first.
     */
    private final MediatorLiveData<List<Subscription>> subscriptions = new MediatorLiveData<>();
    private final MutableLiveData<Boolean> dataAvailable = new MutableLiveData<>();
    private final MutableLiveData<Boolean> errorState = new MutableLiveData<>(false);
    /**
     * Recomputes hasError from the events map each time timetableEvents changes.
     */
    private final Observer<Map<Integer, List<TimetableEvent>>> eventsObserver = this::setEventsAvailable;
    /**
     * Month pages built by buildPage, keyed by month pager position, built on first request and
     * then reused.
     */
    private final Map<Integer, CalendarMonth> pageCache = new HashMap<>();
    private final ConfigProviderTimetable configProvider = new ConfigProviderTimetable();
    /**
     * Pairs of page position and result hashCode already spread into timetableEvents; loadEvents
     * and the result handlers consult it to skip repeated work. It is created with a bound of 4.
     */
    private final BoundedList<IntPair> pendingRequests = new BoundedList<>(4);
    private final TimetableRepository timetableRepository;
    private final TimetableRepository2 timetablePreferences;
    /**
     * Captured once at construction; every day and week position is measured from this instant,
     * not from the current clock.
     */
    private final DateTime today = DateTimeUtil.getCurrentDateTime();
    /**
     * startPosition is updated on every setStartPosition call, while basePosition keeps the first
     * non-zero value it receives; onPageScrolled measures from the former and buildPage from the
     * latter.
     */
    private int startPosition;
    private int basePosition;
    /**
     * Forces loadEvents past the repository's skip check after refreshState sees data availability
     * change; each delivered result clears it.
     */
    private boolean loading = false;
    private LiveData<?> subscriptionsSource;

    /**
     * Defaults are set before the observers are attached. The final setValue of an empty map then
     * triggers eventsObserver once, which sets hasError to false.
     */
    public TimetableOverviewViewModel(TimetableRepository timetableRepository, TimetableRepository2 timetablePreferences) {
        this.timetableRepository = timetableRepository;
        this.timetablePreferences = timetablePreferences;

        selectedDate.setValue(today);
        selectedPosition.setValue(1000);

        dataAvailable.setValue(timetableRepository.isDataAvailable());
        displayType.setValue(timetableRepository.getCalendarDisplayType());

        // observeForever is used because a view model has no lifecycle owner; both observers must
        // be removed in onCleared or they outlive the view model.
        this.subscriptions.observeForever(subscriptionObserver);
        this.timetableEvents.observeForever(eventsObserver);
        this.timetableEvents.setValue(new HashMap<>());
    }

    /**
     * Returns an empty string in week mode. Otherwise it builds "<selected today | selected |
     * weekday name>, <day string>, <button text>". The clicked check only matches in DAY mode
     * because isSameDay requires it, and "today" is decided by comparing the formatted day strings
     * of the date and the current time.
     */
    private static String buildDayTalkback(DateTime day, DateTime clicked, CalendarDisplayType displayType) {

        if (displayType == CalendarDisplayType.WEEK) {
            return "";
        }

        StringBuilder contentDescription = new StringBuilder();
        boolean isClicked = isSameDay(day, clicked, displayType);

        String dayName = DateTimeStringUtils.getSingleDayString(day);
        boolean isToday = DateTimeStringUtils.getSingleDayString(new DateTime()).equals(dayName);

        if (isClicked && isToday) {
            contentDescription.append(ResourcesUtil.getString(R.string.talkback_timetable_selected_today));
        } else if (isClicked) {
            contentDescription.append(ResourcesUtil.getString(R.string.talkback_timetable_selected));
        } else {
            contentDescription.append(day.dayOfWeek().getAsText());
        }

        contentDescription.append(", ").append(dayName).append(", ");

        contentDescription.append(ResourcesUtil.getString(R.string.talkback_timetable_button));

        return contentDescription.toString();
    }

    /**
     * True only when the availability flag is exactly TRUE and the display type is WEEK; a null
     * availability or null type gives false.
     */
    public boolean isWeekView() {
        return Boolean.TRUE.equals(this.dataAvailable.getValue())
                && this.displayType.getValue() != null
                && this.displayType.getValue().equals(CalendarDisplayType.WEEK);
    }

    /**
     * Each override below passes this view model and the event to the matching
     * TimetableEventDescriptions method; isCurrent maps to isToday and formatTime maps to
     * formatNotes.
     */
    @Override
    public boolean isPlaceholder(TimetableEvent event) {
        return TimetableEventDescriptions.isPlaceholder(this, event);
    }

    @Override
    public boolean hasLocation(TimetableEvent event) {
        return TimetableEventDescriptions.hasLocation(this, event);
    }

    @Override
    public boolean hasNotes(TimetableEvent event) {
        return TimetableEventDescriptions.hasNotes(this, event);
    }

    @Override
    public boolean isExam(TimetableEvent event) {
        return TimetableEventDescriptions.isExam(this, event);
    }

    @Override
    public boolean isConference(TimetableEvent event) {
        return TimetableEventDescriptions.isConference(this, event);
    }

    @Override
    public boolean isCurrent(TimetableEvent event) {
        return TimetableEventDescriptions.isToday(this, event);
    }

    @Override
    public String describeEvent(TimetableEvent event, Context context) {
        return TimetableEventDescriptions.buildDescription(this, event, context);
    }

    @Override
    public String formatTime(String text) {
        return TimetableEventDescriptions.formatNotes(this, text);
    }

    @Override
    public void openEvent(TimetableEvent event) {
        // Passes the event to the detail screen under the argument key "event".
        navigateToScreen(R.id.action_TimetableNew_to_TimetableEventDetail, false, "event", event);
    }

    /**
     * True only when the list is null or empty and the header is expanded; a null headerExpanded
     * counts as collapsed.
     */
    private static Boolean isEmptyPlaceholder(List<Subscription> weekItems, Boolean headerExpanded) {
        boolean hasNoModuleEvents = (weekItems == null || weekItems.isEmpty());
        return hasNoModuleEvents && Boolean.TRUE.equals(headerExpanded);
    }

    /**
     * Static forwarders: each passes its arguments unchanged to the private builder or resolver of
     * the given view model.
     */
    public static String getDayTalkback(DateTime date, DateTime selectedDate, CalendarDisplayType type) {
        return buildDayTalkback(date, selectedDate, type);
    }

    public static Integer getSelectedColor(TimetableOverviewViewModel viewModel, DateTime date,
                                           DateTime selectedDate, CalendarDisplayType displayType) {
        return viewModel.resolveSelectedWeekColor(date, selectedDate, displayType);
    }

    public static String getWeekTalkback(TimetableOverviewViewModel viewModel, DateTime weekDate,
                                         DateTime selectedDate, CalendarDisplayType displayType) {
        return viewModel.buildWeekTalkback(weekDate, selectedDate, displayType);
    }
    public static Integer getDayColor(TimetableOverviewViewModel viewModel, CalendarDayCell day,
                                      DateTime date, CalendarDisplayType displayType) {
        return viewModel.resolveDayTextColor(day, date, displayType);
    }
    public static Integer getWeekColor(TimetableOverviewViewModel viewModel, CalendarDayCell day,
                                       DateTime date, CalendarDisplayType displayType) {
        return viewModel.resolveWeekColor(day, date, displayType);
    }

    /**
     * Only DAY gets the day label; WEEK and any other value get the week label. A null type throws
     * NullPointerException from the switch, so displayType must be set before this runs.
     */
    private static Integer returnButtonLabel(CalendarDisplayType displayType) {
        switch (displayType) {
            case DAY:
                return R.string.timetable_return_button_day;
            case WEEK:
            default:
                return R.string.timetable_return_button_week;
        }
    }

    /**
     * Full selected color for the selected week, the same color with alpha 100 of 255 for today's
     * week, otherwise 0, which is fully transparent. isSameWeek matches only in WEEK mode, so any
     * other mode always yields 0.
     */
    private Integer resolveSelectedWeekColor(DateTime date, DateTime selectedDate, CalendarDisplayType displayType) {
        if (isSameWeek(date, selectedDate, displayType)) {
            return getSelectedColorValue();
        }
        if (isSameWeek(date, today, displayType)) {
            return ColorUtils.setAlphaComponent(getSelectedColorValue(), 100);
        }
        return 0;
    }

    /**
     * Full selected color for the selected day, alpha 33 of 255 for today, otherwise 0. isSameDay
     * matches only in DAY mode, so in WEEK mode every cell gets 0.
     */
    private Integer resolveWeekColor(CalendarDayCell day, DateTime date, CalendarDisplayType displayType) {
        if (isSameDay(day.getDate(), date, displayType)) {
            return getSelectedColorValue();
        }
        if (isSameDay(day.getDate(), today, displayType)) {
            return ColorUtils.setAlphaComponent(getSelectedColorValue(), 33);
        }
        return 0;
    }

    /**
     * Checks run in order. A cell in the selected day or week gets header text color: alpha 100
     * for other-month cells, black in dark mode, plain otherwise. An unselected DEFAULT cell gets
     * the selected color, an unselected OTHER_MONTH cell gets it at alpha 100, and any other cell
     * type gets white.
     */
    private Integer resolveDayTextColor(CalendarDayCell day, DateTime date, CalendarDisplayType displayType) {
        if (isSameDay(day.getDate(), date, displayType) || isSameWeek(day.getDate(), date, displayType)) {
            if (day.getType() == CalendarDayType.OTHER_MONTH) {
                return ColorUtils.setAlphaComponent(getHeaderTextColorValue(), 100);
            } else if (DarkModeChecker.isDarkMode()) {
                return ResourcesUtil.getColorResource(R.color.black);
            } else {
                return getHeaderTextColorValue();
            }
        }

        if (day.getType() == CalendarDayType.DEFAULT) {
            return getSelectedColorValue();
        }

        if (day.getType() == CalendarDayType.OTHER_MONTH) {
            return ColorUtils.setAlphaComponent(getSelectedColorValue(), 100);
        }

        return ResourcesUtil.getColorResource(R.color.white);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Detaches the observers registered forever in the constructor.
        this.subscriptions.removeObserver(subscriptionObserver);
        this.timetableEvents.removeObserver(eventsObserver);
    }

    private static void onSubscriptionsChanged(List<Subscription> subscriptionList) {
        // Intentionally empty; the observer only keeps the subscriptions source active.
    }

    /**
     * For the first header, type is always "TT_EVENT_NO_EVENTS". A later header gets
     * "TT_EVENT_PREVIOUS_ITEM_IS_TIMETABLE_EVENT" only when the day before had events and this day
     * has none; otherwise it gets "". The name is "TT_EVENT_NO_EVENTS" exactly when the day has no
     * events. Example: the first day is empty, then a day with events follows: the first header
     * gets both markers, and the second gets an empty name and type.
     */
    private static TimetableEvent createDayHeaderEvent(String dayLabel, boolean dayHasNoEvents, boolean isFirstOfThisType, boolean prevHasEvent) {
        String type = "TT_EVENT_NO_EVENTS";
        String name = dayHasNoEvents ? "TT_EVENT_NO_EVENTS" : "";

        if (!isFirstOfThisType) {
            type = prevHasEvent && dayHasNoEvents
                    ? "TT_EVENT_PREVIOUS_ITEM_IS_TIMETABLE_EVENT"
                    : "";
        }

        return new TimetableEvent("", dayLabel, dayLabel, name, "TT_EVENT_DAY_HEADER", type);
    }

    private boolean hasSubscriptions() {
        return this.subscriptions.getValue() != null && !this.subscriptions.getValue().isEmpty();
    }

    /**
     * Returns the first match. When the app is not visible it gives the no-internet text; the
     * appVisible parameter is not read here. Next, an error state gives unable-to-retrieve.
     * Because && binds tighter than ||, having non-empty subscriptions or having no module
     * subscription configured gives the no-events text in WEEK or DAY mode, and unable-to-retrieve
     * for any other mode. Everything else gives the no-subscriptions text. errorState is unboxed,
     * so it must not be null.
     */
    private Integer resolveEmptyStateText(CalendarDisplayType displayType, Boolean appVisible,
                                          List<Subscription> subscriptions, Boolean errorState) {
        if (isAppNotVisible()) {
            return R.string.fragment_timetable_no_internet;
        }
        if (errorState) {
            return R.string.placeholder_timetable_unable_to_retrieve_data;
        }
        if (subscriptions != null && !subscriptions.isEmpty() || !this.configProvider.hasModuleTimetableSubscription()) {
            if ((displayType == CalendarDisplayType.WEEK || displayType == CalendarDisplayType.DAY)) {
                return R.string.timetable_card_no_events_empty_state;
            }
            return R.string.placeholder_timetable_unable_to_retrieve_data;
        }
        return R.string.timetable_card_no_subscriptions_text;
    }

    /**
     * A position already recorded in pendingRequests is only reloaded when forced. Otherwise the
     * position is turned into a date: position 1002 in DAY mode is today plus two days. The
     * repository is asked only when loading is set or when shouldSkipRefresh says not to skip. The
     * config chooses between a per-date map source and a per-week list source, and each is added
     * to timetableEvents with its own result handler.
     */
    public void loadEvents(int position, boolean forceRefresh) {
        if (hasPendingPosition(position) && !forceRefresh) {
            this.loadingFlag.setValue(false);
            return;
        }
        DateTime requestedDateTime = dateForPosition(position, this.displayType.getValue());

        if (this.loading || !this.timetableRepository.shouldSkipRefresh(requestedDateTime)) {
            if (this.configProvider.shouldUseNewTimetableBackend()) {
                this.timetableEvents.addSource(timetableRepository.getEventsForDate(requestedDateTime, forceRefresh),
                        result -> {
                            onLoadedEventMap(position, requestedDateTime, result);
                        });
            } else {
                this.timetableEvents.addSource(timetableRepository.getEventsForWeek(requestedDateTime, forceRefresh),
                        result -> {
                            onLoadedEventList(requestedDateTime, position, result);
                        });
            }
        } else {
            this.loadingFlag.setValue(false);
        }
    }

    /**
     * Removes the previously tracked source from subscriptions before returning the new one, so
     * repeated refreshState calls keep a single subscriptions source attached.
     */
    private <T> LiveData<T> trackSubscriptionsSource(LiveData<T> source) {
        if (this.subscriptionsSource != null) {
            this.subscriptions.removeSource(this.subscriptionsSource);
        }
        this.subscriptionsSource = source;
        return source;
    }

    /**
     * Failed or null results are ignored and leave errorState as it was. The data must be an
     * ArrayList, or the cast throws. When the list's hashCode differs from the hash stored in the
     * repository, the stored hash is replaced, the repository timetable is reset, the event cache
     * and pending pairs are cleared, and the selection returns to today.
     */
    private void onSubscriptionsLoaded(Resource<?> result) {
        if (result == null || !result.isSuccess()) {
            return;
        }

        ArrayList<Subscription> subscriptions = (ArrayList<Subscription>) result.getData();
        this.subscriptions.setValue(subscriptions);

        int hash = subscriptions.hashCode();
        if (this.timetableRepository.hasSubscriptionsChanged(hash)) {
            this.timetableRepository.setSubscriptionsHash(hash);
            this.timetableRepository.resetTimetable();

            clearEventCache();
            resetToToday();
        }
        this.errorState.setValue(result.hasError());
    }

    /**
     * loadingFlag stays true only while the result is LOADING. The data is a map from day string
     * to events, and its hashCode identifies the delivery. When the same position and hash were
     * already applied, the method returns early, before errorState is updated.
     */
    private void onLoadedEventMap(int position, DateTime date, Resource<?> result) {
        this.loadingFlag.setValue(result.status == Status.LOADING);
        this.loading = false;
        if (result.getData() != null) {
            Map<String, List<TimetableEvent>> events = (Map<String, List<TimetableEvent>>) result.getData();

            int eventHash = events.hashCode();

            if (isPendingRequest(position, eventHash)) {
                return;
            }

            fillEventPages(position, events, eventHash, date);
        }
        this.errorState.setValue(result.hasError());
    }

    /**
     * Like onLoadedEventMap, but the repository first groups the flat list by day. The hash is
     * taken from the raw list, not the grouped map, so a repeated identical list is skipped.
     */
    private void onLoadedEventList(DateTime date, int position, Resource<?> result) {
        this.loadingFlag.setValue(result.status == Status.LOADING);
        this.loading = false;
        if (result.getData() != null) {
            List<TimetableEvent> list = (List<TimetableEvent>) result.getData();
            Map<String, List<TimetableEvent>> events = this.timetableRepository.groupEventsByDay(list, date);

            int eventHash = list.hashCode();

            if (isPendingRequest(position, eventHash)) {
                return;
            }

            fillEventPages(position, events, eventHash, date);
        }
        this.errorState.setValue(result.hasError());
    }

    /**
     * WEEK mode turns the repository's week range into week positions. Each of those pages is
     * rebuilt from the full day map, and fillWeek keeps only that week's days. Other modes place
     * each "yyyy-MM-dd" key on its own day position, so tomorrow's key lands on 1001. The pair is
     * then recorded, and the same map is set again so observers see the change. A malformed range
     * bound throws NumberFormatException, and a malformed day key throws IllegalArgumentException.
     */
    private void fillEventPages(int position, Map<String, List<TimetableEvent>> events, int eventHash, DateTime date) {
        Map<Integer, List<TimetableEvent>> pages = this.timetableEvents.getValue();
        if (this.displayType.getValue() == CalendarDisplayType.WEEK) {
            WeekRange range = this.timetableRepository.getWeekRange(date);
            // Range bounds are epoch seconds.
            DateTime rangeStart = new DateTime(Long.parseLong(range.getStartDate()) * 1000L);
            DateTime rangeEnd = new DateTime(Long.parseLong(range.getEndDate()) * 1000L);
            // Joda's minimum dayOfWeek is Monday, so all three values are Monday midnight and
            // weeksBetween counts whole weeks. Example: if the range starts two weeks before
            // today's week and ends one week after it, firstOffset is -2 and lastPosition is 1001,
            // so pages 998 to 1001 are rebuilt.
            DateTime todayWeekStart = this.today.dayOfWeek().withMinimumValue().withTimeAtStartOfDay();
            DateTime firstWeekStart = rangeStart.dayOfWeek().withMinimumValue().withTimeAtStartOfDay();
            DateTime lastWeekStart = rangeEnd.dayOfWeek().withMinimumValue().withTimeAtStartOfDay();
            int firstOffset = Weeks.weeksBetween(todayWeekStart.toLocalDate(), firstWeekStart.toLocalDate()).getWeeks();
            int lastPosition = Weeks.weeksBetween(todayWeekStart.toLocalDate(), lastWeekStart.toLocalDate()).getWeeks() + 1000;
            for (int weekPosition = firstOffset + 1000; weekPosition <= lastPosition; weekPosition++) {
                ArrayList<TimetableEvent> weekEvents = new ArrayList<>();
                fillWeek(weekPosition, weekEvents, events);
                if (pages != null) {
                    pages.put(weekPosition, weekEvents);
                }
            }
        } else {
            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
            LocalDate todayDate = this.today.toLocalDate();
            for (String day : events.keySet()) {
                int dayPosition = Days.daysBetween(todayDate, formatter.parseDateTime(day).toLocalDate()).getDays() + 1000;
                if (pages != null) {
                    pages.put(dayPosition, events.get(day));
                }
            }
        }
        addPendingRequest(position, eventHash);
        this.timetableEvents.setValue(pages);
    }

    private void fillWeek(int position, List<TimetableEvent> weekEvents, Map<String, List<TimetableEvent>> events) {
        // The week for a position is today shifted by (position - 1000) weeks, bounded from Monday
        // 00:00 to Sunday 23:59:59.999. Items follow the event map's iteration order.
        DateTime weekDate = this.today.plusWeeks(position - 1000);
        DateTime weekStart = weekDate.dayOfWeek().withMinimumValue().withTimeAtStartOfDay();
        DateTime weekEnd = weekDate.dayOfWeek().withMaximumValue().withTime(23, 59, 59, 999);
        boolean isFirst = true;
        boolean previousHasEvents = false;
        // Each day of the week gets a header item followed by its events.
        for (Map.Entry<String, List<TimetableEvent>> entry : events.entrySet()) {
            DateTime day = DateTimeUtil.parseStringToDateTime(entry.getKey());
            // A day is skipped when it falls outside the week, or when it is a Sunday (Joda day 7)
            // while no header has been added yet. A key that fails to parse gives null and is not
            // skipped.
            if (day != null && (isFirst && day.getDayOfWeek() == 7 || day.isBefore(weekStart) || day.isAfter(weekEnd))) {
                continue;
            }
            weekEvents.add(createDayHeaderEvent(entry.getKey(), entry.getValue().isEmpty(), isFirst, previousHasEvents));
            weekEvents.addAll(entry.getValue());
            previousHasEvents = !entry.getValue().isEmpty();
            isFirst = false;
        }
    }

    /**
     * hasError becomes true only when the map holds a non-empty list at the selected position. A
     * null selected position looks up a null key, which yields false.
     */
    private void setEventsAvailable(Map<Integer, List<TimetableEvent>> events) {
        this.hasError.setValue(events != null && !events.isEmpty() &&
                events.get(this.selectedPosition.getValue()) != null &&
                !events.get(this.selectedPosition.getValue()).isEmpty());
    }

    /**
     * Each call builds a new combined LiveData over displayType, selectedDate and headerExpanded.
     */
    public LiveData<Boolean> getShowGoBack() {
        return LiveDataCombineKt.combine3(
                displayType,
                selectedDate,
                headerExpanded,
                (type, date, headerExpanded1) -> shouldShowGoBack(type, date, headerExpanded1)
        );
    }

    /**
     * Requires the config switch and a collapsed header. Then either a DAY selection that is not
     * today, or a WEEK selection outside the current week, shows the button; a selection of today
     * in DAY mode never shows it.
     */
    private Boolean shouldShowGoBack(CalendarDisplayType type, DateTime date, Boolean headerExpanded) {
        boolean canGoBackInConfig = this.configProvider.shouldShowGoBackButton();

        boolean isAlreadyVisible = Boolean.TRUE.equals(headerExpanded);

        return canGoBackInConfig && !isAlreadyVisible
                && (!DateTimeUtil.isDateTimeToday(date) && type == CalendarDisplayType.DAY
                || !DateTimeUtil.isDateTimeCurrentWeek(date) && type == CalendarDisplayType.WEEK);
    }

    /**
     * Combines subscriptions with appVisible through the shared TimetableListCombiner instance; a
     * new LiveData is returned on each call.
     */
    public LiveData<Boolean> getHasSubscriptions() {
        return LiveDataCombineKt.combine(
                subscriptions,
                this.appVisible,
                TimetableListCombiner.INSTANCE
        );
    }

    public LiveData<Integer> getEmptyState() {
        return LiveDataCombineKt.combine4(displayType, this.appVisible, this.subscriptions, errorState, (type, appVisible, subscriptions, hasError) -> resolveEmptyStateText(type, appVisible, subscriptions, hasError));
    }

    /**
     * Each of these getters returns a new LiveData combining selectedDate and displayType through
     * a helper built for the given date or cell, so callers should keep the result rather than
     * call the getter again.
     */
    public LiveData<String> getDateLabel(DateTime date) {
        return LiveDataCombineKt.combine(selectedDate, displayType, new DateDisplayCombiner(date));
    }

    public LiveData<String> getWeekTitle(DateTime date) {
        return LiveDataCombineKt.combine(selectedDate, displayType, new WeekTitleSource(this, date));
    }

    public LiveData<Integer> getDayTextColor(CalendarDayCell currentDay) {
        return LiveDataCombineKt.combine(
                selectedDate,
                displayType,
                new DayTextColorSource(this, currentDay)
        );
    }

    public LiveData<Integer> getDayIndicator(DateTime date) {
        return LiveDataCombineKt.combine(
                selectedDate,
                displayType,
                new DayDescriptionSource(this, date)
        );
    }

    public LiveData<Integer> getReturnButtonLabel() {

        return Transformations.map(displayType, type -> returnButtonLabel(type));
    }

    public LiveData<Boolean> getIsSelected(DateTime date, CalendarDisplayType weekly) {
        return LiveDataCombineKt.combine3(selectedDate, headerExpanded, displayType,
                (selectedDateRaw, headerExpanded, displayType) -> isSelectedMatch(weekly, date, selectedDateRaw, headerExpanded, displayType));
    }

    /**
     * Returns false unless the requested type is the current type and the header is expanded.
     * headerExpanded is unboxed, so it relies on the field's initial false. DAY compares calendar
     * dates, and WEEK compares the Mondays of both dates.
     */
    private static Boolean isSelectedMatch(CalendarDisplayType weekly, DateTime date, DateTime selectedDate, Boolean headerExpanded, CalendarDisplayType displayType) {
        if (weekly != displayType || !headerExpanded) {
            return false;
        }
        return weekly == CalendarDisplayType.DAY
                ? DateTimeUtil.isSameDate(date, selectedDate)
                : isSameWeek(date, selectedDate, weekly);
    }

    public boolean hasModuleSubscription() {
        return this.configProvider.hasModuleTimetableSubscription();
    }

    /**
     * Matches only in WEEK mode with both dates present. It compares the day of month and the
     * month of each date's Monday (Joda day 1); the year is not compared, so Mondays falling on
     * the same day and month in different years count as equal.
     */
    private static boolean isSameWeek(DateTime compareDate, DateTime compareDate2, CalendarDisplayType type) {
        return type == CalendarDisplayType.WEEK
                && compareDate != null
                && compareDate2 != null
                && compareDate2.withDayOfWeek(1).getDayOfMonth() == compareDate.withDayOfWeek(1).getDayOfMonth()
                && compareDate2.withDayOfWeek(1).getMonthOfYear() == compareDate.withDayOfWeek(1).getMonthOfYear();
    }

    /**
     * Matches only in DAY mode, and compares just day of month and month; the year is not
     * compared.
     */
    private static boolean isSameDay(DateTime compareDate, DateTime compareDate2, CalendarDisplayType type) {
        return type == CalendarDisplayType.DAY
                && compareDate2 != null
                && compareDate != null
                && compareDate2.getDayOfMonth() == compareDate.getDayOfMonth()
                && compareDate2.getMonthOfYear() == compareDate.getMonthOfYear();
    }

    /**
     * Empties the shared map in place and sets it again so observers redraw. Clearing
     * pendingRequests lets the next loadEvents call fetch positions that were filled before.
     */
    private void clearEventCache() {
        Map<Integer, List<TimetableEvent>> events = this.timetableEvents.getValue();
        if (events != null) {
            events.clear();
        }
        this.timetableEvents.setValue(events);
        this.pendingRequests.clear();
    }

    /**
     * Clears every pending pair and then forces a load of the selected position, which bypasses
     * the pending check in loadEvents.
     */
    private void reloadSelectedPage() {
        if (this.selectedPosition.getValue() == null) {
            return;
        }
        this.pendingRequests.clear();
        if (hasPendingPosition(this.selectedPosition.getValue())) {
            removePendingPosition(selectedPosition.getValue());
        }
        loadEvents(selectedPosition.getValue(), true);
    }

    /**
     * Distance between the two dates in weeks in WEEK mode, otherwise in days, as computed by
     * CalendarBuilder with the current date first.
     */
    private int positionDistance(DateTime other, DateTime current) {
        if (this.displayType.getValue() == CalendarDisplayType.WEEK) {
            return CalendarBuilder.weeksBetweenNoOffset(current, other);
        }
        return CalendarBuilder.daysBetween(current, other);
    }

    /**
     * Inverse of the position scheme: position 997 gives diff 3, which is three days or three
     * weeks before today; position 1002 gives diff -2, which is two ahead.
     */
    private DateTime dateForPosition(int position, CalendarDisplayType desiredType) {
        int diff = 1000 - position;

        if (desiredType == CalendarDisplayType.DAY) {
            return this.today.minusDays(diff);
        }
        return this.today.minusWeeks(diff);
    }

    /**
     * Logs and returns when any input is null. When the target month differs from the frame's
     * month, the month pager moves by the month-number difference: forward when the target's month
     * is later than the current selection's, backward when it is earlier. Example: frame in March,
     * target in May, selection in April gives +2. Only month numbers are compared, so a December
     * frame and a January target from a December selection take the backward branch with -11.
     */
    private void updateViewPagerPosition(DateTime date, DateTime currentSelected) {
        DateTime frameDate = this.frameDate.getValue();

        if (frameDate == null || date == null || currentSelected == null) {
            String errorMsg = this.className +
                    "_updateViewPagerPositionIfNeeded() - frameDate: " + frameDate +
                    ", date: " + date +
                    ", currentSelected: " + currentSelected;
            logging.logError(errorMsg, new NullPointerException(errorMsg));
            return;
        }

        if (frameDate.getMonthOfYear() != date.getMonthOfYear() && date.getMonthOfYear() > currentSelected.getMonthOfYear()) {
            Integer position = this.viewPagerPosition.getValue() + (date.getMonthOfYear() - frameDate.getMonthOfYear());
            this.viewPagerPosition.setValue(position);
        } else if (frameDate.getMonthOfYear() != date.getMonthOfYear() && date.getMonthOfYear() < currentSelected.getMonthOfYear()) {
            Integer position = this.viewPagerPosition.getValue() - (frameDate.getMonthOfYear() - date.getMonthOfYear());
            this.viewPagerPosition.setValue(position);
        }
    }

    /**
     * Offsets are taken from basePosition in months from the current clock, not from the today
     * field. With basePosition 500, position 498 builds the month two months ago. The date is
     * stored on the month so the page knows which month it shows.
     */
    private CalendarMonth buildPage(int position) {
        position = position - this.basePosition;
        DateTime date;
        DateTime today = DateTimeUtil.getCurrentDateTime();
        if (position < 0) {
            date = today.minusMonths(position * -1);
        } else {
            date = today.plusMonths(position);
        }
        CalendarMonth data = CalendarBuilder.buildMonth(date);
        data.setDate(date);
        return data;
    }

    /**
     * Returns an empty string in DAY mode. Otherwise the label starts with "selected current
     * week", "selected week N" or "week N", followed by the spoken week period and the button
     * text. The current week is decided by week-of-weekyear number alone.
     */
    private String buildWeekTalkback(DateTime date, DateTime clicked, CalendarDisplayType displayType) {
        if (displayType == CalendarDisplayType.DAY) {
            return "";
        }

        String weekNumber = String.valueOf(date.weekOfWeekyear().get());
        String currentWeekNumber = String.valueOf((new DateTime()).weekOfWeekyear().get());
        boolean isClicked = isSameWeek(date, clicked, displayType);
        boolean isCurrentWeek = currentWeekNumber.equals(weekNumber);
        String dateLabel = DateTimeStringUtils.getWeekPeriodTalkbackString(date, this.configProvider.getCalendarFirstDayOfWeek());

        StringBuilder contentDescription = new StringBuilder();
        if (isClicked && isCurrentWeek) {
            contentDescription.append(ResourcesUtil.getString(R.string.talkback_timetable_selected_current_week));
        } else if (isClicked) {
            contentDescription.append(ResourcesUtil.getFormattedString(R.string.talkback_timetable_selected_week, weekNumber));
        } else {
            contentDescription.append(ResourcesUtil.getFormattedString(R.string.talkback_timetable_week_x, weekNumber));
        }

        contentDescription.append(", ").append(dateLabel).append(", ");
        contentDescription.append(ResourcesUtil.getString(R.string.talkback_timetable_button));

        return contentDescription.toString();
    }


    /**
     * When the header is expanded, the title is the capitalised month of nextDate, which getTitle
     * feeds from frameDate. When collapsed, it is the selection's week period in WEEK mode and its
     * single-day string otherwise.
     */
    private String buildTitle(DateTime current, DateTime nextDate, Boolean headerExpanded, CalendarDisplayType displayType) {
        if (Boolean.TRUE.equals(headerExpanded)) {
            return DateTimeStringUtils.formatCapitalizedMonth(nextDate);
        }

        if (displayType == CalendarDisplayType.WEEK) {
            return DateTimeStringUtils.getWeekPeriodString(current, this.configProvider.getCalendarFirstDayOfWeek(), ResourcesUtil.getAppContext());
        }

        return DateTimeStringUtils.getSingleDayString(current);
    }

    /**
     * Same branching as buildTitle, producing the spoken forms: month and year, week label, or the
     * optional day label.
     */
    private static String buildContentDescription(DateTime current, DateTime nextDate, Boolean headerExpanded, CalendarDisplayType displayType) {
        if (Boolean.TRUE.equals(headerExpanded)) {
            return DateTimeStringUtils.formatMonthAndYear(nextDate);
        }

        if (displayType == CalendarDisplayType.WEEK) {
            return DateTimeStringUtils.getWeekLabel(current, ResourcesUtil.getAppContext());
        }

        return DateTimeStringUtils.getOptionalDayLabel(current, true, ResourcesUtil.getAppContext());
    }

    public LiveData<String> getTitle() {
        return LiveDataCombineKt.combine4(
                selectedDate,
                frameDate,
                headerExpanded,
                displayType,
                (selectedDate, frameDate, headerExpanded, displayType) -> buildTitle(selectedDate, frameDate, headerExpanded, displayType)
        );
    }

    /**
     * Builds fresh content-description and title LiveData on each call and combines them with
     * headerExpanded.
     */
    public LiveData<String> getTalkbackHeader() {
        return LiveDataCombineKt.combine3(
                getContentDescription(),
                getTitle(),
                headerExpanded,
                (description, title, headerExpanded) -> buildTalkbackHeader(description, title, headerExpanded)
        );
    }

    /**
     * In WEEK mode with the header collapsed, the visual title is replaced by the spoken week
     * period of the selected date. The parts are joined with commas, ending with the
     * double-tap-to-collapse or double-tap-to-expand hint. expanded is unboxed and must not be
     * null.
     */
    private String buildTalkbackHeader(String description, String title, Boolean expanded) {
        if (title != null && displayType.getValue() == CalendarDisplayType.WEEK) {
            DateTime selectedDateValue = selectedDate.getValue();
            if (selectedDateValue != null && !expanded) {
                title = DateTimeStringUtils.getWeekPeriodTalkbackString(selectedDateValue, configProvider.getCalendarFirstDayOfWeek());
            }
        }

        return description + "," + title + "," +
                ResourcesUtil.getString(expanded ? R.string.talkback_timetable_header_double_tap_to_collapse : R.string.talkback_timetable_header_double_tap_to_expand);
    }

    public LiveData<Integer> getDayBackground(CalendarDayCell currentDay) {
        return LiveDataCombineKt.combine(
                selectedDate,
                displayType,
                new DayBackgroundSource(this, currentDay)
        );
    }

    /**
     * Logs and returns when there is no selection yet. In WEEK mode the clicked date is snapped to
     * Monday so it matches week page dates. The month pager is moved against the old selection
     * before the selection changes. The day or week distance is then added when the clicked date
     * is not before the selection and subtracted otherwise: from position 1000, a distance of 3 to
     * a later date gives 1003.
     */
    private void onDayInCalendarClicked(DateTime date) {
        DateTime currentSelected = this.selectedDate.getValue();

        if (currentSelected == null || this.selectedPosition.getValue() == null) {

            String errorMsg = this.className +
                    "_onDayInCalendarClicked() - NPE : currentSelected: " +
                    currentSelected +
                    "; or currentAdapterPosition.getValue() == " +
                    this.selectedPosition.getValue() +
                    "is null.";
            logging.logError(errorMsg, new NullPointerException(errorMsg));
            return;
        }

        if (this.displayType.getValue() == CalendarDisplayType.WEEK) {
            date = date.withDayOfWeek(1);
        }

        updateViewPagerPosition(date, currentSelected);

        int diff;
        try {
            // A NullPointerException from the distance calculation is logged, and the selection is
            // left unchanged.
            diff = positionDistance(date, currentSelected);
        } catch (NullPointerException ignore) {
            String errorMsg = this.className + "_onDayInCalendarClicked()";
            logging.logError(errorMsg, new NullPointerException(errorMsg));
            return;
        }

        int selected = this.selectedPosition.getValue();

        if (!date.isBefore(currentSelected)) {
            selected = selected + diff;
        } else {
            selected = selected - diff;
        }

        this.selectedPosition.setValue(selected);
        this.selectedDate.setValue(date);
    }

    public LiveData<String> getContentDescription() {
        return LiveDataCombineKt.combine4(
                selectedDate,
                frameDate,
                headerExpanded,
                displayType,
                (selectedDate, frameDate, headerExpanded, displayType) -> buildContentDescription(selectedDate, frameDate, headerExpanded, displayType)
        );
    }

    public void openSettings() {
        navigateToScreen(R.id.action_TimetableNew_to_TimetableSettings, false);
    }

    public void addPendingRequest(int position, int hash) {
        IntPair request = new IntPair(position, hash);
        this.pendingRequests.add(request);
    }

    /**
     * Returns both pagers to their starting positions and the selection to the today captured at
     * construction.
     */
    public void resetToToday() {
        this.selectedPosition.setValue(1000);
        this.viewPagerPosition.setValue(startPosition);
        this.selectedDate.setValue(today);
    }

    /**
     * Subscriptions are reloaded on every call. When the repository's data availability differs
     * from the cached flag, loading is set so that the reload bypasses the repository's skip
     * check. When the stored display type changed, load times are cleared and the page is reloaded
     * under the new type. A null cached availability skips the first check.
     */
    public void refreshState() {
        loadSubscriptions();
        if (this.dataAvailable.getValue() != null && this.timetableRepository.isDataAvailable() != this.dataAvailable.getValue().booleanValue()) {
            this.loading = true;
            this.dataAvailable.setValue(timetableRepository.isDataAvailable());
            reloadSelectedPage();
        }
        if (this.timetableRepository.getCalendarDisplayType() != this.displayType.getValue()) {
            this.timetableRepository.clearLoadTimes();
            this.displayType.setValue(this.timetableRepository.getCalendarDisplayType());
            reloadSelectedPage();
        }

    }

    private void loadSubscriptions() {
        this.subscriptions.addSource(trackSubscriptionsSource(this.timetableRepository.getSubscriptions()), this::onSubscriptionsLoaded);
    }

    public void onDayClicked(DateTime date) {
        if (date == null) {
            return;
        }

        onDayInCalendarClicked(date);
    }

    /**
     * Returns early when the position is unchanged, so no redundant date or pager updates fire.
     * Example: position 998 in WEEK mode selects the Monday two weeks before today's week. The
     * month pager is updated while selectedDate still holds the old value, because the update
     * compares against it.
     */
    void moveToPosition(int newPosition) {
        if (this.selectedPosition.getValue() != null &&
                this.selectedPosition.getValue() == newPosition) {
            return;
        }

        this.selectedPosition.setValue(newPosition);

        int diff = newPosition - 1000;

        DateTime date;
        if (this.displayType.getValue() == CalendarDisplayType.WEEK) {
            date = this.today.plusWeeks(diff).withDayOfWeek(1);
        } else {
            date = today.plusDays(diff);
        }

        updateViewPagerPosition(date, this.selectedDate.getValue());

        this.selectedDate.setValue(date);
    }

    /**
     * The new type is the opposite of the type stored in the repository, and it is saved to the
     * repository, the LiveData and the preferences. The selected date is then turned into a
     * position: a date after today adds the distance to 1000, and any other date gives 1000 minus
     * the distance, so a null date lands on 1000. The cache is cleared because pages keyed under
     * the old type no longer line up.
     */
    public void toggleDisplayType() {
        this.timetableRepository.clearLoadTimes();
        CalendarDisplayType toggledType;
        if (this.timetableRepository.getCalendarDisplayType() == CalendarDisplayType.WEEK) {
            toggledType = CalendarDisplayType.DAY;
        } else {
            toggledType = CalendarDisplayType.WEEK;
        }

        this.timetableRepository.saveDisplayType(toggledType);
        this.displayType.setValue(toggledType);
        this.timetablePreferences.setCalendarViewType(toggledType);

        DateTime selectedDate = this.selectedDate.getValue();

        int position = 0;
        if (toggledType == CalendarDisplayType.WEEK && selectedDate != null) {
            position = CalendarBuilder.weeksBetweenNoOffset(this.today, selectedDate);
        } else if (selectedDate != null) {
            // A selection on today's day of year is replaced by the today field, so a different
            // time of day does not change the day distance.
            if (isTodayDate(selectedDate)) {
                selectedDate = today;
            }
            position = CalendarBuilder.daysBetween(this.today, selectedDate);
        }

        if (selectedDate != null && this.today.isBefore(selectedDate)) {
            position += 1000;
        } else {
            position = 1000 - position;
        }

        clearEventCache();
        this.selectedPosition.setValue(position);
        this.selectedDate.setValue(selectedDate);

    }

    private boolean isTodayDate(DateTime selectedDate) {
        return selectedDate.getDayOfYear() == this.today.getDayOfYear();
    }

    /**
     * True only when the exact position and hash pair was recorded, meaning this exact result was
     * already applied to that page.
     */
    public boolean isPendingRequest(int position, int hash) {
        for (IntPair itemRequest : this.pendingRequests) {
            if (itemRequest.getFirst() == position
                    && itemRequest.getSecond() == hash) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only when availability is exactly FALSE are the "TT_EVENT_NO_EVENTS" items removed, in place
     * through the iterator. The same list is returned, so it must support removal; in every other
     * case it is returned untouched.
     */
    public List<TimetableEvent> filterNoEvents(List<TimetableEvent> events) {
        if (events == null || !Boolean.FALSE.equals(this.dataAvailable.getValue())) {
            return events;
        }
        Iterator<TimetableEvent> iterator = events.iterator();
        while (iterator.hasNext()) {
            TimetableEvent event = iterator.next();
            if (event.getNameLong().equals("TT_EVENT_NO_EVENTS")) {
                iterator.remove();
            }
        }
        return events;
    }

    public boolean hasPendingPosition(int position) {
        for (IntPair itemRequest : this.pendingRequests) {
            if (itemRequest.getFirst() == position) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first pair recorded for the position; other pairs for it stay.
     */
    public void removePendingPosition(int position) {
        int request = -1;
        for (IntPair itemRequest : this.pendingRequests) {
            if (itemRequest.getFirst() == position) {
                request = this.pendingRequests.indexOf(itemRequest);
                break;
            }
        }
        if (request != -1) {
            this.pendingRequests.remove(request);
        }
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
        // basePosition is fixed by the first non-zero start so that cached month pages keep their
        // offsets when the start position changes later.
        if (this.basePosition == 0) {
            this.basePosition = startPosition;
        }
    }

    public static Boolean checkEmptyPlaceholder(List<Subscription> weekItems, Boolean headerExpanded) {
        return isEmptyPlaceholder(weekItems, headerExpanded);
    }

    public void hideHeaderExpanded() {
        this.headerExpanded.setValue(false);
    }

    /**
     * Produces "time, day". For a placeholder it adds the no-data text when availability is true;
     * the availability value must be set, or equals is called on null.
     */
    public String buildEventDescription(TimetableEvent event, boolean isPlaceholder) {
        String start = getStartTimeLabel(event) + ", " + getStartDateLabel(event);
        if (isPlaceholder && dataAvailable.getValue().equals(true)) {
            start += "," + ResourcesUtil.getString(R.string.timetable_event_no_data_available);
        }
        return start;
    }

    public void setNavigationTarget(CardDirection direction) {
        this.navigationTarget.setValue(direction);
    }

    /**
     * Builds the month lazily on first request and caches it by position.
     */
    public CalendarMonth getPage(int position) {
        if (this.pageCache.get(position) == null) {
            this.pageCache.put(position, buildPage(position));
        }

        return this.pageCache.get(position);
    }

    /**
     * Builds a single-row month whose cells are the day names from the timetable_days string
     * array.
     */
    public CalendarMonth buildDayHeaders() {
        CalendarMonth calendar = new CalendarMonth();
        List<CalendarDay> weeks = new ArrayList<>();

        List<CalendarDayCell> weekDays = new ArrayList<>();

        String[] days = ResourcesUtil.getStringArray(R.array.timetable_days);

        for (String day : days) {
            weekDays.add(new CalendarDayCell(day));
        }

        weeks.add(new CalendarDay(weekDays));

        calendar.setDays(weeks);

        return calendar;
    }

    /**
     * Only toggles when needsReload allows it; a null value counts as collapsed, so the first
     * toggle expands.
     */
    public void toggleHeaderExpanded() {
        if (!needsReload()) {
            return;
        }

        Boolean expanded = this.headerExpanded.getValue();

        this.headerExpanded.setValue(!Boolean.TRUE.equals(expanded));
    }

    public int getHeaderTextColor3() {
        if (isDarkMode()) {
            return this.darkModeConfig.getCustomHeaderTextColor();
        } else {
            return ResourcesUtil.getColorResource(R.color.default_blue);
        }
    }

    /**
     * The frame date is the selection shifted by the pager's month offset from startPosition. With
     * startPosition 500 and position 502, it is the selection plus two months. viewPagerPosition
     * ends up equal to the incoming position, and frameDate becomes null when there is no
     * selection.
     */
    public void onPageScrolled(int position) {
        position = position - this.startPosition;

        DateTime selectedDate = this.selectedDate.getValue();
        DateTime date = null;
        if (position < 0) {
            int diff = position * -1;
            if (selectedDate != null) {
                date = selectedDate.minusMonths(diff);
            }
        } else {
            if (selectedDate != null) {
                date = selectedDate.plusMonths(position);
            }
        }

        this.frameDate.setValue(date);

        this.viewPagerPosition.setValue(this.startPosition + position);
    }

    @Override
    public void onSplashFinished() {
        // Loads the selected page without forcing, so the pending check and the repository's skip
        // check still apply.
        if (this.selectedPosition.getValue() != null) {
            loadEvents(this.selectedPosition.getValue(), false);
        }
    }

    @Override
    public void onRefresh() {
        if (this.selectedPosition.getValue() != null) {
            // Forces the load so that the pending check in loadEvents is bypassed.
            this.placeHolderFlag.setValue(true);
            loadEvents(this.selectedPosition.getValue(), true);
        }
    }

    /**
     * Returns an empty string when the event, its start date string or the parsed date is null;
     * the time label below follows the same rule.
     */
    public String getStartDateLabel(TimetableEvent event) {
        String label = "";
        if (event != null && event.startDate != null) {
            DateTime start = DateTimeUtil.parseStringToDateTime(event.startDate);
            if (start != null) {
                label = DateTimeStringUtils.getSingleDayString(start);
            }
        }
        return label;
    }

    public String getStartTimeLabel(TimetableEvent event) {
        String label = "";
        if (event != null && event.startDate != null) {
            DateTime start = DateTimeUtil.parseStringToDateTime(event.startDate);
            if (start != null) {
                label = DateTimeStringUtils.getOptionalDayLabel(start, false, ResourcesUtil.getAppContext());
            }
        }
        return label;
    }

    /**
     * Because && binds tighter than ||, this is true when subscriptions exist, or when no module
     * subscription is configured and at least one page of events is loaded.
     */
    public boolean needsReload() {
        return hasSubscriptions()
                || !hasModuleSubscription() && (this.timetableEvents.getValue() != null
                && !this.timetableEvents.getValue().isEmpty());
    }
}
