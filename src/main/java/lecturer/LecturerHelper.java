/*
 * Static helpers for a lecturer list view. One joins a staff member's faculties into one line, one
 * builds an initials badge drawable, and the others answer display questions, either with a
 * constant or by reading the view's ConfigProviderLecturerInfo. No state is kept. The methods that
 * read the config need a non-null view whose getConfig() is non-null.
 */
package lecturer;

import android.graphics.drawable.Drawable;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;

import java.util.Locale;

import app.util.ErrorReporter;
import app.util.FontProvider;
import app.util.ResourcesUtil;

import com.amulyakhare.textdrawable.TextDrawable;

public final class LecturerHelper {

    /**
     * Joins the faculty entries with " | " between them and nothing after the last one, so ["A",
     * "B", "C"] gives "A | B | C". A null staff member, a null list or an empty list gives an
     * empty string.
     */
    public static String formatFaculties(LecturerView lecturer, StaffMember staffMember) {
        StringBuilder facultiesString = new StringBuilder();
        if (staffMember != null && staffMember.getFaculties() != null) {
            int size = staffMember.getFaculties().size();
            if (size == 0) return facultiesString.toString();
            for (int i = 0; i < size; ++i) {
                facultiesString.append(staffMember.getFaculties().get(i));
                if (i < size - 1) {
                    facultiesString.append(" | ");
                }
            }
        }
        return facultiesString.toString();
    }

    /**
     * Creates an initials drawable used as a badge placeholder for a staff member.
     *
     * @param staffMember The StaffMember whose fields are used
     * @return The letter drawable, or null when staffMember is null
     */
    public static Drawable createLetterBadge(
            LecturerView lecturer, StaffMember staffMember) {
        // A null staff member is reported to ErrorReporter before returning, so the caller gets
        // null with no exception thrown.
        if (staffMember == null) {
            ErrorReporter.recordException(
                    "_getLetterBadgeForStaffMember() - staffMember == null", new NullPointerException());
            return null;
        }

        final StringBuilder staffMemberAbbreviation =
                new StringBuilder();

        // The priority to determine the placeholder is:
        // - abbreviation (max 3 characters)
        // - first name, last name (Capitals creates an abbreviation)

        if (staffMember.getAbbreviation() == null || staffMember.getAbbreviation().isEmpty()) {
            // Without an abbreviation, both names must be non-empty, or the text stays empty.
            if (staffMember.getFirstName() == null || staffMember.getFirstName().isEmpty() || staffMember.getLastName() == null || staffMember.getLastName().isEmpty()) {
                // No usable name either, so the badge is drawn without text
            } else {
                // Uses the uppercased first letter of the first name, then every uppercase
                // character of the last name in order. For "jan" and "van Dijk" that is "J" + "D"
                // = "JD", and an all-lowercase last name gives just "J".
                final String firstInitial =
                        staffMember.getFirstName().substring(0, 1).toUpperCase(Locale.ROOT);
                staffMemberAbbreviation.append(firstInitial);
                final String lastname = staffMember.getLastName();
                final int len = lastname.length();
                for (int i = 0; i < len; i++) {
                    if (Character.isUpperCase(lastname.charAt(i))) {
                        staffMemberAbbreviation.append(staffMember.getLastName().substring(i, i + 1));
                    }
                }
            }
        } else if (staffMember.getAbbreviation().length() > 3) {
            // Longer abbreviations keep their first three characters, so "ABCDE" becomes "ABC".
            // The next branch takes one of one to three characters unchanged.
            staffMemberAbbreviation.append(staffMember.getAbbreviation().substring(0, 3));
        } else if (!staffMember.getAbbreviation().isEmpty()) {
            staffMemberAbbreviation.append(staffMember.getAbbreviation());
        }

        // The badge text is bold, in Roboto Slab Regular, at the text_drawable_text_size
        // dimension.
        final TextDrawable.IShapeBuilder builder = TextDrawable.Companion.builder()
                .beginConfig()
                .bold()
                .fontSize(ResourcesUtil.getAppResources().getDimensionPixelSize(R.dimen.text_drawable_text_size))
                .useFont(FontProvider.getRobotoSlabRegular())
                .endConfig();

        // An empty text still reaches build, giving a default_blue badge with no letters.
        return builder.build(staffMemberAbbreviation.toString(), ResourcesUtil.getColorResource(R.color.default_blue));
    }

    /**
     * Always returns false.
     *
     * @return false
     */
    public static boolean isPhotoEnabled(LecturerView lecturer) {
        return false;
    }

    // Clicks on a staff member are not handled here.
    public static void handleStaffMemberClick(LecturerView lecturer, StaffMember staffMember) {
    }

    /**
     * This method and shouldShowFaculty read the view's config on each call, unlike the constant
     * answers beside them.
     */
    public static boolean shouldShowLecturerImages(LecturerView lecturer) {
        return lecturer.getConfig().shouldLecturerImagesBeShown();
    }

    public static boolean isLecturerNameHidden(LecturerView lecturer) {
        return false;
    }

    public static boolean shouldShowFaculty(LecturerView lecturer) {
        return lecturer.getConfig().shouldShowLecturerFaculty();
    }
}
