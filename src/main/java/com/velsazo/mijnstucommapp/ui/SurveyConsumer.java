/*
 * Adapts a MainViewModel to the java9 Consumer interface: each accepted object is cast to Survey
 * and forwarded to MainViewModel.onSurveyReceived.
 */
package com.velsazo.mijnstucommapp.ui;

import com.velsazo.mijnstucommapp.models.survey.Survey;

import java9.util.function.Consumer;

public final class SurveyConsumer implements Consumer {

    public final MainViewModel viewModel;


    public SurveyConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Survey argument fails this cast.
        MainViewModel.onSurveyReceived(viewModel, (Survey) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        // Keeps the interface's default chaining.
        return Consumer.super.andThen(consumer);
    }
}
