package responses;

/**
 * Terra's answer to posted survey answers (POST surveys/{surveyId}/answers); the app reads none of
 * its fields.
 */
public final class SurveyAnswerResponse {
}
