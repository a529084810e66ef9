/*
 * Shows a single-choice survey question as a RadioGroup with one button per answer option, built
 * in code from the question and the SurveyViewModel. Each button's view id is its option id, so
 * the group's checked id goes to updateAnswer as the answer string. A separate flow from
 * isRadioButtonSelected for each option sets that button's checked state back from the view model.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.questions

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.feedback.AnswerOption
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion
import app.databinding.SurveyAnswerOptionBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.viewScope

@SuppressLint("ViewConstructor")
class RadioButtonQuestionsViewGroup
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val question: FeedbackQuestion,
    val viewModel: SurveyViewModel
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var radioButtonGroup: RadioGroup

    /** Creates a `LayoutInflater` that will be used to inflate views. */
    private val inflater = LayoutInflater.from(context)

    init {
        initRadioButtons()
    }

    // Inflated with this as parent only to get layout params, without attaching it, because the
    // caller adds the result to the RadioGroup. The layout's root must be a RadioButton or the
    // final cast throws.
    private fun createRadioButtonAnswerView(option: AnswerOption): RadioButton {
        val viewDataBinding = DataBindingUtil.inflate<SurveyAnswerOptionBinding>(inflater,
            R.layout.radio_button_answer_item, this, false)

        // Using the option id as the view id lets the group's checkedId map straight back to an
        // option. For example, option id 7 reaches updateAnswer as "7".
        viewDataBinding.radioButton.id = option.id

        viewDataBinding.viewModel = viewModel
        viewDataBinding.answerOption = option
        viewDataBinding.question = question

        viewScope(this).launch {
            viewModel.isRadioButtonSelected(
                question,
                option
            ).collectLatest { selected ->
                viewDataBinding.radioButton.isChecked = selected
            }
        }

        return viewDataBinding.root as RadioButton
    }

    private fun initRadioButtons() {
        val view = inflater.inflate(R.layout.feedback_questions_radio_buttons_container, null, false)

        radioButtonGroup = view.findViewById(R.id.radio_button_group)

        // Receives the view id of the checked button, which was set to an option id, and passes it
        // on as a string.
        radioButtonGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.updateAnswer(
                question,
                checkedId.toString()
            )
        }

        // A question whose options are null produces an empty group.
        question.options?.forEach {
            val radioButton = createRadioButtonAnswerView(option = it)
            radioButtonGroup.addView(radioButton)
        }

        addView(view)
    }
}
