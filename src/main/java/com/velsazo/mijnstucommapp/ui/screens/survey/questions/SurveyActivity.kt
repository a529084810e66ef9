/*
 * Runs a survey one question at a time. onCreate loads the survey from the "survey_id" extra, or
 * from the session when there is no extra, and then follows viewModel.currentQuestion. Each new
 * non-null question replaces the label text and all of rootLayout's content with a view group that
 * matches the question's type. Every group gets the same view model, so answers go back through
 * it. Pressing back moves to the previous question instead of closing the screen.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.questions

import android.os.Bundle
import android.view.ViewGroup
import app.ui.collectLatestActivityFlow
import app.util.AppLogger
import app.util.UiUtils
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.feedback.QuestionTypes
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestionKt.getQuestionType
import app.databinding.SurveyQuestionsBinding

class SurveyActivity : SurveyQuestionsBaseActivity<SurveyQuestionsBinding, SurveyViewModel>() {
    override fun getLayoutId() = R.layout.survey_activity

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val receivedId = intent.extras?.getString("survey_id")
        if (receivedId == null) {
            viewModel.loadSurveyFromSession()
        } else {
            viewModel.loadSurvey(receivedId)
        }

        UiUtils.setHideKeyboardOnTouch(binding.container, this)
        collectLatestActivityFlow(viewModel.currentQuestion) { question ->
            question?.let {
                binding.labelText.text = it.questionText

                val view = binding.rootLayout
                // Clears the views of the earlier question so that only the current question's
                // answers are shown.
                view.removeAllViews()

                val surveyQuestionsViewGroup: ViewGroup? = when (getQuestionType(it)) {
                    QuestionTypes.RADIO_BUTTONS -> RadioButtonQuestionsViewGroup(this, question = it, viewModel = viewModel)
                    QuestionTypes.CHECKBOX -> CheckBoxQuestionsViewGroup(this, question = it, viewModel = viewModel)
                    QuestionTypes.STARS -> StarsReviewViewGroup(this, question = it, viewModel = viewModel)
                    QuestionTypes.OPEN_QUESTION -> OpenQuestionsViewGroup(this, question = it, viewModel = viewModel)
                    QuestionTypes.UNDEFINED_TYPE -> {
                        // An undefined type only logs an error: null.apply yields null, so nothing
                        // is added and rootLayout stays empty.
                        null.apply {
                            val msg = "Unable to figure out what question type to create. This should never happen! Type=${it.questionType}"
                            AppLogger.shared.logError(msg, IllegalStateException(msg))
                        }
                    }
                }
                surveyQuestionsViewGroup?.let { group -> view.addView(group) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView(localClassName, "SurveyDetail")
    }

    override fun onBackPressed() {
        viewModel.goToPreviousQuestion()
    }
}
