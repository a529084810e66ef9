package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search;

import id.d_2;

public final class TimetableSubscriptionSearchViewModelKey implements ld.a_2 {
    public static String getViewModelKey() {
        // The key is derived from the class name string, so renaming the class without updating
        // that string breaks the lookup.
        return d_2.d(TimetableSubscriptionSearchViewModelClassName.getViewModelClassName());
    }
}
