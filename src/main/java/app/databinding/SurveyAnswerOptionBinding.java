/*
 * Abstract binding for a single survey answer shown as a RadioButton. It keeps protected slots for
 * the answer option, its question and the survey view model. The setters are abstract, while each
 * getter returns its slot directly, so a getter yields null until something has been assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.feedback.AnswerOption;
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion;
import com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyViewModel;

public abstract class SurveyAnswerOptionBinding extends ViewDataBinding {
    public final RadioButton radioButton;
    protected AnswerOption mAnswerOption;
    protected FeedbackQuestion mQuestion;
    protected SurveyViewModel mViewModel;

    protected SurveyAnswerOptionBinding(Object bindingComponent, View root, int localFieldCount, RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }

    public abstract void setAnswerOption(AnswerOption value);

    /**
     * Returns the stored slot as is; no copy is made and no view is read.
     */
    public AnswerOption getAnswerOption() {
        return mAnswerOption;
    }

    public abstract void setQuestion(FeedbackQuestion value);

    public FeedbackQuestion getQuestion() {
        return mQuestion;
    }

    public abstract void setViewModel(SurveyViewModel value);

    public SurveyViewModel getViewModel() {
        return mViewModel;
    }
}
