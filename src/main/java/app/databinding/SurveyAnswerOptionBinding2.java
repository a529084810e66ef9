/*
 * Binds a single radio button to an answer option and shows the option's value as the button's
 * text. Only setAnswerOption sets a dirty bit (0x1) and requests a rebind. setQuestion and
 * setViewModel store their values without either. executeBindings reads neither of those two
 * values.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velsazo.mijnstucommapp.models.feedback.AnswerOption;
import com.velsazo.mijnstucommapp.models.feedback.FeedbackQuestion;
import com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyViewModel;

public class SurveyAnswerOptionBinding2 extends SurveyAnswerOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public SurveyAnswerOptionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SurveyAnswerOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[0]
            );
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is part of the option mask 0x9, so the first pass
                // writes the text even before an option is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. Any id other than these three returns false.
        if (BR.answerOption == variableId) {
            setAnswerOption((AnswerOption) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SurveyViewModel) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((FeedbackQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswerOption(AnswerOption answerOption) {
        this.mAnswerOption = answerOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answerOption);
        super.requestRebind();
    }
    @Override
    public void setQuestion(FeedbackQuestion question) {
        this.mQuestion = question;
    }
    @Override
    public void setViewModel(SurveyViewModel viewModel) {
        // Stores the view model only, with no dirty bit, notification or rebind request.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AnswerOption answerOption = mAnswerOption;
        String answerOptionValue = null;
        // 0x9 combines the option bit 0x1 and the full-rebind bit 0x8. Example: after
        // setAnswerOption, 0x1 & 0x9 is nonzero and the text is rewritten.
        long answerOptionFlags = dirtyFlags & 0x9L;

        // With a null option the value stays null and is still written as the button's text.
        if (answerOptionFlags != 0L && answerOption != null) {
            answerOptionValue = answerOption.getValue();
        }
        if (answerOptionFlags != 0L) {
            TextViewBindingAdapter.setText(this.radioButton, answerOptionValue);
        }
    }
}
