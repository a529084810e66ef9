/*
 * Pairs each tab with its config key and its title string id. values() returns the constants in
 * declaration order, so moving a constant here moves its tab.
 */
package studentcard;

import com.velsazo.fontys.R;

/**
 * The tabs of the student card screen, in the order they are shown. The key is the
 * person_identification config attribute that switches the tab on (the library card is opt-in,
 * the others opt-out: ConfigProviderStudentCard); the title is the tab's text.
 */
public enum StudentCardPageType {
    /**
     * Changing a key string changes which config attribute switches that tab on.
     */
    STUDENT_CARD("has_student_card", R.string.student_card_tab_student_card),
    STUDENT_INFO("has_student_info", R.string.student_card_tab_student_info),
    STUDENT_INTERNSHIP("has_internship", R.string.student_card_tab_internship),
    STUDENT_LIBRARY_CARD("has_library_card", R.string.student_card_tab_library_card);

    private final String key;
    private final int titleRes;

    StudentCardPageType(String key, int titleRes) {
        this.key = key;
        this.titleRes = titleRes;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
