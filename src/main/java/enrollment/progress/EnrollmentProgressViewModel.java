/*
 * Declares the two status lookups: summary text for a whole enrollment progress and a color
 * resource for one item.
 */
package enrollment.progress;

import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem;

public interface EnrollmentProgressViewModel {
  String statusText(
    EnrollmentProgress enrollmentProgress
  );
  int statusColor(EnrollmentProgressItem enrollmentProgressItem);


}
