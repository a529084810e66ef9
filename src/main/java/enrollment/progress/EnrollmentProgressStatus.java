/*
 * Turns item statuses into display resources: a summary string for a whole enrollment progress and
 * a color resource for one item.
 */
package enrollment.progress;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem;

import app.util.ResourcesUtil;

import kotlin.NoWhenBranchMatchedException;

public final class EnrollmentProgressStatus {

  /**
   * The first matching check decides the string, so dashboard statuses [PENDING, UNKNOWN] give the
   * unknown text even though PENDING comes first in the list.
   */
  public static String statusText(EnrollmentProgressViewModel viewModel, EnrollmentProgress enrollmentProgress) {
    String text;

    // Dashboard items are checked by priority: unknown, action required, pending.
    boolean hasUnknown = false;
    for (EnrollmentProgressItem it : enrollmentProgress.getDashboardEnrollmentProgressItems()) {
      if (it.getStatus() == EnrollmentProgressItem.Status.UNKNOWN) {
        hasUnknown = true;
        break;
      }
    }
    if (hasUnknown) {
      // Only the unknown text gets a trailing colon.
      text = ResourcesUtil.getString(R.string.enrollment_progress_status_unknown) + ":";
    } else {
      boolean hasActionRequired = false;
      for (EnrollmentProgressItem it : enrollmentProgress.getDashboardEnrollmentProgressItems()) {
        if (it.getStatus() == EnrollmentProgressItem.Status.ACTION_REQUIRED) {
          hasActionRequired = true;
          break;
        }
      }
      if (hasActionRequired) {
        text = ResourcesUtil.getString(R.string.enrollment_progress_status_action);
      } else {
        boolean hasPending = false;
        for (EnrollmentProgressItem it : enrollmentProgress.getDashboardEnrollmentProgressItems()) {
          if (it.getStatus() == EnrollmentProgressItem.Status.PENDING) {
            hasPending = true;
            break;
          }
        }
        if (hasPending) {
          text = ResourcesUtil.getString(R.string.enrollment_progress_status_warning);
        } else {
          boolean hasCompleted = false;
          // This check covers all items, not only dashboard ones, so a completed item outside the
          // dashboard still gives the completed text; with no items the empty text is returned.
          for (EnrollmentProgressItem it : enrollmentProgress.getEnrollmentProgressItems()) {
            if (it.getStatus() == EnrollmentProgressItem.Status.COMPLETED) {
              hasCompleted = true;
              break;
            }
          }
          if (!hasCompleted) {
            text = ResourcesUtil.getString(R.string.enrollment_progress_status_empty);
          } else {
            text = ResourcesUtil.getString(R.string.enrollment_progress_status_completed);
          }
        }
      }
    }
    return text;
  }

  /**
   * Returns a color resource id rather than a resolved color; a status outside the four handled
   * throws NoWhenBranchMatchedException.
   */
  public static int statusColor(EnrollmentProgressViewModel viewModel, EnrollmentProgressItem enrollmentProgressItem) {
    final int color;

    switch(enrollmentProgressItem.getStatus()){
      case COMPLETED:
        color = R.color.default_green;
        break;
      case PENDING:
        color = R.color.result_orange;
        break;
      case ACTION_REQUIRED:
        color = R.color.result_red;
        break;
      case UNKNOWN:
        color = R.color.grayb9;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return color;
  }



}
