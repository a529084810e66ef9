/*
 * Builds the answer area for a checkbox survey question. setupOptions, run from init, inflates a
 * container and adds one inflated row per answer option; it adds no rows when options is null.
 * Each row starts a coroutine in viewScope that follows the view model's state. The coroutine sets
 * the checkbox from the saved answer for this question and writes a content description saying
 * whether the box is checked. Tapping the row does not toggle the box itself: it calls
 * selectOption, and the box changes only when new state arrives.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.questions

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.feedback.AnswerOption
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.viewScope

/**
 * Survey question that shows one checkbox per answer option.
 */
@SuppressLint("ViewConstructor")
class CheckBoxQuestionsViewGroup
constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, val question: FeedbackQuestion,
    val viewModel: SurveyViewModel
) :
    LinearLayout(context, attrs, defStyle) {

    // Declared above init so that it is initialized before setupOptions uses it.
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    // Set in setupOptions during init.
    private lateinit var answersViewGroup: LinearLayout

    init {
        setupOptions()
    }

    private fun createCheckBoxAnswerView(option: AnswerOption): View {
        val answerLayout = inflater.inflate(R.layout.checkbox_answer, null, false)
        val container: RelativeLayout = answerLayout.findViewById(R.id.checkbox_container)
        val checkBox: CheckBox = answerLayout.findViewById(R.id.checkbox)
        val label: TextView = answerLayout.findViewById(R.id.checkbox_text)
        label.text = option.value

        viewScope(this).launch {
            viewModel.state.collectLatest {
                // The box is checked only when an answer with this question's id exists and its
                // answer contains the option id as text. A missing answer counts as unchecked.
                checkBox.isChecked = it.answers.firstOrNull { it.questionId == question.id }?.answer?.contains(option.id.toString()) == true
                container.contentDescription = if (checkBox.isChecked) {
                    String.format(resources.getString(R.string.check_box_selected_double_tap_to_deactivate), option.value)
                } else {
                    String.format(resources.getString(R.string.check_box_unselected_double_tap_to_activate), option.value)
                }
            }
        }

        container.setOnClickListener { viewModel.selectOption(question, option.id) }
        return answerLayout
    }

    private fun setupOptions() {
        val view = inflater.inflate(R.layout.feedback_questions_checkbox_container, null, false)
        answersViewGroup = view.findViewById(R.id.checkbox_container)

        question.options?.forEach { answersViewGroup.addView(createCheckBoxAnswerView(it)) }

        addView(view)
    }
}
