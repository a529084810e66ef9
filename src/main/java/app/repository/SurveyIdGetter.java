/*
 * Kotlin property reference to Survey.id, mapped over an Optional by getAvailableSurveyId.
 */
package app.repository;

import com.velsazo.mijnstucommapp.models.survey.Survey;

import kotlin.jvm.internal.PropertyReference1Impl;

final class SurveyIdGetter extends PropertyReference1Impl {
    public static final SurveyIdGetter INSTANCE = new SurveyIdGetter();

    SurveyIdGetter() {
        super(Survey.class, "id", "getId()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Survey) obj).getId();
    }
}
