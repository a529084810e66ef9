package app.repository;

import com.velsazo.mijnstucommapp.models.survey.Survey;

import java9.util.function.Consumer;

/**
 * Stateless shared consumer that passes each Survey to SurveyRepository.processSurvey. Input that
 * is not a Survey throws ClassCastException.
 */
public final class SurveyConsumer implements Consumer {
    public static final SurveyConsumer INSTANCE = new SurveyConsumer();

    private SurveyConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        SurveyRepository.processSurvey((Survey) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {

        return Consumer.super.andThen(consumer);
    }
}
