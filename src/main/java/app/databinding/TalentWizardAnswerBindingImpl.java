/*
 * Binds one answer option of the talent wizard interests step: the text view shows the answer
 * title, and a tap on the row passes that answer to the view model's addAnswer. No LiveData is
 * observed, so the row changes only after setAnswer, setViewModel or invalidateAll marks it dirty
 * and executeBindings runs.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickCallback;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.interests.TalentWizardStepInterestsViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * mDirtyFlags bits: 1 answer set, 2 view model set, 4 full invalidate.
 */
public class TalentWizardAnswerBindingImpl extends TalentWizardInterestsBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View.OnClickListener mcClickListener;
    private long mDirtyFlags = -1L;

    // Constructors
    public TalentWizardAnswerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {

        // Two views: the root row at index 0 and the title text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    private TalentWizardAnswerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {

        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // listeners
        this.mcClickListener = new ClickCallback(this, 1);
        // Runs last so the first pass also attaches the click listener, which only bit 4 binds.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 4 passes both masks used in executeBindings, 0x5 and 0x4.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();

    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {


        return false;

    }

    @Override
    public final void onViewClick(final int id, final View view0) {
        // localize variables for thread safety
        final Answer answer = this.answer;
        // Fields are read once at click time. With no view model the tap does nothing, and a null
        // answer is passed on.
        final TalentWizardStepInterestsViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.addAnswer(answer);

        }
    }

    public void setAnswer(@Nullable final Answer answer) {

        this.answer = answer;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();

    }

    public void setViewModel(@Nullable final TalentWizardStepInterestsViewModel viewModel) {

        // Bit 2 is in no mask of executeBindings, so a new view model repaints nothing; it matters
        // only when a click reads it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        String answerTitleValue;


        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }

        final Answer answer = this.answer;

        answerTitleValue = null;

        // Runs on bit 1 or 4. A null answer leaves the text null.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                // answer != null ? answer.getTitle() : null
                if (answer != null)
                    answerTitleValue = answer.getTitle();
            }
        }

        // The listener never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            final android.widget.LinearLayout LinearLayout_mboundView0 = this.mboundView0;
            final android.view.View.OnClickListener OnClickListener_mcClickListener = this.mcClickListener;
            LinearLayout_mboundView0.setOnClickListener(OnClickListener_mcClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            final android.widget.TextView TextView_mboundView1 = this.mboundView1;
            TextViewBindingAdapter.setText(TextView_mboundView1, answerTitleValue);
        }

    }


    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Returns false for any other id.
        boolean variableSet = true;
        if (BR.answer == variableId) {
            setAnswer((Answer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TalentWizardStepInterestsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

}
