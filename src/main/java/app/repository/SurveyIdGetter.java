package app.repository;

import com.velsazo.mijnstucommapp.models.survey.Survey;

import yd.v_2;

/**
 * Property reference to Survey.id, used to map an available survey to its id.
 */
final class SurveyIdGetter extends v_2 {
    public static final SurveyIdGetter INSTANCE = new SurveyIdGetter();

    SurveyIdGetter() {
        super(Survey.class, "id", "getId()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Survey) obj).getId();
    }
}
