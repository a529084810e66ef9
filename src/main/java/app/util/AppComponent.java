/*
 * Fifteen tags for app areas, each carrying a loggable flag fixed in its constructor. The flag is
 * true for BADGES, MORE_MENU and NOTIFICATIONS and false for all the others.
 */
package app.util;

public enum AppComponent {
   BADGES(true),
   DASHBOARD(false),
   LOCATION_SERVICE(false),
   LOGIN(false),
   LOGIN_REPOSITORY(false),
   LOGIN_VIEW_MODEL(false),
   TIMETABLE_VIEW_MODEL(false),
   TIMETABLE_OVERVIEW(false),
   TIMETABLE_DETAIL(false),
   TIMETABLE_CALENDAR_VIEW_PAGER(false),
   TIMETABLE_CALENDAR_MONTH(false),
   TIMETABLE_CALENDAR_DATE_HELPER(false),
   MORE_MENU(true),
   NAVIGATION(false),
   NOTIFICATIONS(true);

   private final boolean loggable;

   private AppComponent(boolean loggable) {
      this.loggable = loggable;
   }
}
