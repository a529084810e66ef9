/*
 * Returns the search view model's class name as its key, and fails with a NullPointerException if
 * that name is null.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search;

import dagger.internal.Preconditions;

public final class TimetableSubscriptionSearchViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(TimetableSubscriptionSearchViewModelClassName.getViewModelClassName());
    }
}
