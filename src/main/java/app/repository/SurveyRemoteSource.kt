/*
 * Picks between the per-user and anonymous survey endpoints of vacancyApi from the stored student
 * number, and returns the results as LiveData, as a callback or as a Flow of Resource. Every
 * method reads userId again, so a sign-in or sign-out takes effect on the next call. removeSurvey
 * changes only the FileCache copy and sends nothing to the server.
 */
package app.repository

import androidx.lifecycle.LiveData
import app.storage.AppPreferences
import app.storage.FileCache
import app.util.AppLogger
import com.velsazo.mijnstucommapp.models.feedback.FeedbackAnswer
import com.velsazo.mijnstucommapp.models.feedback.FeedbackAnswersBody
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion
import com.velsazo.mijnstucommapp.models.survey.Survey
import java9.util.function.Consumer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import network.NetworkCall
import responses.SurveyAnswerResponse
import ui.state.Resource

/**
 * The surveys of the Terra API. A signed-in student is named in the X-User-Id header (student
 * number); without one the anonymous endpoints are used. Surveys taken or failed to load are
 * removed from the stored list in FileCache.
 */
class SurveyRemoteSource(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val logging: AppLogger,
    private val sharedPrefs: AppPreferences
) : BaseRepositoryKotlin() {

    /**
     * An empty student number becomes null, which sends every call below to an anonymous endpoint.
     */
    private val userId: String?
        get() = sharedPrefs.studentNumber.ifEmpty { null }

    /**
     * Builds a new NetworkCall on every invocation.
     */
    private fun surveysCall(): NetworkCall<List<Survey>> =
        userId?.let { vacancyApi.getSurveys(it) } ?: vacancyApi.getSurveysAnonymous()

    fun fetchSurveys(forceRefresh: Boolean): LiveData<Resource<List<Survey>>> =
        asLiveData(surveysCall(), forceRefresh)

    /**
     * Hands the fetched surveys to the callback; a failed call hands on nothing.
     */
    fun loadSurveys(callback: Consumer<List<Survey>>) {
        surveysCall().enqueue({ response ->
            val surveys = response.getData()
            // An empty list still reaches the callback; only an error or null data stops it.
            if (response.getError() == null && surveys != null) {
                callback.accept(surveys)
            }
        }, false)
    }

    suspend fun getSurveyQuestions(surveyId: String): Flow<Resource<List<FeedbackQuestion>>> =
        withContext(ioDispatcher) {
            // Kotlin cannot smart-cast a property with a custom getter, so a local val is needed;
            // it also makes the null check and the call see the same value.
            val id = userId
            enqueueNetworkCallFlow(
                if (id != null) vacancyApi.getSurveyQuestionsForUser(surveyId, id)
                else vacancyApi.getSurveyQuestions(surveyId)
            )
        }

    suspend fun submitSurveyAnswers(
        surveyId: String,
        answers: List<FeedbackAnswer>
    ): Flow<Resource<SurveyAnswerResponse>> = withContext(ioDispatcher) {
        val id = userId
        // The same answers body goes to either endpoint; only the id argument differs.
        val body = FeedbackAnswersBody(answers)
        enqueueNetworkCallFlow(
            if (id != null) vacancyApi.postSurveyAnswers(surveyId, body, id)
            else vacancyApi.postSurveyAnswersWithoutUser(surveyId, body),
            false
        )
    }

    fun removeSurvey(surveyId: String) {
        val cache = FileCache.getInstance()
        // Drops every cached survey with this id, duplicates included; an unknown id leaves the
        // list unchanged but still saves it.
        cache.saveSurveys(cache.getSurveys().filter { it.id != surveyId })
    }
}
