/*
 * Declares the Retrofit endpoints the app calls for page content, surveys, space registrations,
 * job vacancies, status messages, talent matching and feature highlights. Each method returns a
 * NetworkCall wrapping the parsed response body. Annotations from the cache package
 * (CacheLifetime, CacheRefresh, CacheOffline) are placed only on the content, survey-list and
 * message reads. Several endpoints come in pairs that hit the same path, one sending the caller's
 * identity in an X-User-Id or talentHash header and one without it. DefaultImpls fills in default
 * arguments for getVacancies, chosen by a bit mask.
 */
package app.api;

import com.google.gson.JsonElement;
import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;
import com.velsazo.mijnstucommapp.models.content.Content;
import com.velsazo.mijnstucommapp.models.content.DynamicContent;
import com.velsazo.mijnstucommapp.models.feedback.FeedbackAnswersBody;
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion;
import com.velsazo.mijnstucommapp.models.jobs.contact_me.JobContactInfoNetwork;
import com.velsazo.mijnstucommapp.models.jobs.filter.VacancyFilterCategory;
import com.velsazo.mijnstucommapp.models.jobs.vacancies.post_request.VacancyQuery;
import com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacanciesResponse;
import com.velsazo.mijnstucommapp.models.jobs.vacancy.Vacancy;
import com.velsazo.mijnstucommapp.models.messaging.StatusMessage;
import com.velsazo.mijnstucommapp.models.survey.Survey;
import com.velsazo.mijnstucommapp.models.talent.Match;
import com.velsazo.mijnstucommapp.models.talent.Step;
import com.velsazo.mijnstucommapp.models.whats_new.FeatureHighlight;

import java.util.List;

import responses.SurveyAnswerResponse;

import cache.CacheLifetime;
import cache.CacheOffline;
import cache.CacheRefresh;

import network.NetworkCall;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MijnVelsazoApi {
    /**
     * Paired with getContent below, this carries all three cache annotations with the same values,
     * unlike the surveys and messages reads, which only set CacheRefresh.
     */
    @CacheLifetime(5400)
    @CacheRefresh(300)
    @CacheOffline
    @GET("content/dynamic")
    NetworkCall<List<DynamicContent>> getDynamicContent(@Query("pageId") String pageId);

    @CacheLifetime(5400)
    @CacheRefresh(300)
    @CacheOffline
    @GET("content")
    NetworkCall<Content> getContent(@Query("category") int category);

    /**
     * The parameter is named spaceId, but it is sent as the X-User-Id header; getSurveysAnonymous
     * requests the same path without that header.
     */
    @CacheRefresh(900)
    @GET("surveys")
    NetworkCall<List<Survey>> getSurveys(@Header("X-User-Id") String spaceId);

    @CacheRefresh(900)
    @GET("surveys")
    NetworkCall<List<Survey>> getSurveysAnonymous();

    @GET("surveys/{surveyId}")
    NetworkCall<List<FeedbackQuestion>> getSurveyQuestions(@Path("surveyId") String surveyId);

    /**
     * Same GET as getSurveyQuestions, with the user's id added as the X-User-Id header.
     */
    @GET("surveys/{surveyId}")
    NetworkCall<List<FeedbackQuestion>> getSurveyQuestionsForUser(@Path("surveyId") String surveyId,
                                                                  @Header("X-User-Id") String userId);

    @POST("surveys/{surveyId}/answers")
    NetworkCall<SurveyAnswerResponse> postSurveyAnswers(@Path("surveyId") String surveyId, @Body FeedbackAnswersBody body,
                                                        @Header("X-User-Id") String userId);

    /**
     * Posts the same answers body as postSurveyAnswers but sends no X-User-Id header.
     */
    @POST("surveys/{surveyId}/answers")
    NetworkCall<SurveyAnswerResponse> postSurveyAnswersWithoutUser(@Path("surveyId") String surveyId,
                                                                   @Body FeedbackAnswersBody body);

    /**
     * Sends the same PUT to the same path as updateSpaceRegistration, differing only in sending no
     * X-User-Id header.
     */
    @PUT("spaces/{spaceId}/registration")
    NetworkCall<Void> deleteSpaceRegistration(@Path("spaceId") String url);

    @PUT("spaces/{spaceId}/registration")
    NetworkCall<Void> updateSpaceRegistration(@Header("X-User-Id") String userId, @Path("spaceId") String url);

    @GET("space-registrations")
    NetworkCall<List<SpaceRegistration>> getSpaceRegistrations(@Header("X-User-Id") String spaceId);

    @GET("space-registrations")
    NetworkCall<List<SpaceRegistration>> getSpaceRegistrationsAnonymous();

    /**
     * The body is a raw JsonElement, so its shape is set by the caller rather than by a model
     * class.
     */
    @POST("space-registrations")
    NetworkCall<SpaceRegistration> createSpaceRegistration(@Body JsonElement body);

    @POST("space-registrations")
    NetworkCall<SpaceRegistration> createSpaceRegistrationForUser(@Header("X-User-Id") String userId,
                                                                  @Body JsonElement body);

    /**
     * The filter query goes in the POST body, while featured, count and page travel as query
     * parameters.
     */
    @POST("jobs/vacancies")
    NetworkCall<VacanciesResponse> getVacancies(@Body VacancyQuery vacancyProperties,
                                                @Query("featured")  boolean featured,
                                                @Query("count")  int count,
                                                @Query("page")  int page);

    @GET("jobs/vacancies/filters")
    NetworkCall<List<VacancyFilterCategory>> getVacancyFilters();

    @GET("jobs/vacancies/{vacancyId}")
    NetworkCall<Vacancy> getVacancy(@Path("vacancyId") int id);

    /**
     * Uses POST on the same path that getVacancy reads with GET, sending the contact details as
     * the body.
     */
    @POST("jobs/vacancies/{vacancyId}")
    NetworkCall<Void> updateVacancyContact(@Path("vacancyId") int id, @Body JobContactInfoNetwork contactInfo);

    @CacheRefresh(900)
    @GET("messages")
    NetworkCall<StatusMessage> getMessages(@Query("type") int type);

    @GET("talent/matches")
    NetworkCall<List<Match>> getTalentMatches(@Header("talentHash") String talentHash);

    @GET("talent/vacancies/{id}")
    NetworkCall<Match> getTalentVacancyMatch(@Header("talentHash") String talentHash, @Path("id") String id);

    @POST("talent/matches/{matchId}")
    NetworkCall<Void> updateTalentMatch(@Header("talentHash") String talentHash,
                                        @Path("matchId") int matchId, @Body JsonElement status);

    /**
     * The answer id is boxed, so callers can pass null; Retrofit leaves out a query parameter
     * whose value is null.
     */
    @GET("talent/profile/steps/{step}")
    NetworkCall<Step> getTalentProfileStep(@Path("step") int step, @Query("answer_id") Integer answerId);

    @POST("talent/profile")
    NetworkCall<Void> updateTalentProfile(@Header("talentHash") String talentHash, @Body JsonElement body);

    @DELETE("talent/profile")
    NetworkCall<Void> deleteTalentProfile(@Header("talentHash") String talentHash);

    @GET("feature-highlight")
    NetworkCall<List<FeatureHighlight>> getFeatureHighlights();

    /**
     * Holds the default-argument bridge for getVacancies; callers pass a mask whose set bits mark
     * which arguments take their defaults.
     */
    final class DefaultImpls {
        // Applies the default values of getVacancies for every bit set in the mask
        public static NetworkCall getVacancies$default(MijnVelsazoApi mijnVelsazoApi,
                                                       VacancyQuery vacancyQuery,
                                                       boolean featured,
                                                       int count,
                                                       int page,
                                                       int mask,
                                                       Object handler) {
            // A non-null handler throws before any default is applied.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVacancies");
            }
            // Bit 1 replaces the query with a new VacancyQuery, bit 2 sets featured false, bit 4
            // sets count 15 and bit 8 sets page 0. For example, mask 12 keeps the given query and
            // featured flag but sends count 15 and page 0.
            if ((mask & 1) != 0) {
                vacancyQuery = new VacancyQuery();
            }
            if ((mask & 2) != 0) {
                featured = false;
            }
            if ((mask & 4) != 0) {
                count = 15;
            }
            if ((mask & 8) != 0) {
                page = 0;
            }
            // Every argument left unmasked is passed through unchanged.
            return mijnVelsazoApi.getVacancies(vacancyQuery, featured, count, page);
        }
    }
}
