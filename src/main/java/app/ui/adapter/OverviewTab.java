/*
 * Lists the two overview tabs, each pairing a title string resource id with a placeholder string
 * resource id.
 */
package app.ui.adapter;

import com.velsazo.fontys.R;

public enum OverviewTab {
    ABSENT(R.string.staffmembers_tab_absent, R.string.staffmembers_placeholder_no_absent_lecturers_data),
    INFO(R.string.staffmembers_tab_info, R.string.staffmembers_placeholder_no_lecturers_data);

    private final int placeholderRes;
    private final int titleRes;

    /**
     * The constructor takes the title id first, the reverse of the field order.
     */
    OverviewTab(int titleRes, int placeholderRes) {
        this.titleRes = titleRes;
        this.placeholderRes = placeholderRes;
    }

    public final int getPlaceholderRes() {
        return this.placeholderRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
