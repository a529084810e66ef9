/*
 * Binds a selected-interest card to one Answer and one interests view model, and removes the
 * answer through the view model when the inner layout is clicked. The setters set dirty bits and
 * request a rebind; executeBindings then writes the answer's title and, on a full invalidation,
 * attaches the click listener. The view model is only read when a click happens, so changing it
 * alone changes no view.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickCallback;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.interests.TalentWizardStepInterestsViewModel;

public class TalentWizardInterestsAnswerBindingImpl extends WizardStepInterestSelectedBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Created once with source id 1 and attached to the inner LinearLayout during the first full
     * pass.
     */
    private final View.OnClickListener clickListener;
    private final CardView mboundView0;
    private final LinearLayout  mboundView1;
    private final TextView mboundView2;
    /**
     * 0x1 marks a new answer, 0x2 a new view model and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        SPARSE_VIEW_IDS = null;
    }

    public TalentWizardInterestsAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the three views (card, inner layout, title text) by binding index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEW_IDS));
    }

    private TalentWizardInterestsAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is observed, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than answer or viewModel, leaving the binding unchanged.
        if (BR.answer == variableId) {
            setAnswer((Answer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TalentWizardStepInterestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(Answer Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TalentWizardStepInterestsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so this only schedules a pass that writes
            // nothing; the new view model is used at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // answer
        Answer answer = mAnswer;
        // viewModel
        TalentWizardStepInterestsViewModel viewModel = mViewModel;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before the view model is set is dropped; the current answer, which may be null,
        // is passed on unchanged.
        if (viewModelJavaLangObjectNull) {



            viewModel.removeAnswer(answer);
        }
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock so changes made during this pass schedule
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        String answerTitle = null;
        Answer answer = mAnswer;

        // Runs for a new answer or a full invalidation; with a null answer the title stays null
        // and the text view is cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (answer != null) {

                        // answer.title
                        answerTitle = answer.getTitle();
                    }

        }

        // Attached only on a full invalidation, as in the constructor's first pass, since the
        // listener never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, answerTitle);
        }
    }
}
