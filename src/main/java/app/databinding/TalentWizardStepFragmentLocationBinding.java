/*
 * Binds the location step of the talent wizard. It maps twelve layout views, and on each pass it
 * sets the question text from the step and the category icon and tint from the view model. It
 * wires the search box and the button to the view model, and shows the answers list and the button
 * state from three observed LiveData. Setters and LiveData observers only set bits in mDirtyFlags;
 * executeBindings takes and clears them under the lock and runs just the blocks whose mask hits a
 * set bit. The flag LiveData are fetched only on a view model change or a full invalidate and are
 * kept in fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velsazo.fontys.BR;
import com.velsazo.mijnstucommapp.models.talent.Step;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationViewModel;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

/**
 * Binding of talent_wizard_step_fragment_location. The tree holds its base class
 * (TalentWizardStepLocationBinding2) but not the class the data binding compiler generated for it;
 * this one maps the views in the order of the base class, keeps the variables and rebinds on their
 * change. The layout's expressions are not in the tree: the screen sets the views it shows (the radius
 * rows, the map, the city name typed back); this binding binds what the view model offers that no
 * other caller reads, as the other wizard steps' bindings do: the question, the category icon, the
 * city search (typed text to onSearchQueryChanged, the answers list, hidden when nothing matches) and
 * the button (enabled by isAnswerReady, submitIfReady on a tap).
 */
public class TalentWizardStepFragmentLocationBinding extends TalentWizardStepLocationBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 step, 0x2 view model, 0x4 full invalidate, 0x8 answers, 0x10 nothing-matches flag,
     * 0x20 answer-ready flag. The value starts as all ones until the constructor's invalidateAll
     * sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept between passes, so a pass started by this flag's own change reads the instance
     * registered under id 1 instead of asking the view model for a new one.
     */
    private androidx.lifecycle.LiveData<Boolean> nothingMatches;
    private androidx.lifecycle.LiveData<Boolean> answerReady;

    public TalentWizardStepFragmentLocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TalentWizardStepFragmentLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, ids 0 to 2, matching the updateLiveDataRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 3
            , (Button) bindings[1]
            , (CardView) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (NestedScrollViewWithTransparentHeader) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.button.setTag(null);
        this.cardView.setTag(null);
        this.editText.setTag(null);
        this.imageView.setTag(null);
        this.firstLayout.setTag(null);
        this.llRadiusOptions.setTag(null);
        this.scrollView.setTag(null);
        this.firstRelativeLayout.setTag(null);
        this.rlTalentWizardStepLocationContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.step == variableId) {
            setStep((Step) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TalentWizardStepLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStep(Step Step) {
        this.step = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }

    public void setViewModel(TalentWizardStepLocationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local fields: 0 the answers, 1 the "nothing matches" flag, 2 the answer-ready flag
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Step step = this.step;
        TalentWizardStepLocationViewModel viewModel = this.viewModel;
        // 0x5 is the step bit plus full invalidate; a null step sets the question text to null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, step != null ? step.getQuestion() : null);
        }
        // The icon and tint are left unchanged while no view model is set.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            app.ui.bindings.BindingAdapters.setImageRes(this.imageView, viewModel.getCategoryIcon());
            app.ui.bindings.BindingAdapters.setImageTint(this.imageView, viewModel.getCategoryColor(), false);
        }
        // Only a full invalidate wires these listeners. They read the viewModel field when the
        // event fires, so a later setViewModel takes effect without rewiring, and events that
        // arrive before any view model is set are dropped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.editText.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable text) {
                    if (TalentWizardStepFragmentLocationBinding.this.viewModel != null) {
                        TalentWizardStepFragmentLocationBinding.this.viewModel.onSearchQueryChanged(text);
                    }
                }
            });
            this.button.setOnClickListener(view -> {
                if (TalentWizardStepFragmentLocationBinding.this.viewModel != null) {
                    TalentWizardStepFragmentLocationBinding.this.viewModel.submitIfReady();
                }
            });
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xe is view model, invalidate or answers: the answers LiveData is re-registered
            // under id 0 and its current value is pushed to the list. Example: an answers emission
            // sets 0x8, so this block runs while the 0x6, 0x16 and 0x26 blocks below do not,
            // leaving the stored flag LiveData and the list visibility as they were.
            androidx.lifecycle.LiveData<java.util.List<com.velsazo.mijnstucommapp.models.talent.Answer>> answers = viewModel != null ? viewModel.answers : null;
            updateLiveDataRegistration(0, answers);
            app.ui.bindings.BindingAdapters.setAnswers(this.recyclerView, answers != null ? answers.getValue() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the view model makes a new combined LiveData on each call: taken once per view model
            nothingMatches = viewModel != null ? viewModel.hasVisibleAnswers() : null;
            updateLiveDataRegistration(1, nothingMatches);
            answerReady = viewModel != null ? viewModel.isAnswerReady() : null;
            updateLiveDataRegistration(2, answerReady);
        }
        // 0x16 is view model, invalidate or the nothing-matches flag. A null LiveData or null
        // value unboxes to false, which shows the list.
        if ((dirtyFlags & 0x16L) != 0) {
            this.recyclerView.setVisibility(safeUnbox(nothingMatches != null ? nothingMatches.getValue() : null) ? View.GONE : View.VISIBLE);
        }
        // 0x26 works the same way for the ready flag. Null unboxes to false, so the button stays
        // disabled until the view model reports a ready answer.
        if ((dirtyFlags & 0x26L) != 0) {
            this.button.setEnabled(safeUnbox(answerReady != null ? answerReady.getValue() : null));
        }
    }
}
