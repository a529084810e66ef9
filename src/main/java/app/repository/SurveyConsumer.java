package app.repository;

import com.velsazo.mijnstucommapp.models.survey.Survey;

import java9.util.function.Consumer;

/**
 * Stateless shared consumer that writes each Survey over the stored one with the same id (the
 * survey store's processSurvey is SurveyManager's updateState with the survey's own state). Input
 * that is not a Survey throws ClassCastException.
 */
public final class SurveyConsumer implements Consumer {
    public static final SurveyConsumer INSTANCE = new SurveyConsumer();

    private SurveyConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        SurveyManager.Companion.updateState((Survey) obj, ((Survey) obj).getState());
    }

    @Override
    public Consumer andThen(Consumer consumer) {

        return Consumer.super.andThen(consumer);
    }
}
