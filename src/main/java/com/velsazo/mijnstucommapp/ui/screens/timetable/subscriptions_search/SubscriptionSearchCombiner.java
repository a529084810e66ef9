/*
 * Adapts the view model's placeholder choice to a two-argument function: apply casts its first
 * argument to an ArrayList and its second to a Boolean, then forwards both to getPlaceholderType.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search;

import java.util.ArrayList;

import java9.util.function.BiFunction;
import java9.util.function.Function;


public final class SubscriptionSearchCombiner implements BiFunction {
    public final TimetableSubscriptionSearchViewModel viewModel;

    @Override
    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    public SubscriptionSearchCombiner(TimetableSubscriptionSearchViewModel timetableSubscriptionSearchViewModel) {
        this.viewModel = timetableSubscriptionSearchViewModel;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Arguments of any other type fail here with a ClassCastException.
        return this.viewModel.getPlaceholderType((ArrayList) obj, (Boolean) obj2);
    }
}
