/*
 * Shows a star-rating survey question with an optional written explanation, both in two-way sync
 * with the SurveyViewModel. One coroutine collects state and pushes the stored rating and comment
 * into the StarRatingBarView and text field. It also hides the explanation area while the rating
 * is 0 or less. The rating listener and a TextWatcher send user changes back through updateAnswer:
 * the rating as the answer string and the text as the comment. The view is built in code because
 * it has no XML-inflation constructor.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.questions

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion
import com.velsazo.mijnstucommapp.ui.views.StarRatingBarView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.viewScope

@SuppressLint("ViewConstructor")
class StarsReviewViewGroup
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
        initStarRatingView()
    }

    private fun initStarRatingView() {
        val view =
            inflater.inflate(R.layout.feedback_star_rating_question, null, false)
        val explanation = view.findViewById<TextInputEditText>(R.id.star_rating_explanation)
        val explanationContainer =
            view.findViewById<View>(R.id.star_rating_explanation_container)
        val ratingBar = view.findViewById<StarRatingBarView>(R.id.star_rating)


        // Runs for every state emission and drives both widgets from it. The visibility check
        // reads the bar after any setRating, so a rating restored from state reveals the
        // explanation in the same pass.
        viewScope(this).launch {
            viewModel.state.collectLatest { state ->
                val answer = state.answers.first { it.questionId == question.id }.answer

                // Sets the current rating
                if (answer.isNotEmpty() && ratingBar.getRating() != answer[0].toInt()) {
                    ratingBar.setRating(answer[0].toInt())
                }

                val comment = state.answers.first { it.questionId == question.id }.comment

                // setText would fire the TextWatcher below, which calls updateAnswer and emits
                // state again. Comparing first stops that loop.
                if (explanation.text.toString() != comment) {
                    explanation.setText(comment)
                }

                // Shows the explanation of the rating, if > 0
                explanationContainer.visibility = if (ratingBar.getRating() > 0) VISIBLE else GONE
            }
        }

        // Each rating is stored as its decimal string, so 3 stars becomes "3", which the collector
        // parses back.
        ratingBar.setOnRatingBarChangeListener(object : StarRatingBarView.OnRatingBarChangeListener {
            override fun onRatingChanged(rating: Int) {
                viewModel.updateAnswer(question, rating.toString())
            }
        })

        explanation.addTextChangedListener(object : TextWatcher {    // Updates the explanation when it changes
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // we ignore this
            }

            override fun afterTextChanged(s: Editable?) {
                // Stores the text as the comment of the answer
                viewModel.updateAnswer(
                    question,
                    comment = s.toString()
                )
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
