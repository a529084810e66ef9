/*
 * Passes each value it accepts, cast to String, to the view model's loadSurvey, so a stream of
 * survey ids can drive loading.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.questions;


import java9.util.function.Consumer;

public final class SurveyViewModelConsumer implements Consumer {
    public final SurveyViewModel viewModel;

    public SurveyViewModelConsumer(SurveyViewModel surveyViewModel) {
        this.viewModel = surveyViewModel;
    }

    @Override 
    public final void accept(Object value) {
        // A value that is not a String throws a ClassCastException here.
        this.viewModel.loadSurvey((String) value);
    }

    @Override 
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
