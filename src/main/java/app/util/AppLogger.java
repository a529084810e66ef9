/*
 * Forwards logging to ErrorReporter: logScreen leaves a breadcrumb for the screen name and
 * logError records the exception, after each method rejects null arguments. One shared instance is
 * exposed, and BaseHelper installs it as its logger when none has been set.
 */
package app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppLogger {
   public static final AppLogger.AppLoggerCompanion Companion = new AppLogger.AppLoggerCompanion((DefaultConstructorMarker)null);
   /**
    * BaseHelper's error reporting installs this instance when its logger is still null.
    */
   public static final AppLogger shared = new AppLogger();

   public final void logScreen(String screenName) {
      Intrinsics.checkNotNullParameter(screenName, "screenName");
      ErrorReporter.logScreen(screenName);
   }

   public final void log(AppComponent component, String logMessage) {
      Intrinsics.checkNotNullParameter(component, "component");
      Intrinsics.checkNotNullParameter(logMessage, "logMessage");
   }

   public final void logError(String msg, Throwable exception) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      Intrinsics.checkNotNullParameter(exception, "exception");
      ErrorReporter.recordException(msg, exception);
   }

   public static final class AppLoggerCompanion {
      private AppLoggerCompanion() {
      }

      public AppLoggerCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
