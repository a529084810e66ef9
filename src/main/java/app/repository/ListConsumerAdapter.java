/*
 * Wraps a consumer. Each accepted value is cast to List and passed, together with that consumer,
 * to SurveyManager.deliverSurvey; a value that is not a List throws ClassCastException.
 */
package app.repository;

import java.util.List;

import java9.util.function.Consumer;

public final class ListConsumerAdapter implements Consumer {
    public final Consumer surveysConsumer;

    public ListConsumerAdapter(Consumer surveysConsumer) {

        this.surveysConsumer = surveysConsumer;
    }

    @Override
    public final void accept(Object obj) {
        SurveyManager.deliverSurvey(surveysConsumer, (List) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
