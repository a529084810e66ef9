/*
 * Drives a paged survey screen from one UiState in a MutableStateFlow, which holds the questions,
 * one answer per question, the current index and a placeholder state. Every public StateFlow below
 * maps that single state eagerly in viewModelScope. loadSurvey or loadSurveyFromSession starts
 * fetchSurveyQuestions, which collects the repository flow, and handleQuestionsResult then seeds
 * empty answers. Answer edits replace the state with a copied answer list, navigation moves
 * currentIndex, and the last step submits and switches to a result placeholder. surveyId must be
 * set by loadSurvey before a refetch or a submit.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.questions

import androidx.lifecycle.viewModelScope
import app.repository.SurveyManager
import app.repository.SurveyRemoteSource
import app.ui.NavigationViewModel
import app.util.ResourcesUtil
import extensions.applySelection
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.enums.Status
import com.velsazo.mijnstucommapp.models.feedback.AnswerOption
import com.velsazo.mijnstucommapp.models.feedback.FeedbackAnswer
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion
import com.velsazo.mijnstucommapp.ui.screens.survey.questions.UiState.PlaceholderState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ui.state.Resource

/**
 * ViewModel responsible for managing all logic involved with the survey
 */
class SurveyViewModel(
    private val surveyRepository: SurveyRemoteSource
) : NavigationViewModel() {

    /**
     * Starts with no questions at index 0; every change replaces the whole value through copy.
     */
    private val uiState = MutableStateFlow(UiState(emptyList(), emptyList(), 0, PlaceholderState.DONT_SHOW))
    val state: StateFlow<UiState> = uiState

    /**
     * Null until questions arrive; otherwise the question at currentIndex, which the navigation
     * methods only move between 0 and the last index.
     */
    val currentQuestion: StateFlow<FeedbackQuestion?> = state
        .map { state -> if (state.questions.isEmpty()) null else state.questions[state.currentIndex] }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * While any placeholder is shown, the header is the fixed survey title; otherwise it is a
     * one-based counter, so index 1 of 5 questions gives "2/5".
     */
    val headerTitle: StateFlow<String?> = state
        .map { state ->
            if (state.placeHolderState != PlaceholderState.DONT_SHOW) ResourcesUtil.getString(R.string.fragment_survey_header_title)
            else "${state.currentIndex + 1}/${state.questions.size}"
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ResourcesUtil.getString(R.string.fragment_survey_header_title))

    /**
     * Only the send-successful placeholder has a description; every other state maps to 0.
     */
    val thanksDescriptionRes: StateFlow<Int?> = state
        .map { state ->
            if (state.placeHolderState == PlaceholderState.SEND_SUCCESSFUL) R.string.feedback_provided_thanks_dialog_description
            else 0
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val dialogTitleRes: StateFlow<Int?> = state
        .map { state ->
            when (state.placeHolderState) {
                PlaceholderState.NO_INTERNET -> R.string.placeholder_survey_activity_no_internet
                PlaceholderState.UNABLE_TO_RETRIEVE_QUESTIONS -> R.string.placeholder_survey_activity_no_questions
                PlaceholderState.SEND_SUCCESSFUL -> R.string.feedback_provided_thanks_dialog_title
                PlaceholderState.SEND_ERROR -> R.string.feedback_no_succes_title
                // DONT_SHOW maps to 0, as no placeholder is active.
                PlaceholderState.DONT_SHOW -> 0
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Always enabled on a placeholder; on a question it needs an answer at currentIndex whose list
     * is not empty. This relies on answers being in question order, as handleQuestionsResult
     * builds them.
     */
    val nextEnabled: StateFlow<Boolean> = state
        .map { state ->
            state.placeHolderState != PlaceholderState.DONT_SHOW
                    || (state.answers.size > state.currentIndex && state.answers[state.currentIndex].answer!!.isNotEmpty())
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val buttonTextRes: StateFlow<Int?> = state
        .map { state ->
            when {
                state.placeHolderState != PlaceholderState.DONT_SHOW -> R.string.dialog_close
                // With 3 questions, indices 0 and 1 show next and index 2 shows send, which
                // matches where goToNextQuestion submits.
                state.currentIndex < state.questions.size - 1 -> R.string.feedback_action_next
                else -> R.string.feedback_action_send
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, R.string.dialog_close)

    val firstQuestion: StateFlow<Boolean> = state
        .map { it.currentIndex == 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Set only by loadSurvey; onSplashFinished and submitAnswers read it, and reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var surveyId: String

    /**
     * Called to load the questions for a specific survey id
     */
    fun loadSurvey(surveyId: String) {
        this.surveyId = surveyId
        fetchSurveyQuestions(surveyId)
    }

    /**
     * Called when starting this activity without specifying a survey ID
     */
    fun loadSurveyFromSession() {
        // If SurveyManager holds an open survey id, that survey is loaded; otherwise the failure
        // is logged and the load-error placeholder is shown, with surveyId left unset.
        SurveyManager.getOpenSurvey()
            .ifPresentOrElse(
                { loadSurvey(it) },
                {
                    val errorMessage =
                        "${className}_initWithoutId: Could not find an open survey -- Needs investigation"
                    logging.logError(errorMessage, IllegalStateException(errorMessage))
                    showLoadError()
                })
    }

    /**
     * Each call builds a new eagerly started StateFlow for one option, true when the stored answer
     * for the question contains the option id as a string.
     */
    fun isRadioButtonSelected(question: FeedbackQuestion, answerOption: AnswerOption) =
        state
            .map { state ->
            state.answers
                .firstOrNull { it.questionId == question.id }
                .let { it != null && it.answer.contains(answerOption.id.toString()) }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun goToPreviousQuestion() {
        // Moves back only from a question after the first; on the first question or on a
        // placeholder it fires splashFinishedEvent instead.
        if (state.value.currentIndex > 0 && state.value.placeHolderState == PlaceholderState.DONT_SHOW) {
            uiState.value = state.value.copy(
                state.value.questions, state.value.answers, state.value.currentIndex - 1, state.value.placeHolderState
            )
        } else {
            splashFinishedEvent.sendNull()
        }

    }

    fun goToNextQuestion() {
        val currentState = state.value
        // On a placeholder the button closes, on a middle question it advances, and on the last
        // question it submits.
        when {
            currentState.placeHolderState != PlaceholderState.DONT_SHOW -> splashFinishedEvent.sendNull()
            currentState.currentIndex < currentState.questions.size - 1 -> {
                uiState.value = currentState.copy(currentState.questions, currentState.answers, currentState.currentIndex + 1, currentState.placeHolderState)
            }
            else -> submitAnswers()
        }
    }

    fun updateAnswer(question: FeedbackQuestion, emailAddress: String? = null, comment: String? = null){
        // copyAnswers gives this question a fresh answer object, so the changes below do not alter
        // the answer held by the previous state.
        val currentAnswers = copyAnswers(question)
        emailAddress?.let {
            // An email address replaces the whole answer list with that single entry.
            currentAnswers.firstOrNull{ it.questionId == question.id }?.answer = mutableListOf(emailAddress)
        }
        comment?.let {
            currentAnswers.firstOrNull{ it.questionId == question.id }?.comment = comment
        }

        uiState.value = state.value.copy(state.value.questions, currentAnswers, state.value.currentIndex, state.value.placeHolderState)
    }

    fun selectOption(question: FeedbackQuestion, optionIndex: Int) {
        val currentAnswers = copyAnswers(question)
        // applySelection gets the copied mutable list and the option index as a string; a question
        // without a stored answer is left unchanged.
        currentAnswers.firstOrNull{ it.questionId == question.id }?.answer?.let { applySelection(it, optionIndex.toString()) }
        uiState.value = state.value.copy(state.value.questions, currentAnswers, state.value.currentIndex, state.value.placeHolderState)
    }

    /**
     * Only the answer for the given question is rebuilt, with a copied mutable list and the same
     * comment; all other answers are reused as they are.
     */
    private fun copyAnswers(question: FeedbackQuestion): List<FeedbackAnswer> =
        state.value.answers.map { old ->
            if (old.questionId != question.id) old
            else FeedbackAnswer(questionId = old.questionId).also {
                it.answer = old.answer.toMutableList()
                it.comment = old.comment
            }
        }

    override fun onSplashFinished() {
        // Refetches the current survey, so surveyId must already be set.
        fetchSurveyQuestions(surveyId)
    }

    private fun fetchSurveyQuestions(surveyId: String) {
        // Set before launching so loading shows at once; each emission then sets it from whether
        // its status is LOADING.
        loadingFlag.value = true
        viewModelScope.launch {
            surveyRepository.getSurveyQuestions(surveyId).collect { surveyQuestions ->
                loadingFlag.value = surveyQuestions.status === Status.LOADING
                if (surveyQuestions.hasData()) {
                    handleQuestionsResult(surveyQuestions)
                }

                // Checked apart from hasData, so one emission can both fill the questions and set
                // a placeholder. An error code of -200 maps to the no-internet placeholder, and
                // any other code to the retrieval failure.
                if (surveyQuestions.hasError()) {
                    val placeholderState = if (surveyQuestions.error?.code == -200) {
                        PlaceholderState.NO_INTERNET
                    } else {
                        PlaceholderState.UNABLE_TO_RETRIEVE_QUESTIONS
                    }

                    uiState.value = state.value.copy(state.value.questions, state.value.answers, state.value.currentIndex, placeholderState)
                }
            }
        }
    }

    /**
     * Called when the questions are requested have been fetched
     */
    private fun handleQuestionsResult(questions: Resource<List<FeedbackQuestion>>) {
        // Each question gets an empty answer in the same order, and currentIndex is kept; a null
        // or empty list counts as a load failure.
        val surveyQuestions = questions.data
        if (surveyQuestions?.isNotEmpty() == true) {
            val answers = surveyQuestions.map { question ->
                FeedbackAnswer(
                    questionId = question.id
                )
            }

            uiState.value = state.value.copy(
                surveyQuestions, answers, state.value.currentIndex, state.value.placeHolderState
            )
        } else {
            showLoadError()
        }
    }

    private fun showLoadError() {
        uiState.value = state.value.copy(state.value.questions, state.value.answers, state.value.currentIndex, PlaceholderState.UNABLE_TO_RETRIEVE_QUESTIONS)
        // The stored survey is only removed when a survey id has been set.
        if (::surveyId.isInitialized) surveyRepository.removeSurvey(surveyId)
    }

    private fun submitAnswers() {
        viewModelScope.launch {
            // The answers are read once at launch, so edits made while sending are not included.
            val answers = state.value.answers
            surveyRepository.submitSurveyAnswers(surveyId, answers).collect { response ->
                loadingFlag.value = response.status === Status.LOADING
                // Success shows the thanks placeholder and drops the stored survey; a
                // non-successful RESPONSE shows the send error, and other statuses only update the
                // loading flag.
                if (response.isSuccess()) {
                    uiState.value = state.value.copy(state.value.questions, state.value.answers, state.value.currentIndex, PlaceholderState.SEND_SUCCESSFUL)
                    surveyRepository.removeSurvey(surveyId)
                } else if (response.status === Status.RESPONSE) {
                    uiState.value = state.value.copy(state.value.questions, state.value.answers, state.value.currentIndex, PlaceholderState.SEND_ERROR)
                    // Failures with code -200 are not logged.
                    if (response.error?.code != -200) {
                        val errorMessage = "$className" + "submitAnswers: Issue handing in survey. surveyDataId=" + surveyId + "  questions.getValue()=" + state.value.questions
                        logging.logError(errorMessage, Exception(errorMessage))
                    }
                }
            }
        }
    }

}
