/*
 * Contract a lecturer list screen implements: visibility and layout flags, a letter badge and
 * faculty text per staff member, click handling, and access to its lecturer configuration.
 */
package lecturer;

import android.graphics.drawable.Drawable;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderLecturerInfo;
import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;

public interface LecturerView {
    boolean isImageVisible();

    Drawable getLetterBadge(StaffMember staffMember);

    ConfigProviderLecturerInfo getConfig();

    boolean isFacultyVisible();

    boolean isCompactMode();

    void onItemClick(StaffMember staffMember);

    String getFacultyText(StaffMember staffMember);

    boolean isSortable();
}
