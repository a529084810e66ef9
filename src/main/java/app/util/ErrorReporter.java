package app.util;

import com.bugsnag.android.Bugsnag;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ge.h_2;
import pe.d0_2;
import pe.e0_2;
import pe.x_2;
import result.ApiError;
import result.ApiResult;
import tf.b_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends screen breadcrumbs and exceptions to Bugsnag, and exceptions to Crashlytics as well.
 */
public final class ErrorReporter {
   public static final ErrorReporter instance = new ErrorReporter();

   private ErrorReporter() {
   }

   public static final void logScreen(String screenName) {
      Intrinsics.checkNotNullParameter(screenName, "screenName");
      Bugsnag.b("Opened screen: " + screenName);
   }

   public static final void recordException(String message, Throwable throwable) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      // Each call builds a separate wrapper Throwable for each service, so both services receive
      // the same message and cause.
      FirebaseCrashlytics.getInstance().recordException(new Throwable(message, throwable));
      Bugsnag.notify(new Throwable(message, throwable));
   }

   public static final void reportApiError(String className, ApiResult<?> response) {
      Intrinsics.checkNotNullParameter(className, "className");
      Intrinsics.checkNotNullParameter(response, "response");
      // Codes -200, -100 and 401 are never reported; every other code is.
      if (instance.isReportableError(response.getNetworkingError())) {
         b_2 call = response.getRequest();
         e0_2 requestBody = null;
         d0_2 request;
         x_2 requestUrl;
         // The URL and body are null in the report when the response has no request.
         if (call != null && (request = call.b()) != null) {
            requestUrl = request.j();
         } else {
            requestUrl = null;
         }

         call = response.getRequest();
         if (call != null) {
            d0_2 bodyRequest = call.b();
            if (bodyRequest != null) {
               requestBody = bodyRequest.a();
            }
         }

         int statusCode = response.getNetworkingError().getCode();
         String error = response.getNetworkingError().getMessage();
         String description = response.getNetworkingError().getLocalizedMessage();
         // The cause passed in is wrapped again, so the reported trace starts here rather than at
         // the network failure.
         recordException(h_2.f("Classname: " + className + " | NetworkError: \nRequestUrl: " + requestUrl + "\nRequestBody: " + requestBody + "\nStatusCode : " + statusCode + "\nError: " + error + "\nDescription: " + description), new Throwable(response.getNetworkingError().getCause()));
      }

   }

   private final boolean isReportableError(ApiError error) {
      int code = error.getCode();
      boolean reportable;
      if (code != -200 && code != -100 && code != 401) {
         reportable = true;
      } else {
         reportable = false;
      }

      return reportable;
   }
}
