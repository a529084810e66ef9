/*
 * Shows a free-text survey question and keeps its text field in two-way sync with the
 * SurveyViewModel. A coroutine collects state and writes the stored answer into the field, while a
 * TextWatcher sends each edit back through updateAnswer. The view is built in code from the
 * question and view model, because it has no XML-inflation constructor.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.questions

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.viewScope

@SuppressLint("ViewConstructor")
class OpenQuestionsViewGroup
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val question: FeedbackQuestion,
    val viewModel: SurveyViewModel
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /** Creates a `LayoutInflater` that will be used to inflate views. */
    private val inflater = LayoutInflater.from(context)

    init {
        initView()
    }

    private fun initView() {
        val view = inflater.inflate(R.layout.feedback_open_question, null, false)

        val input = view.findViewById<TextInputEditText>(R.id.open_question_answer)

        viewScope(this).launch {
            viewModel.state.collectLatest { state ->
                // Falls back to an empty answer when none was given yet
                val answer = state.answers.first { it.questionId == question.id }.answer.getOrElse(0) { "" }

                // setText fires the TextWatcher below, which calls updateAnswer and emits new
                // state. Skipping equal text breaks that loop and leaves the cursor alone while
                // the user types.
                if (input.text.toString() != answer) {
                    input.setText(answer)
                }
            }
        }

        input.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // we ignore this
            }

            override fun afterTextChanged(s: Editable?) {
                // Updates the answer when the text changes
                viewModel.updateAnswer(question, s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // we ignore this
            }
        })

        addView(view)
    }
}
