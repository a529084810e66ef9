/*
 * Each constant carries three values fixed by the constructor: a config key string and two string
 * resource ids. The fields are public and final, so callers read them directly.
 */
package status;

import com.velsazo.fontys.R;

/**
 * The status of a student-support issue as the server names it (matched case-insensitively by
 * ConfigProviderStudentSupport.getStudentSupportStatusForString). key is the student_support config key of the
 * status's indicator colour; labelRes is the short label, textRes the sentence the detail screen shows.
 */
public enum StudentSupportStatus {
    /**
     * The server's status text is compared with these constant names, so renaming a constant
     * changes which text matches it.
     */
    OPEN("open_indicator_color", R.string.student_support_status_open_label, R.string.student_support_status_open_text),
    IN_PROGRESS("in_progress_indicator_color", R.string.student_support_status_in_progress_label, R.string.student_support_status_in_progress_text),
    CLOSED("closed_indicator_color", R.string.student_support_status_closed_label, R.string.student_support_status_closed_text),
    UNKNOWN("unknown_indicator_color", R.string.student_support_status_unknown_label, R.string.student_support_status_unknown_text);

    public final String key;
    public final int labelRes;
    public final int textRes;

    StudentSupportStatus(String key, int labelRes, int textRes) {
        this.key = key;
        this.labelRes = labelRes;
        this.textRes = textRes;
    }
}
