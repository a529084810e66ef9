package app.util;

import android.content.Context;
import android.content.res.Resources;

import com.velsazo.mijnstucommapp.VelsaZoApplication;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for static helpers, giving access to the application context, resources and error
 * reporting.
 */
public class BaseHelper {
   public static final BaseHelper.BaseHelperCompanion Companion = new BaseHelper.BaseHelperCompanion((DefaultConstructorMarker)null);
   private static AppLogger logger;

   protected BaseHelper() {
   }

   public static final AppLogger getLogger() {
      return logger;
   }

   protected static final Context getAppContext() {
      return Companion.getContext();
   }

   protected static final Resources getAppResources() {
      return Companion.getResources();
   }

   protected static final void logError(String message, Throwable throwable) {
      Companion.reportError(message, throwable);
   }

   public static final void setLogger(AppLogger newLogger) {
      logger = newLogger;
   }

   public static final class BaseHelperCompanion {
      private BaseHelperCompanion() {
      }

      public BaseHelperCompanion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Uses AppLogger.shared when no logger has been set, so a logger is always present before
       * logging.
       */
      protected final void reportError(String msg, Throwable throwable) {
         Intrinsics.checkNotNullParameter(msg, "msg");
         Intrinsics.checkNotNullParameter(throwable, "throwable");
         if (BaseHelper.getLogger() == null) {
            BaseHelper.setLogger(AppLogger.shared);
         }

         AppLogger currentLogger = BaseHelper.getLogger();
         Intrinsics.checkNotNull(currentLogger);
         // Wraps the throwable in a new Exception, so the reported cause chain gains one more
         // level.
         currentLogger.logError(msg, new Exception(throwable));
      }

      protected final Context getContext() {
         return VelsaZoApplication.Companion.getAppContext();
      }

      protected final Resources getResources() {
         Resources resources = BaseHelper.getAppContext().getResources();
         Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
         return resources;
      }
   }
}
