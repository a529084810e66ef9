/*
 * Chooses the status message string resource for a timetable event from its status text or
 * highlight flag. A result of 0 means no message, and shouldShowStatusMessage is true only when
 * the lookup gives a nonzero id.
 */
package com.velsazo.mijnstucommapp.models.timetable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StatusKt {
    public static final boolean shouldShowStatusMessage(TimetableEvent timetableEvent) {
        // A null event counts as id 0, so it never shows a message and the lookup is not called on
        // null.
        return (timetableEvent != null ? getStatusMessageResId(timetableEvent) : 0) != 0;
    }

    public static final int getStatusMessageResId(TimetableEvent timetableEvent) {
        Intrinsics.checkNotNullParameter(timetableEvent, "<this>");
        String status = timetableEvent.getStatus();
        if (status != null) {
            // Matching ignores case, so "cancelled" and "Cancelled" both give the CANCELLED
            // message.
            if (StringsKt.equals(status, "CANCELLED", true)) {
                return Status.CANCELLED.getStringResId();
            }
            if (StringsKt.equals(status, "MOVED", true)) {
                return Status.MOVED.getStringResId();
            }
            if (StringsKt.equals(status, "MODIFIED", true)) {
                return Status.MODIFIED.getStringResId();
            }
            if (StringsKt.equals(status, "UNKNOWN", true)) {
                return Status.UNKNOWN.getStringResId();
            }
        }
        // A null or unrecognised status shows the MODIFIED message only when the event is
        // highlighted, and otherwise gives 0, which means no message.
        return timetableEvent.getHighlighted() ? Status.MODIFIED.getStringResId() : 0;
    }
}
