/*
 * Timetable item states, each mapped to the string resource id of the message shown for it.
 */
package com.velsazo.mijnstucommapp.models.timetable;

import com.velsazo.fontys.R;

public enum Status {
    MODIFIED(R.string.timetable_item_status_modified),
    CANCELLED(R.string.timetable_item_status_cancelled),
    MOVED(R.string.timetable_item_status_moved),
    /**
     * UNKNOWN has no message of its own and shows the same text as MODIFIED.
     */
    UNKNOWN(R.string.timetable_item_status_modified);

    private final int stringResId;

    Status(int resId) {
        this.stringResId = resId;
    }

    public final int getStringResId() {
        return this.stringResId;
    }
}
