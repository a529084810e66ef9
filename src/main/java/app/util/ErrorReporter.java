/*
 * Sends errors to both Crashlytics and Bugsnag, and leaves Bugsnag breadcrumbs for opened screens.
 * reportApiError first filters a failed API result by its error code. It then pulls the URL and
 * body from the request, if there is one, and records a multi-line message with the status,
 * message and description through recordException.
 */
package app.util;

import com.bugsnag.android.Bugsnag;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.text.StringsKt;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.HttpUrl;
import result.ApiError;
import result.ApiResult;
import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorReporter {
   public static final ErrorReporter instance = new ErrorReporter();

   private ErrorReporter() {
   }

   public static final void logScreen(String screenName) {
      Intrinsics.checkNotNullParameter(screenName, "screenName");
      Bugsnag.leaveBreadcrumb("Opened screen: " + screenName);
   }

   public static final void recordException(String message, Throwable throwable) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      // Each service gets its own Throwable, built from the message with the original as its
      // cause.
      FirebaseCrashlytics.getInstance().recordException(new Throwable(message, throwable));
      Bugsnag.notify(new Throwable(message, throwable));
   }

   public static final void reportApiError(String className, ApiResult<?> response) {
      Intrinsics.checkNotNullParameter(className, "className");
      Intrinsics.checkNotNullParameter(response, "response");
      // getNetworkingError must be non-null here, because isReportableError reads its code.
      if (instance.isReportableError(response.getNetworkingError())) {
         Call<?> call = response.getRequest();
         RequestBody requestBody = null;
         Request request;
         HttpUrl requestUrl;
         // A missing call or request leaves the URL and body null, and they print as null in the
         // message.
         if (call != null && (request = call.request()) != null) {
            requestUrl = request.url();
         } else {
            requestUrl = null;
         }

         call = response.getRequest();
         if (call != null) {
            Request bodyRequest = call.request();
            if (bodyRequest != null) {
               requestBody = bodyRequest.body();
            }
         }

         int statusCode = response.getNetworkingError().getCode();
         String error = response.getNetworkingError().getMessage();
         String description = response.getNetworkingError().getLocalizedMessage();
         // The recorded cause is a new Throwable built from the networking error's cause, not from
         // the error itself.
         recordException(StringsKt.trimIndent("Classname: " + className + " | NetworkError: \nRequestUrl: " + requestUrl + "\nRequestBody: " + requestBody + "\nStatusCode : " + statusCode + "\nError: " + error + "\nDescription: " + description), new Throwable(response.getNetworkingError().getCause()));
      }

   }

   private final boolean isReportableError(ApiError error) {
      int code = error.getCode();
      boolean reportable;
      // Codes -200, -100 and 401 are skipped; any other code, such as 500, is reported.
      if (code != -200 && code != -100 && code != 401) {
         reportable = true;
      } else {
         reportable = false;
      }

      return reportable;
   }
}
