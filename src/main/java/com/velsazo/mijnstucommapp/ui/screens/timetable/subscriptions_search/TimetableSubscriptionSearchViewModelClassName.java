/*
 * Supplies the fully qualified name of the subscription search view model class as a constant
 * string.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search;

public final class TimetableSubscriptionSearchViewModelClassName {
    public static String getViewModelClassName() {
        return "com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchViewModel";
    }
}
