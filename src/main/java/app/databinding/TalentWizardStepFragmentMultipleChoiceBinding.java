/*
 * Binds one multiple-choice step of the talent wizard to its view model and step data, and keeps
 * the header, progress bar, options list, search field and bottom bar in sync. Setters and
 * LiveData change handlers only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits, works out the values each dirty group needs and writes only
 * those groups to the views. Clicks and the keyboard search action come back through onViewClick
 * and onEditorAction2, keyed by callback id, and are forwarded to the view model. An included
 * status card shows when there is no internet and is refreshed, invalidated and given the
 * lifecycle owner together with this binding.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.KeyEvent;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.BindingAdapters;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.binding.callback.ClickCallback;
import app.binding.callback.EditorActionListenerImpl;
import androidx.appcompat.content.res.AppCompatResources;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.talent.Answer;
import com.velsazo.mijnstucommapp.models.talent.Step;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.multiple_choice.TalentWizardStepMultipleChoiceViewModel;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;
import com.velsazo.mijnstucommapp.ui.views.SectionedProgressIndicator;

import java.util.List;

/**
 * Implements both callback listener interfaces so that every click and editor listener created in
 * the constructor routes back into this object with its numeric id.
 */
public class TalentWizardStepFragmentMultipleChoiceBinding extends TalentWizardStepMultipleChoiceBinding implements ClickCallback.Listener, EditorActionListenerImpl.EditorActionCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but are not reached through binding tags, mapped to their slots 18 to
     * 20 in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener below carries a fixed callback id (5, 1, 2, 3, 4), and onViewClick or
     * onEditorAction2 switch on that id.
     */
    private final View.OnClickListener mCallbackClear;
    private final View.OnClickListener mCallbackBack;
    private final TextView.OnEditorActionListener mCallbackEditor;
    private final View.OnClickListener mCallbackHeader;
    private final View.OnClickListener mCallbackNext;
    /**
     * Binding of the included no-internet card, held in slot 17 of the bindings array.
     */
    private final StatusCardBinding placeholder;
    private final ImageView mboundView1;
    private final CardView mboundView11;
    private final ImageView mboundView12;
    private final ImageView mboundView2;
    private final RelativeLayout mboundView4;
    private final CardView mboundView6;
    private final SectionedProgressIndicator mboundView7;
    private final TextView mboundView8;
    private final LinearLayout mLlHeader;
    /**
     * Created lazily on the first view-model rebind and then reused, with only its target view
     * model swapped.
     */
    private ViewModelTextWatcher mViewModelTextListener;
    /**
     * Bits 1, 2, 4, 8 and 16 mark the LiveData with registration ids 0 to 4, 32 marks step, 64
     * marks viewModel and 128 marks a full rebind; guarded by this object's lock.
     */
    private long mDirtyFlags;

    static {
        // The layout has 21 mapped views. The include at index 13 becomes bindings[17] as a
        // StatusCardBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(13, new String[]{"card_placeholder_full_screen_no_margin"}, new int[]{17}, new int[]{R.layout.card_placeholder_full_screen_no_margin});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_talent_step_multiple_choice_header, 18);
        sViewsWithIds.put(R.id.nsvwth_talent_wizard_step_single_choice, 19);
        sViewsWithIds.put(R.id.iv_dotted_line_under, 20);
    }

    /**
     * Resolves all 21 views in the inflated layout once, then hands the array to the private
     * constructor.
     */
    public TalentWizardStepFragmentMultipleChoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * The literal 5 passed to the superclass is the number of LiveData registration slots,
     * matching ids 0 to 4 used in executeBindings.
     */
    private TalentWizardStepFragmentMultipleChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (Button) bindings[14]//nextButton
                , (Button) bindings[16]//backButton
                , (EditText) bindings[7]//answerInput
                , (DashDividerLine) bindings[20]//iv_dotted_line_under
                , (LinearLayout) bindings[6]//container
                , (NestedScrollViewWithTransparentHeader) bindings[19]//nsvwth_talent_wizard_step_single_choice
                , (RelativeLayout) bindings[18]//rl_talent_step_multiple_choice_header
                , (RelativeLayout) bindings[0]//bottomBar
                , (RecyclerView) bindings[11]//optionsList
                , (TextView) bindings[9]//titleView
                , (TextView) bindings[12]);//descriptionView
        // Every bit is marked dirty while the views are wired; the invalidateAll call at the end
        // narrows this to the 0x80 bit, which every update mask in executeBindings contains, so
        // the first pass writes every view.
        this.mDirtyFlags = -1L;
        // Clearing the tags left over from view lookup stops the framework from treating these
        // views as unbound layout roots.
        this.nextButton.setTag(null);
        this.backButton.setTag(null);
        this.answerInput.setTag((Object) null);
        this.container.setTag((Object) null);

        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag((Object) null);

        mboundView2 = (ImageView) bindings[10];
        mboundView2.setTag(null);
        mboundView4 = (RelativeLayout) bindings[13];
        mboundView4.setTag(null);
        placeholder = (StatusCardBinding) bindings[17];
        // Registering the included card as a child binding lets this binding execute its pending
        // bindings and forward lifecycle calls to it.
        setContainedBinding(placeholder);
        mboundView6 = (CardView) bindings[15];
        mboundView6.setTag(null);

        mboundView7 = (SectionedProgressIndicator) bindings[2];
        mboundView7.setTag(null);

        mboundView11 = (CardView) bindings[3];
        mboundView11.setTag((Object) null);
        mboundView12 = (ImageView) bindings[4];
        mboundView12.setTag(null);
        mboundView8 = (TextView) bindings[5];
        mboundView8.setTag(null);
        mLlHeader = (LinearLayout) bindings[8];
        mLlHeader.setTag(null);
        rlTalentWizardStepMultipleChoiceContainer.setTag(null);
        optionsList.setTag(null);
        titleView.setTag(null);
        descriptionView.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        mCallbackClear = new ClickCallback(this, 5);
        mCallbackBack = new ClickCallback(this, 1);
        mCallbackEditor = new EditorActionListenerImpl(this, 2);
        mCallbackHeader = new ClickCallback(this, 3);
        mCallbackNext = new ClickCallback(this, 4);
        // Requests the first full bind now that all views and callbacks exist.
        invalidateAll();
    }

    /**
     * Called through onFieldChange for registration id 2, the allSelected LiveData; any field id
     * other than 0 is reported as not handled so no rebind is scheduled.
     */
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> param1, int param2) {
        if (param2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }

    private boolean onChangeViewModelAnswers(LiveData<List<Answer>> param1, int param2) {
        if (param2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    private boolean onChangeViewModelSearchable(LiveData<Boolean> param1, int param2) {
        if (param2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
        }
    }

    private boolean onChangeViewModelVisible(MutableLiveData<Boolean> param1, int param2) {
        if (param2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeViewModelisLoading(LiveData<Boolean> param1, int param2) {
        if (param2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
            return true;
        }
    }

    /**
     * Also reports pending work when only the included card is dirty, so a caller waiting on this
     * binding does not miss card updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.placeholder.hasPendingBindings()) {

            return true;
        }
        return false;
    }

    /**
     * Drops any earlier partial flags and replaces them with the single full-rebind bit, so the
     * next pass rewrites one-time listeners and static texts as well as every observed value.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.placeholder.invalidateAll();
        super.requestRebind();
    }

    /**
     * Maps a LiveData registration id, the first argument of each updateLiveDataRegistration call
     * in executeBindings, to the handler that sets that LiveData's dirty bit; unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int param1, Object param2, int param3) {

        switch (param1) {
            case 0:
                return onChangeViewModelVisible((MutableLiveData) param2, param3);
            case 1:
                return onChangeViewModelAnswers((LiveData) param2, param3);
            case 2:
                return onChangeViewModelEnabled((MutableLiveData) param2, param3);
            case 3:
                return onChangeViewModelSearchable((LiveData) param2, param3);
            case 4:
                return onChangeViewModelisLoading((LiveData) param2, param3);
            default:
                return false;
        }
    }

    /**
     * The card holds its own LiveData observers, so it needs the same lifecycle owner to start and
     * stop with this screen.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.placeholder.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only for the step and viewModel variables; any other id is left untouched and
     * reported as unknown.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (BR.step == variableId) {
            setStep((Step) variable);
        } else if (BR.viewModel != variableId) {
            z = false;
        } else {
            setViewModel((TalentWizardStepMultipleChoiceViewModel) variable);
        }
        return z;
    }

    /**
     * Callback id 2 from the search field's editor listener; without a view model the action is
     * reported as not consumed, so the keyboard keeps its default behaviour.
     */
    @Override
    public final boolean onEditorAction2(int callbackId, TextView textViewc, int num, KeyEvent keyEvent2) {
        boolean res;
        TalentWizardStepMultipleChoiceViewModel viewModel = this.viewModel;
        boolean stateViewModel = viewModel != null;
        if (stateViewModel) {
            res = viewModel.onEditorSearchActionClicked();
        } else {
            res = false;
        }
        return res;
    }

    /**
     * Bit 32 makes the next pass re-read the question, the step progress and the searchable flag.
     */
    @Override
    public void setStep(Step step) {
        this.step = step;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }

    /**
     * Bit 64 is part of every view-model mask, so a new view model re-reads all five LiveData
     * sources and moves their observers to the new instances.
     */
    public void setViewModel(TalentWizardStepMultipleChoiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each case only acts when a view model is set; a click before it is bound does nothing.
     */
    @Override
    public final void onViewClick(int callbackId, View view) {
        TalentWizardStepMultipleChoiceViewModel viewModel;
        boolean stateViewModel;
        TalentWizardStepMultipleChoiceViewModel viewModel2;
        boolean stateViewModel5;
        switch (callbackId) {
            // Id 1 is mCallbackBack, attached to mboundView1 in the full-rebind block.
            case 1:
                viewModel = this.viewModel;
                stateViewModel = viewModel != null;
                if (stateViewModel) {
                    viewModel.resetScreen();
                    return;
                }
                return;
            // Id 3 is mCallbackHeader on the header row mLlHeader.
            case 3:
                viewModel2 = this.viewModel;
                stateViewModel5 = viewModel2 != null;
                if (stateViewModel5) {
                    viewModel2.onToggleAllClicked();
                    return;
                }
                return;
            // Id 4 is mCallbackNext on nextButton.
            case 4:
                viewModel2 = this.viewModel;
                stateViewModel5 = viewModel2 != null;
                if (stateViewModel5) {
                    viewModel2.onSubmit();
                    return;
                }
                return;
            // Id 5 is mCallbackClear, attached to backButton in the full-rebind block.
            case 5:
                viewModel2 = this.viewModel;
                stateViewModel5 = viewModel2 != null;
                if (stateViewModel5) {
                    viewModel2.onAllAnswersSelected();
                    return;
                }
                return;
            // Id 2 belongs to the editor listener and arrives through onEditorAction2 instead.
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a LiveData change during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Step step = this.step;
        TalentWizardStepMultipleChoiceViewModel viewModel = this.viewModel;
        String question;
        int currentStep;
        boolean searchable;
        // 0xa0 is step (32) plus full rebind (128); a null step or null fields unbox to 0 and
        // false, so progress shows 0 and the search container is hidden.
        if ((dirtyFlags & 0xa0L) != 0L) {
            Integer currentStepId;
            Boolean stepSearchable;
            if (step != null) {
                question = step.getQuestion();
                currentStepId = step.getCurrentStepId();
                stepSearchable = step.getSearchable();
            } else {
                stepSearchable = null;
                question = null;
                currentStepId = null;
            }
            currentStep = safeUnbox(currentStepId);
            searchable = safeUnbox(stepSearchable);
        } else {
            searchable = false;
            question = null;
            currentStep = 0;
        }
        int contentVisibility;
        int placeholderVisibility;
        boolean darkMode;
        ViewModelTextWatcher textWatcher;
        int tintColor;
        int imageTint;
        boolean clearEnabled;
        List<Answer> answers;
        int iconRes;
        int descriptionVisibility;
        String fillStructure;
        int listVisibility;
        int titleColor;
        String selectAllText;
        int checkAllTint;
        // 0xdf covers every bit except the step bit; each value is later written only under the
        // same mask that computed it, so the 0 and null fallbacks below never reach a view.
        if ((0xdfL & dirtyFlags) != 0L) {
            // Bits set in the local dirtyFlags above 0x80 in this method are not tested again
            // later on, so they do not change which views are updated.
            long visibleFlags = dirtyFlags & 0xc1L;
            if (visibleFlags != 0L) {
                LiveData<Boolean> visibleData;
                if (viewModel != null) {
                    visibleData = viewModel.internetAvailable;
                } else {
                    visibleData = null;
                }
                // Moves observer slot 0 to the current view model's internetAvailable LiveData,
                // releasing any earlier one; with null the slot is simply cleared.
                updateLiveDataRegistration(0, visibleData);
                boolean isVisible = safeUnbox(visibleData != null ? visibleData.getValue() : null);
                if (visibleFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (isVisible) {
                        flags = dirtyFlags | 0x800L;
                        extraFlags = 2097152L;
                    } else {
                        flags = dirtyFlags | 0x400L;
                        extraFlags = 1048576L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // With internet, content is VISIBLE (0) and the card GONE (8); without it the
                // values swap, for example false gives content 8 and placeholder 0.
                contentVisibility = isVisible ? 0 : 8;
                placeholderVisibility = isVisible ? 8 : 0;
            } else {
                placeholderVisibility = 0;
                contentVisibility = 0;
            }
            long viewModelFlags = dirtyFlags & 0xc0L;
            if (viewModelFlags != 0L) {
                if (viewModel != null) {
                    darkMode = viewModel.isDarkMode();
                    // One watcher instance per binding means the search field's listener is
                    // replaced in place instead of stacking a new one on each rebind.
                    ViewModelTextWatcher viewModelTextWatcher = this.mViewModelTextListener;
                    if (viewModelTextWatcher == null) {
                        viewModelTextWatcher = new ViewModelTextWatcher();
                        this.mViewModelTextListener = viewModelTextWatcher;
                    }
                    // setValue returns null for a null view model, so setTextWatcher in the apply
                    // step removes the watcher instead of leaving one that forwards to nothing.
                    textWatcher = viewModelTextWatcher.setValue(viewModel);
                    tintColor = viewModel.getCategoryColor();
                    iconRes = viewModel.getCategoryIcon();
                    fillStructure = viewModel.getStepStructure();
                    imageTint = viewModel.getIconColor();
                } else {
                    textWatcher = null;
                    darkMode = false;
                    tintColor = 0;
                    iconRes = 0;
                    fillStructure = null;
                    imageTint = 0;
                }
                if (viewModelFlags != 0L) {
                    dirtyFlags |= darkMode ? 131072L : 65536L;
                }
            } else {
                textWatcher = null;
                darkMode = false;
                tintColor = 0;
                iconRes = 0;
                fillStructure = null;
                imageTint = 0;
            }
            // 0xc2 fires for an answers change (2), a new view model (64) or a full rebind (128).
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData<List<Answer>> answersData;
                if (viewModel != null) {
                    answersData = viewModel.getAnswersLiveData();
                } else {
                    answersData = null;
                }
                updateLiveDataRegistration(1, answersData);
                if (answersData != null) {
                    answers = answersData.getValue();
                } else {
                    answers = null;
                }
            } else {
                answers = null;
            }
            // For example, when only allSelected changes the flags are 0x04: 0x04 & 0xc4 is
            // nonzero so this block runs, while 0x04 & 0xc0 is zero so the text watcher, icons and
            // bottom bar are left as they were.
            long allSelectedFlags = dirtyFlags & 0xc4L;
            if (allSelectedFlags != 0L) {
                LiveData<Boolean> allSelectedData;
                if (viewModel != null) {
                    allSelectedData = viewModel.allSelected;
                } else {
                    allSelectedData = null;
                }
                updateLiveDataRegistration(2, allSelectedData);
                boolean allSelected = safeUnbox(allSelectedData != null ? allSelectedData.getValue() : null);
                if (allSelectedFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (allSelected) {
                        flags = dirtyFlags | 0x200L | 0x2000L;
                        extraFlags = 32768L;
                    } else {
                        flags = dirtyFlags | 0x100L | 0x1000L;
                        extraFlags = 16384L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // All selected gives blue title and check icon with the deselect-all text;
                // otherwise black with the select-all text.
                TextView view = titleView;
                if (allSelected) {
                    titleColor = getColorFromResource(view, R.color.default_blue);
                } else {
                    titleColor = getColorFromResource(view, R.color.card_content_text_color_black);
                }
                if (allSelected) {
                    checkAllTint = getColorFromResource(mboundView2, R.color.default_blue);
                } else {
                    checkAllTint = getColorFromResource(mboundView2, R.color.card_content_text_color_black);
                }
                Resources resources;
                int textRes;
                if (allSelected) {
                    resources = titleView.getResources();
                    textRes = R.string.talent_wizard_interests_deselect_all;
                } else {
                    resources = titleView.getResources();
                    textRes = R.string.talent_wizard_interests_select_all;
                }
                selectAllText = resources.getString(textRes);
            } else {
                selectAllText = null;
                checkAllTint = 0;
                titleColor = 0;
            }
            // The hasSelectedAnswer value later decides whether backButton is enabled, and a null
            // LiveData or value counts as false.
            if ((dirtyFlags & 0xc8L) != 0L) {
                LiveData<Boolean> searchableData;
                if (viewModel != null) {
                    searchableData = viewModel.getHasSelectedAnswerLiveData();
                } else {
                    searchableData = null;
                }
                updateLiveDataRegistration(3, searchableData);
                clearEnabled = safeUnbox(searchableData != null ? searchableData.getValue() : null);
            } else {
                clearEnabled = false;
            }
            // Slot 4 observes the LiveData returned by isAllSelected(), and its value decides
            // whether the list or the description is shown.
            long emptyFlags = dirtyFlags & 0xd0L;
            if (emptyFlags != 0L) {
                LiveData<Boolean> emptyData;
                if (viewModel != null) {
                    emptyData = viewModel.isAllSelected();
                } else {
                    emptyData = null;
                }
                updateLiveDataRegistration(4, emptyData);
                boolean emptyVisible = safeUnbox(emptyData != null ? emptyData.getValue() : null);
                if (emptyFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (emptyVisible) {
                        flags = dirtyFlags | 0x80000L;
                        extraFlags = 8388608L;
                    } else {
                        flags = dirtyFlags | 0x40000L;
                        extraFlags = 4194304L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // true hides the options list (8) and shows descriptionView (0); false does the
                // reverse.
                listVisibility = emptyVisible ? 8 : 0;
                descriptionVisibility = emptyVisible ? 0 : 8;
            } else {
                listVisibility = 0;
                descriptionVisibility = 0;
            }
        } else {
            selectAllText = null;
            checkAllTint = 0;
            fillStructure = null;
            listVisibility = 0;
            textWatcher = null;
            iconRes = 0;
            titleColor = 0;
            placeholderVisibility = 0;
            contentVisibility = 0;
            clearEnabled = false;
            darkMode = false;
            answers = null;
            tintColor = 0;
            descriptionVisibility = 0;
            imageTint = 0;
        }
        // Recomputed after the view-model block so the bottom bar colour can use the darkMode and
        // tintColor values fetched there.
        long viewModelFlags = dirtyFlags & 0xc0L;
        int bottomBarColor;
        if (viewModelFlags != 0L) {
            // Dark mode forces a black background; otherwise the category colour is used, which is
            // 0 when no view model is set.
            if (darkMode) {
                bottomBarColor = getColorFromResource(rlTalentWizardStepMultipleChoiceContainer, R.color.black);
            } else {
                bottomBarColor = tintColor;
            }
        } else {
            bottomBarColor = 0;
        }

        // 0x80 is only set by invalidateAll(): one-time setup of listeners and static values
        if ((dirtyFlags & 0x80L) != 0L) {
            this.nextButton.setOnClickListener(this.mCallbackNext);
            this.backButton.setOnClickListener(this.mCallbackClear);
            this.answerInput.setOnEditorActionListener(this.mCallbackEditor);
            this.mboundView1.setOnClickListener(this.mCallbackBack);
            this.placeholder.setChecked(Boolean.TRUE);
            this.placeholder.setHintColor(getColorFromResource(getRoot(), R.color.default_blue));
            this.placeholder.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_website));
            this.placeholder.setHint(getRoot().getResources().getString(R.string.talent_wizard_placeholder_no_internet));
            this.placeholder.setElevation(getRoot().getResources().getDimension(R.dimen.zero_dp));
            this.mLlHeader.setOnClickListener(this.mCallbackHeader);
            TextView view = descriptionView;
            TextViewBindingAdapter.setText(view, view.getResources().getString(R.string.search_placeholder_text));
        }

        // The next button shares the placeholder card's visibility, so it shows only while the
        // no-internet card is shown.
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.nextButton.setVisibility(placeholderVisibility);
            this.placeholder.getRoot().setVisibility(placeholderVisibility);
            this.mboundView6.setVisibility(contentVisibility);
            this.mboundView11.setVisibility(contentVisibility);
        }

        if ((dirtyFlags & 0xc8L) != 0L) {
            this.backButton.setEnabled(clearEnabled);
        }

        if (viewModelFlags != 0L) {
            // Passing null for the other three callbacks leaves only the after-text hook, which
            // forwards each edit to onSearchQueryChanged.
            TextViewBindingAdapter.setTextWatcher(this.answerInput, null, null, textWatcher, null);
            BindingAdapters.setImageTint(this.mboundView1, imageTint, false);

            this.mboundView7.setFillStructure(fillStructure);

            BindingAdapters.setImageRes(this.mboundView12, iconRes);
            BindingAdapters.setImageTint(this.mboundView12, tintColor, false);

            // The colour int is wrapped as a drawable because the background adapter takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.rlTalentWizardStepMultipleChoiceContainer, Converters.convertColorToDrawable(bottomBarColor));
        }

        // Runs for a new step or a full rebind only; view-model changes never touch the question
        // or progress.
        if ((0xa0L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.container, searchable);
            this.mboundView7.setProgress(currentStep);
            TextViewBindingAdapter.setText(this.mboundView8, question);
        }

        if ((dirtyFlags & 0xc4L) != 0L) {
            BindingAdapters.setImageTint(this.mboundView2, checkAllTint, false);

            TextViewBindingAdapter.setText(titleView, selectAllText);
            titleView.setTextColor(titleColor);
        }

        // Applies the list and description visibilities worked out from the isAllSelected()
        // LiveData.
        if ((0xd0L & dirtyFlags) != 0L) {
            this.optionsList.setVisibility(listVisibility);
            this.descriptionView.setVisibility(descriptionVisibility);
        }

        // A null list is passed straight through when no view model or value is present.
        if ((dirtyFlags & 0xc2L) != 0L) {
            BindingAdapters.setAnswers(optionsList, answers);
        }

        // Runs the included card's own pending bindings, including the static values set in the
        // full-rebind block, in the same frame.
        executeBindingsOn(placeholder);
    }

    /**
     * Adapter between the search field's after-text-changed hook and the current view model.
     */
    public static class ViewModelTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private TalentWizardStepMultipleChoiceViewModel mViewModel;

        @Override
        public void afterTextChanged(Editable editable) {
            // Only reachable after setValue was given a non-null view model, since setValue
            // returns null otherwise and the watcher is then not installed.
            mViewModel.onSearchQueryChanged(editable);
        }

        public TalentWizardStepFragmentMultipleChoiceBinding.ViewModelTextWatcher setValue(TalentWizardStepMultipleChoiceViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
    }
}
