/*
 * Each status stores the string resource id of its list text. A registration's status is matched
 * by constant name, so the names must match the server's text.
 */
package statuses;

import com.velsazo.fontys.R;

/**
 * The status of a check-in to a space (SpaceRegistration.status holds its name): APPROVED while
 * the check-in counts, EXPIRED once it has ended. The code is the status text shown in the
 * check-in list.
 */
public enum RegistrationStatus {
    APPROVED(R.string.check_in_status_approved),
    EXPIRED(R.string.check_in_status_expired);

    private final int code;

    RegistrationStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
