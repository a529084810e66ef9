/*
 * Defines the notification channel kinds. Each constant bundles a numeric id, a group name, a view
 * id, a string resource for the channel id and a string resource for the display name. The
 * ChannelLookup companion turns a numeric id back into a channel or its view id by scanning the
 * cached values. Several channels share a group and view, such as DEFAULT and ANNOUNCEMENT, or
 * STUDY_RESULT and STUDY_RESULT_ASSIGNMENT.
 */
package app.notification;

import com.velsazo.fontys.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum NotificationChannelType {
    /**
     * Constructor arguments run in the order id, group name, view id, channel-id resource, name
     * resource. Ids skip 9, so an id is not the same as ordinal() and must be resolved through
     * Companion.
     */
    DEFAULT(0, "notification_center", R.id.NotificationCenter, R.string.default_notification_channel_id, R.string.notification_channel_default),
    LECTURER_ABSENCE(1, "staffmembers", R.id.Staffmembers, R.string.lecturer_absence_notification_channel_id, R.string.notification_channel_lecturer_absence),
    ANNOUNCEMENT(2, "notification_center", R.id.NotificationCenter, R.string.announcement_notification_channel_id, R.string.notification_channel_announcement),
    STUDY_RESULT(3, "results", R.id.Results, R.string.study_result_notification_channel_id, R.string.notification_channel_study_result),
    TIMETABLE(4, "timetable", R.id.TimetableNew, R.string.timetable_notification_channel_id, R.string.notification_channel_timetable),
    NEWS(5, "news", R.id.News, R.string.news_notification_channel_id, R.string.notification_channel_news),
    STUDY_RESULT_ASSIGNMENT(6, "results", R.id.Results, R.string.study_result_assignment_notification_channel_id, R.string.notification_channel_study_result_assignment),
    BLACKBOARD(7, "dashboard", R.id.Dashboard, R.string.blackboard_notification_channel_id, R.string.notification_channel_blackboard),
    EVENT_CALENDAR(8, "event_calendar", R.id.EventCalendar, R.string.event_calendar_notification_channel_id, R.string.notification_channel_event_calendar),
    SURVEY(10, "dashboard", R.id.Survey, R.string.survey_notification_channel_id, R.string.notification_channel_survey),
    CHECK_IN_REMINDER(11, "check_in", R.id.CheckIn, R.string.check_in_reminder_notification_channel_id, R.string.notification_channel_check_in_reminder),
    EXAM_REGISTRATION(12, "exam_registration", R.id.ExamRegistration, R.string.exam_registration_notification_channel_id, R.string.notification_channel_exam_registration),
    TALENT_FEATURE(13, "talent", R.id.TalentStart, R.string.talent_feature_notification_channel_id, R.string.notification_channel_talent_feature);
    
    /**
     * Built through the marker constructor because the no-argument constructor of ChannelLookup is
     * private.
     */
    public static final ChannelLookup Companion = new ChannelLookup(null);
    /**
     * values() is cached once, and getAll hands out this same array, which both lookups iterate,
     * so callers must not write into it.
     */
    private static final NotificationChannelType[] VALUES = values();
    private final int channelIdRes;
    private final int id;
    private final String groupName;
    private final int nameRes;
    private final int viewId;

    NotificationChannelType(int id, String groupName, int viewId, int channelIdRes, int nameRes) {
        this.id = id;
        this.groupName = groupName;
        this.viewId = viewId;
        this.channelIdRes = channelIdRes;
        this.nameRes = nameRes;
    }

    public static final NotificationChannelType[] getAll() {
        return VALUES;
    }

    public final int getId() {
        return this.id;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final int getNameRes() {
        return this.nameRes;
    }

    public final int getChannelIdRes() {
        return this.channelIdRes;
    }

    public final int getViewId() {
        return this.viewId;
    }

    public static final class ChannelLookup {
        private ChannelLookup() {
        }

        /**
         * Linear scan where the first channel with a matching id wins. Returns null when no
         * channel has the id, for example 9.
         */
        public final Integer getViewIdById(int id) {
            for (NotificationChannelType channel : NotificationChannelType.getAll()) {
                if (channel.getId() == id) {
                    return channel.getViewId();
                }
            }
            return null;
        }

        /**
         * Uses the same scan as getViewIdById but never returns null: an unknown id such as 9
         * falls back to DEFAULT.
         */
        public final NotificationChannelType fromId(int id) {
            for (NotificationChannelType channel : NotificationChannelType.getAll()) {
                if (channel.getId() == id) {
                    return channel;
                }
            }
            return NotificationChannelType.DEFAULT;
        }

        public ChannelLookup(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
