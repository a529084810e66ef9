/*
 * Maps config module names to menu entries, each pairing a drawable icon with a navigation
 * destination id. getItem resolves names regardless of case. Any non-null name without a matching
 * constant is reported to ErrorReporter and becomes UNKNOWN, so callers still get an entry.
 * Several entries share a destination or an icon, so neither value identifies an entry on its own.
 */
package com.velsazo.mijnstucommapp.data.config;

import com.velsazo.fontys.R;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.ErrorReporter;

public enum MenuItem {
    ABSENCE(R.drawable.ic_absence, R.id.Absence),
    ATTENDANCE(R.drawable.ic_attendance, R.id.Attendance),
    BUDDY(R.drawable.ic_buddy, R.id.Buddy),
    BUDDY_PROFILE(R.drawable.ic_person, R.id.BuddyProfile),
    CAMPUS(R.drawable.ic_building_location, R.id.Campus),
    CHECK_IN(R.drawable.ic_attendance, R.id.CheckIn),
    CONTACTS(R.drawable.ic_contacts, R.id.Contacts),
    CUSTOMER_DYNAMIC_CONTENT(R.drawable.ic_dynamic_content, R.id.CustomerDynamicContent),
    DASHBOARD(R.drawable.ic_dashboard, R.id.Dashboard),
    EDUCATION(R.drawable.ic_dynamic_content, R.id.EducationDynamicContent),
    ENROLLMENT_PROGRESS(R.drawable.ic_enrollment_progress, R.id.EnrollmentProgress),
    EVENT_CALENDAR(R.drawable.ic_event_calendar, R.id.EventCalendar),
    EXAM_REGISTRATION(R.drawable.ic_exam_registration, R.id.ExamRegistration),
    /**
     * EXTERNAL_ACCESS and STAFFMEMBERS both navigate to R.id.Staffmembers but show different
     * icons.
     */
    EXTERNAL_ACCESS(R.drawable.ic_staffmembers, R.id.Staffmembers),
    FAQ(R.drawable.ic_faq, R.id.FAQ),
    /**
     * FEEDBACK and SURVEY both lead to R.id.Survey.
     */
    FEEDBACK(R.drawable.ic_question, R.id.Survey),
    LOCATIONS(R.drawable.ic_location, R.id.Locations),
    LOGIN(R.drawable.ic_login, R.id.Login),
    /**
     * MAILTO and WEB_MAIL carry -1 instead of a resource id, so code that reads getNavDestination
     * sees -1 for these two.
     */
    MAILTO(R.drawable.ic_mail, -1),
    MORE_MENU(R.drawable.ic_more_menu, R.id.More),
    NEWS(R.drawable.ic_news, R.id.News),
    NOTIFICATION_CENTER(R.drawable.ic_notification_center, R.id.NotificationCenter),
    PERSON_IDENTIFICATION(R.drawable.ic_person_identification, R.id.PersonIdentification),
    PRESENCE_REGISTRATION(R.drawable.ic_presence_registration, R.id.PresenceRegistration),
    RESULTS(R.drawable.ic_results, R.id.Results),
    SETTINGS_MENU(R.drawable.ic_settings, R.id.Settings),
    STAFFMEMBERS(R.drawable.ic_lecturer, R.id.Staffmembers),
    STUDENT_SUPPORT(R.drawable.ic_student_support, R.id.TorvaLin),
    STUDY_PROGRESS(R.drawable.ic_study_progress, R.id.StudyProgress),
    SURVEY(R.drawable.ic_exam_registration, R.id.Survey),
    TALENT(R.drawable.ic_talent, R.id.Talent),
    JOBS(R.drawable.ic_talent, R.id.Jobs),
    TIMETABLE(R.drawable.ic_timetable, R.id.TimetableNew),
    /**
     * Returned by getItem for unrecognised names; it shows the close icon and navigates to the
     * Dashboard destination.
     */
    UNKNOWN(R.drawable.ic_close, R.id.Dashboard),
    WEB_MAIL(R.drawable.ic_mail, -1);

    public static final Companion Companion = new Companion(null);
    private final int icon;
    private final int navDestination;

    /**
     * Mask bit 1 replaces icon with 0 and bit 2 replaces navDestination with 0. For example, mask
     * 2 turns (icon, 5) into (icon, 0), and mask 3 gives (0, 0).
     */
    MenuItem(int icon, int navDestination, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : icon, (mask & 2) != 0 ? 0 : navDestination);
    }

    MenuItem(int icon, int navDestination) {
        this.icon = icon;
        this.navDestination = navDestination;
    }

    public static final MenuItem getItem(String name) {
        return Companion.getItem(name);
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getNavDestination() {
        return this.navDestination;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MenuItem getItem(String name) {
            MenuItem menuItem;
            try {
                // Upper-casing with Locale.ROOT keeps the result independent of the device locale,
                // so "check_in" becomes CHECK_IN everywhere.
                menuItem = MenuItem.valueOf(name.toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException e) {
                ErrorReporter.recordException("MenuItem.getItem(name) has received an unknown name, is the config module valid and added in the MenuItem enum? Inspection required!", e);
                menuItem = MenuItem.UNKNOWN;
            }
            return menuItem;
        }
    }
}
