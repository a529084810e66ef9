/*
 * Binds one single-choice step of the talent wizard. The step supplies the question, the progress
 * position and whether the search card shows. The view model supplies colours, an icon, the
 * progress structure, a filterable answer list and three LiveData values that drive visibility.
 * Setters and LiveData callbacks OR bits into mDirtyFlags; executeBindings takes and clears them,
 * re-points LiveData slots 0 to 2 at the current view model and writes only the affected views. An
 * included status card is invalidated, given the lifecycle owner and executed along with this
 * binding, and clicks and the search keyboard action come back through numbered callbacks to the
 * view model.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.models.talent.Step;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.single_choice.TalentWizardStepSingleChoiceViewModel;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;
import com.velsazo.mijnstucommapp.ui.views.SectionedProgressIndicator;

import java.util.List;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import app.binding.callback.EditorActionListenerImpl;

public class TalentWizardStepSingleChoiceBinding extends TalentWizardStepBinding2 implements ClickCallback.Listener, EditorActionListenerImpl.EditorActionCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 10, the placeholder container, holds an included card layout whose own binding is
        // placed in slot 12 (mboundView12).
        sIncludes.setIncludes(10,
            new String[]{"card_placeholder_full_screen_no_margin"},
            new int[]{12},
            new int[]{R.layout.card_placeholder_full_screen_no_margin}
        );
        // The header and the scroll view are found by id into slots 13 and 14; the other slots of
        // the 15 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_talent_step_single_choice_header, 13);
        sViewsWithIds.put(R.id.nsvwth_talent_wizard_step_single_choice, 14);
    }
    private final ImageView mIconView;
    private final RelativeLayout mPlaceholderContainer;
    private final StatusCardBinding mboundView12;
    private final SectionedProgressIndicator mProgressIndicator;
    private final CardView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final View.OnClickListener mOnIconClick;
    private final TextView.OnEditorActionListener mOnEditorAction;
    private final View.OnClickListener mOnButtonClick;
    /**
     * Created lazily in executeBindings and then reused, so the same watcher object is handed to
     * the search field on every rebind while only its view model is swapped.
     */
    private SearchTextWatcher mSearchTextWatcher;

    public TalentWizardStepSingleChoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TalentWizardStepSingleChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots (0, 1 and 2) that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3
            , (Button) bindings[11]
            , (CardView) bindings[6]
            , (EditText) bindings[7]
            , (NestedScrollViewWithTransparentHeader) bindings[14]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            );
        this.nextButton.setTag(null);
        this.searchCard.setTag(null);
        this.searchInput.setTag(null);
        this.mIconView = (ImageView) bindings[1];
        this.mIconView.setTag(null);
        this.mPlaceholderContainer = (RelativeLayout) bindings[10];
        this.mPlaceholderContainer.setTag(null);
        this.mboundView12 = (StatusCardBinding) bindings[12];
        // Registers the included card as a child binding of this one.
        setContainedBinding(this.mboundView12);
        this.mProgressIndicator = (SectionedProgressIndicator) bindings[2];
        this.mProgressIndicator.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlTalentWizardStepSingleChoiceContainer.setTag(null);
        this.rvAnswers.setTag(null);
        this.placeholderText.setTag(null);
        setRootTag(root);
        // Source ids 1 to 3 tell onViewClick and onEditorAction2 which listener fired: 1 for the
        // icon, 2 for the search field's editor action and 3 for the next button.
        mOnIconClick = new ClickCallback(this, 1);
        mOnEditorAction = new EditorActionListenerImpl(this, 2);
        mOnButtonClick = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask tested in executeBindings, so every view is
                // rewritten.
                mDirtyFlags = 0x20L;
        }
        // The included card is invalidated too, so its fixed attributes are applied again on the
        // next pass.
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card also counts; it is checked outside this lock because
        // that binding guards its own flags.
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.step == variableId) {
                setStep((Step) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((TalentWizardStepSingleChoiceViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setStep(Step Step) {
        this.mStep = Step;
        synchronized(this) {
            // Only the 0x28 mask includes this bit, so a step change refreshes the search card,
            // progress and question and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }
    public void setViewModel(TalentWizardStepSingleChoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside every view-model mask, so the next pass re-reads every view-model
            // value and re-points all three LiveData slots at the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls in executeBindings. Each handler
        // turns a LiveData change into its own dirty bit (0x1, 0x2 or 0x4) and returns true, which
        // causes a rebind to be requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAnswers((LiveData<List<Answer>>) object, fieldId);
            case 2 :
                return onChangeViewModelHasResults((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 is treated as a change; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswers(LiveData<List<Answer>> ViewModelAnswers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasResults(LiveData<Boolean> ViewModelHasResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included card as well, since LiveData registrations are
        // observed through the lifecycle owner.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Step step = mStep;
        TalentWizardStepSingleChoiceViewModel viewModel = mViewModel;
        String stepQuestion;
        int stepCurrentStepId;
        boolean stepSearchable;
        // Step values are refreshed on a step change (0x8) or full invalidation. safeUnbox turns a
        // null id into 0 and a null searchable into false, so a step without them shows progress 0
        // and hides the search card.
        if ((dirtyFlags & 0x28L) != 0) {
            Integer currentStepId;
            Boolean searchable;
            if (step != null) {
                stepQuestion = step.getQuestion();
                currentStepId = step.getCurrentStepId();
                searchable = step.getSearchable();
            } else {
                searchable = null;
                stepQuestion = null;
                currentStepId = null;
            }
            stepCurrentStepId = safeUnbox(currentStepId);
            stepSearchable = safeUnbox(searchable);
        } else {
            stepSearchable = false;
            stepQuestion = null;
            stepCurrentStepId = 0;
        }
        int loadingVisibility;
        int contentVisibility;
        boolean blackBackground;
        SearchTextWatcher searchTextWatcher;
        int themeColor;
        int iconTint;
        int answersVisibility;
        int stepIconRes;
        String fillStructure;
        List<Answer> answers;
        int placeholderVisibility;
        // 0x37 covers every bit except the step bit, so setStep alone skips all view-model work.
        if ((dirtyFlags & 0x37L) != 0) {
            long loadingFlags = dirtyFlags & 0x31L;
            if (loadingFlags != 0) {
                LiveData isLoading;
                if (viewModel != null) {
                    // Slot 0 observes the view model's internetAvailable LiveData; passing null
                    // when there is no view model drops the earlier subscription.
                    isLoading = viewModel.internetAvailable;
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(0, isLoading);
                // A null LiveData or a null value unboxes to false.
                boolean loading = safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                if (loadingFlags != 0) {
                    if (loading) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // When the value is true, the card mboundView3 is shown and both nextButton and
                // the status card are hidden. For example, a null value gives false, so
                // contentVisibility is VISIBLE and loadingVisibility is GONE.
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
                contentVisibility = loading ? View.GONE : View.VISIBLE;
            } else {
                contentVisibility = 0;
                loadingVisibility = 0;
            }
            long viewModelFlags = dirtyFlags & 0x30L;
            if (viewModelFlags != 0) {
                if (viewModel != null) {
                    blackBackground = viewModel.isDarkMode();
                    // Reusing the stored watcher rather than creating one per pass keeps the
                    // listener passed to setTextWatcher the same object.
                    SearchTextWatcher watcher = mSearchTextWatcher;
                    if (watcher == null) {
                        watcher = new SearchTextWatcher();
                        mSearchTextWatcher = watcher;
                    }
                    // setValue returns the watcher itself here, because viewModel is known to be
                    // non-null.
                    searchTextWatcher = watcher.setValue(viewModel);
                    themeColor = viewModel.getCategoryColor();
                    stepIconRes = viewModel.getCategoryIcon();
                    fillStructure = viewModel.getStepStructure();
                    iconTint = viewModel.getIconColor();
                } else {
                    searchTextWatcher = null;
                    blackBackground = false;
                    themeColor = 0;
                    stepIconRes = 0;
                    fillStructure = null;
                    iconTint = 0;
                }
                if (viewModelFlags != 0) {
                    dirtyFlags |= blackBackground ? 0x8000L : 0x4000L;
                }
            } else {
                searchTextWatcher = null;
                blackBackground = false;
                themeColor = 0;
                stepIconRes = 0;
                fillStructure = null;
                iconTint = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<List<Answer>> viewModelAnswers;
                if (viewModel != null) {
                    // Slot 1 observes the filtered answers, so a change in the filter result lands
                    // in 0x2 and refreshes only the list contents.
                    viewModelAnswers = viewModel.getFilteredAnswers();
                } else {
                    viewModelAnswers = null;
                }
                updateLiveDataRegistration(1, viewModelAnswers);
                if (viewModelAnswers != null) {
                    answers = viewModelAnswers.getValue();
                } else {
                    answers = null;
                }
            } else {
                answers = null;
            }
            long placeholderFlags = dirtyFlags & 0x34L;
            if (placeholderFlags != 0) {
                LiveData<Boolean> placeholderShown;
                if (viewModel != null) {
                    // Slot 2: when hasNoVisibleAnswers holds true, placeholderText is shown and
                    // rvAnswers is hidden; false or null shows the list instead.
                    placeholderShown = viewModel.hasNoVisibleAnswers();
                } else {
                    placeholderShown = null;
                }
                updateLiveDataRegistration(2, placeholderShown);
                boolean showPlaceholder = safeUnbox(placeholderShown != null ? placeholderShown.getValue() : null);
                if (placeholderFlags != 0) {
                    if (showPlaceholder) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                placeholderVisibility = showPlaceholder ? View.VISIBLE : View.GONE;
                answersVisibility = !showPlaceholder ? View.VISIBLE : View.GONE;
            } else {
                answersVisibility = 0;
                placeholderVisibility = 0;
            }
        } else {
            answersVisibility = 0;
            answers = null;
            placeholderVisibility = 0;
            stepIconRes = 0;
            searchTextWatcher = null;
            contentVisibility = 0;
            loadingVisibility = 0;
            fillStructure = null;
            blackBackground = false;
            themeColor = 0;
            iconTint = 0;
        }
        long viewModelDirty = dirtyFlags & 0x30L;
        // The background is black in dark mode and the category colour otherwise. For example,
        // with isDarkMode false and category colour C, the container gets a colour drawable of C.
        // When the view model is not dirty the value is 0, and the block below that would use it
        // is skipped.
        int backgroundColor = viewModelDirty != 0
                ? (blackBackground ? getColorFromResource(this.rlTalentWizardStepSingleChoiceContainer, R.color.black) : themeColor)
                : 0;
        // Runs only on full invalidation. It sets the three listeners and the status card's fixed
        // checked state, hint colour, icon, hint text and zero elevation, plus the placeholder
        // text; none of these change on later passes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.nextButton.setOnClickListener(mOnButtonClick);
            this.searchInput.setOnEditorActionListener(mOnEditorAction);
            this.mIconView.setOnClickListener(mOnIconClick);
            this.mboundView12.setChecked(Boolean.TRUE);
            this.mboundView12.setHintColor(getColorFromResource(getRoot(), R.color.default_blue));
            this.mboundView12.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_website));
            this.mboundView12.setHint(getRoot().getResources().getString(R.string.talent_wizard_placeholder_no_internet));
            this.mboundView12.setElevation(getRoot().getResources().getDimension(R.dimen.zero_dp));
            TextView view = this.placeholderText;
            TextViewBindingAdapter.setText(view, view.getResources().getString(R.string.search_placeholder_text));
        }

        // The content and card visibility are rewritten when the internetAvailable value, the view
        // model or everything is dirty.
        if ((dirtyFlags & 0x31L) != 0) {
            this.nextButton.setVisibility(contentVisibility);
            this.mboundView12.getRoot().setVisibility(contentVisibility);
            this.mboundView3.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setVisible(this.searchCard, stepSearchable);
            this.mProgressIndicator.setProgress(stepCurrentStepId);
            TextViewBindingAdapter.setText(this.mboundView5, stepQuestion);
        }
        if (viewModelDirty != 0) {
            // When there is no view model, the watcher passed is null, so the search field is left
            // without an after-text-changed watcher.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, searchTextWatcher, null);
            BindingAdapters.setImageTint(this.mIconView, iconTint, false);
            this.mProgressIndicator.setFillStructure(fillStructure);
            BindingAdapters.setImageRes(this.mboundView4, stepIconRes);
            BindingAdapters.setImageTint(this.mboundView4, themeColor, false);
            ViewBindingAdapter.setBackground(this.rlTalentWizardStepSingleChoiceContainer, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.rvAnswers.setVisibility(answersVisibility);
            this.placeholderText.setVisibility(placeholderVisibility);
        }
        // The current answer list, possibly null, is handed to the list through the shared adapter
        // helper whenever answers or the view model change.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setAnswers(this.rvAnswers, answers);
        }
        // Runs the included card's pending bindings last, after its attributes and root visibility
        // were set above.
        executeBindingsOn(mboundView12);
    }

    // source 1: icon click, source 3: button click
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // mViewModel is read at click time, so a click that arrives while no view model is set
        // does nothing.
        TalentWizardStepSingleChoiceViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.navigateBack();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.resetScreen();
                }
                break;
            }
        }
    }
    @Override
    public final boolean onEditorAction2(int sourceId , TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2) {
        // sourceId is not checked because only one editor listener (source 2) exists; without a
        // view model the method returns false.
        TalentWizardStepSingleChoiceViewModel viewModel = mViewModel;
        boolean result = false;
        if (viewModel != null) {
            result = viewModel.onEditorSearchActionClicked();
        }
        return result;
    }
    // flags: 0x1 viewModel.isLoading, 0x2 answers, 0x4 placeholder shown, 0x8 step, 0x10 viewModel, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Bridges the binding library's after-text-changed callback to the view model's search query.
     */
    public static class SearchTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private TalentWizardStepSingleChoiceViewModel viewModelVar;

        public SearchTextWatcher setValue(TalentWizardStepSingleChoiceViewModel value) {
            this.viewModelVar = value;
            // Returning null for a null view model means the search field gets no watcher, rather
            // than one that forwards to null.
            return  (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(Editable value) {
            // The Editable itself is passed on, not a String copy of it.
            this.viewModelVar.setSearchQuery(value);
        }
    }
}
