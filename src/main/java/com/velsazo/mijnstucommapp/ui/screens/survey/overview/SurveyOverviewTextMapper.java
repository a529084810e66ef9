/*
 * Adapts placeholderTextFor to the two-argument function that combine expects, passing this view
 * model along with the list and visibility values.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.overview;


import java.util.List;

import java9.util.function.BiFunction;
import java9.util.function.Function;

public final class SurveyOverviewTextMapper implements BiFunction {
    public final SurveyOverviewViewModel viewModel;

    public SurveyOverviewTextMapper(SurveyOverviewViewModel surveyOverviewViewModel) {
        this.viewModel = surveyOverviewViewModel;
    }

    @Override 
    public BiFunction andThen(Function function) {
        // Keeps the interface's default composition unchanged.
        return BiFunction.super.andThen(function);
    }

    @Override 
    public final Object apply(Object list, Object visible) {
        // An argument that is not a List or a Boolean throws a ClassCastException here.
        return SurveyOverviewViewModel.placeholderTextFor(this.viewModel, (List) list, (Boolean) visible);
    }
}
