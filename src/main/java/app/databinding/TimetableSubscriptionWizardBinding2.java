/*
 * Binds the timetable subscription wizard screen to a TimetableSubscriptionWizardViewModel. It
 * observes seven LiveData values from the view model and records each change as a bit in
 * mDirtyFlags; on the next pass, executeBindings reads only the changed values and pushes them
 * into the header, icon, label, progress bar, option container and included placeholder card. Bits
 * 0x1 to 0x40 belong to local fields 0 to 6, 0x80 marks a new view model and 0x100 a full refresh,
 * so every update mask contains the last two. Header clicks arrive through RunnableCallback in
 * onActionClick and reach the view model only when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.BindingAdapters;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.RunnableCallback;
import androidx.appcompat.content.res.AppCompatResources;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.SearchResult;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import java.util.ArrayList;

public class TimetableSubscriptionWizardBinding2 extends TimetableSubscriptionWizardBinding implements RunnableCallback.Listener {

    /**
     * Describes which slots of the bindings array are filled by included layouts; the static block
     * builds it once and all instances share it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression and must
     * still be found.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final CustomHeader header2;
    private final View headerOverlay;
    private final ImageView iconView;
    private final LinearLayout optionContainer;
    private final CardPlaceholderBinding placeholder;
    private final View progressOverlay;
    private final Runnable onActionClickListener;
    private final Runnable onBackClickListener;
    /**
     * Bit set of pending updates: 0x1 to 0x40 for the seven observed LiveData fields, 0x80 for a
     * new view model and 0x100 for a full refresh. executeBindings reads and clears it under the
     * object lock.
     */
    private long mDirtyFlags;

    static {
        // The array has 11 slots; the card_placeholder layout included under the view in slot 6
        // lands in slot 9 as a CardPlaceholderBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(6, new String[] {"card_placeholder"}, new int[] {9},
                new int[] {R.layout.card_placeholder});
        sViewsWithIds = new SparseIntArray();
        // Slot 10 is reserved for the option container id, which is how the superclass receives
        // that LinearLayout.
        sViewsWithIds.put(R.id.timetable_subscription_wizard_select_option_container, 10);
    }

    public TimetableSubscriptionWizardBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills an 11-slot array with the views and the
        // included binding; the private constructor then unpacks that array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TimetableSubscriptionWizardBinding2(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching cases 0 to 6 in onFieldChange;
        // the views in slots 2, 8, 5 and 10 go to the superclass.
        super(bindingComponent, root, 7
                , (NestedScrollViewWithTransparentHeader) bindings[2]
                , (ProgressBar) bindings[8]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[10]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each bound view's tag is cleared after lookup, because the tag only served mapBindings
        // to locate the view.
        this.rootLayout.setTag(null);
        this.header2 = (CustomHeader) bindings[1];
        this.header2.setTag(null);
        this.headerOverlay = (View) bindings[3];
        this.headerOverlay.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.optionContainer = (LinearLayout) bindings[6];
        this.optionContainer.setTag(null);
        this.placeholder = (CardPlaceholderBinding) bindings[9];
        // Registers the placeholder as a contained binding, so its rebind requests run through
        // this binding.
        setContainedBinding(this.placeholder);
        this.progressOverlay = (View) bindings[7];
        this.progressOverlay.setTag(null);
        this.header.setTag(null);
        this.progressBar.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 come back as sourceId in onActionClick: 2 is wired to the right header
        // icon and 1 to the left one.
        this.onActionClickListener = new RunnableCallback(this, 2);
        this.onBackClickListener = new RunnableCallback(this, 1);
        // Schedules the first full binding pass so every view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-refresh bit; because every update mask in executeBindings contains
            // 0x100, the next pass recomputes every value.
            mDirtyFlags = 0x100L;
        }
        // The placeholder is invalidated as well, since its bindings run from this binding's pass.
        placeholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while this binding has any dirty bit set or the included
        // placeholder still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local field 0, which executeBindings registers with viewModel.getActionTextRes(), sets bit
     * 0x1. Returning true makes ViewDataBinding schedule a rebind; any fieldId other than 0 is
     * ignored.
     */
    private boolean onChangeCountLiveData(LiveData<Integer> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 4, registered with viewModel.getActionIconRes(), sets bit 0x10.
     */
    private boolean onChangeIconLiveData(LiveData<Integer> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3, registered with viewModel.optionsShown, sets bit 0x8.
     */
    private boolean onChangeLoadingLiveData(MutableLiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 6, the LiveData returned by viewModel.isLoading, sets bit 0x40.
     */
    private boolean onChangeEmptyLiveData(LiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 5, registered with viewModel.emptyState, sets bit 0x20.
     */
    private boolean onChangeBuddyLiveData(MutableLiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, viewModel.searchResults, sets bit 0x2.
     */
    private boolean onChangeResultsLiveData(MediatorLiveData<ArrayList<SearchResult>> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2, viewModel.title, sets bit 0x4.
     */
    private boolean onChangeTitleLiveData(MutableLiveData<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number that executeBindings passes to updateLiveDataRegistration;
        // each cast relies on that slot always holding the LiveData type registered there.
        switch (localFieldId) {
            case 0:
                return onChangeCountLiveData((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeResultsLiveData((MediatorLiveData<ArrayList<SearchResult>>) object, fieldId);
            case 2:
                return onChangeTitleLiveData((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeIconLiveData((LiveData<Integer>) object, fieldId);
            case 5:
                return onChangeBuddyLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeEmptyLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included placeholder so that its LiveData is
        // observed under the same lifecycle.
        this.placeholder.setLifecycleOwner(lifecycleOwner);
    }

    // Listener Stub Implementations
    @Override
    public final void onActionClick(int sourceId) {
        // Source id 2 comes from the right header icon and calls onWizardAction; id 1 comes from
        // the left icon and calls onBack. With no view model set, the click does nothing.
        switch (sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                TimetableSubscriptionWizardViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onWizardAction();
                }
                break;
            }
            case 1: {
                // viewModel
                TimetableSubscriptionWizardViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBack();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; for any other id the method returns false, telling the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TimetableSubscriptionWizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TimetableSubscriptionWizardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x80 appears in every update mask, so a new view model causes all of its values to
            // be re-read and all seven LiveData observers to be re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is only scheduled; executeBindings picks up the 0x80 bit on the next pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimetableSubscriptionWizardViewModel viewModel = this.viewModel;
        Integer actionTextRes = null;
        boolean loading = false;
        String title = null;
        int progressColor = 0;
        int overlayHeight = 0;
        int tintColor = 0;
        int iconVisibility = 0;
        float labelMarginTop = 0f;
        int actionIconRes = 0;
        int optionContainerVisibility = 0;
        int headerVisibility = 0;

        // viewModel.getActionTextRes()
        LiveData<Integer> viewModelGetActionTextRes = null;
        // viewModel.searchResults
        MediatorLiveData<ArrayList<SearchResult>> viewModelSearchResults = null;
        ArrayList<SearchResult> searchResults = null;
        // viewModel.isLoading(viewModel.searchResults.getValue())
        LiveData<Boolean> viewModelLoading = null;
        Boolean loadingValue = null;
        // viewModel.title
        MutableLiveData<String> viewModelTitle = null;
        // viewModel.optionsShown
        MutableLiveData<Boolean> viewModelOptionsShown = null;
        Boolean optionsShownValue = null;
        boolean optionsShown = false;
        // viewModel.getActionIconRes()
        LiveData<Integer> viewModelGetActionIconRes = null;
        Integer actionIconResValue = null;
        // viewModel.emptyState
        MutableLiveData<Boolean> viewModelEmptyState = null;
        Boolean emptyStateValue = null;
        boolean emptyState = false;

        // 0x1ff covers all nine bits; when none is set, no value is read, but the placeholder's
        // bindings still run at the end.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each section re-reads one value when its own bit, 0x80 or 0x100 is set. For example,
            // a title change sets only 0x4, so of these sections only the 0x184 one runs and the
            // other LiveData are not read.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        viewModelGetActionTextRes = viewModel.getActionTextRes();
                    }
                    // Registration runs even when the value is null, which drops the observer on a
                    // previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelGetActionTextRes);

                    if (viewModelGetActionTextRes != null) {
                        actionTextRes = viewModelGetActionTextRes.getValue();
                    }
            }
            // Loading is derived from the results: when 0x2 fires, isLoading is called again with
            // the new list and the LiveData it returns is re-registered in slot 6, which then
            // reports its own changes as 0x40.
            if ((dirtyFlags & 0x1c2L) != 0) {

                    if (viewModel != null) {
                        viewModelSearchResults = viewModel.searchResults;
                    }
                    updateLiveDataRegistration(1, viewModelSearchResults);

                    if (viewModelSearchResults != null) {
                        searchResults = viewModelSearchResults.getValue();
                    }
                    if (viewModel != null) {
                        viewModelLoading = viewModel.isLoading(searchResults);
                    }
                    updateLiveDataRegistration(6, viewModelLoading);

                    if (viewModelLoading != null) {
                        loadingValue = viewModelLoading.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so loading stays off until the
                    // LiveData holds a value.
                    loading = ViewDataBinding.safeUnbox(loadingValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(2, viewModelTitle);

                    if (viewModelTitle != null) {
                        title = viewModelTitle.getValue();
                    }
            }
            // These three values come from plain getters rather than LiveData, so they refresh
            // only on a new view model or a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        progressColor = viewModel.getProgressColor();
                        overlayHeight = viewModel.getDimensionPixelSize(R.dimen.header_default_transparent_header_overlay);
                        tintColor = viewModel.getTintColor();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        viewModelOptionsShown = viewModel.optionsShown;
                    }
                    updateLiveDataRegistration(3, viewModelOptionsShown);

                    if (viewModelOptionsShown != null) {
                        optionsShownValue = viewModelOptionsShown.getValue();
                    }

                    optionsShown = ViewDataBinding.safeUnbox(optionsShownValue);

                if((dirtyFlags & 0x188L) != 0) {
                    if(optionsShown) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // When options are shown, the icon is hidden and the label gets the card
                    // content top margin; otherwise the icon is visible and the margin comes from
                    // zero_dp.
                    iconVisibility = ((optionsShown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    labelMarginTop = optionsShown ? this.label.getResources().getDimension(R.dimen.card_content_margin_top) : this.label.getResources().getDimension(R.dimen.zero_dp);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        viewModelGetActionIconRes = viewModel.getActionIconRes();
                    }
                    updateLiveDataRegistration(4, viewModelGetActionIconRes);

                    if (viewModelGetActionIconRes != null) {
                        actionIconResValue = viewModelGetActionIconRes.getValue();
                    }

                    // A null icon resource unboxes to 0, which is then passed to setIconRight.
                    actionIconRes = ViewDataBinding.safeUnbox(actionIconResValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        viewModelEmptyState = viewModel.emptyState;
                    }
                    updateLiveDataRegistration(5, viewModelEmptyState);

                    if (viewModelEmptyState != null) {
                        emptyStateValue = viewModelEmptyState.getValue();
                    }

                    emptyState = ViewDataBinding.safeUnbox(emptyStateValue);

                if((dirtyFlags & 0x1a0L) != 0) {
                    if(emptyState) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // The header and option container are inverses: a true empty state hides the
                    // header and shows the container, while false or null (unboxed to false) does
                    // the opposite.
                    headerVisibility = ((emptyState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    optionContainerVisibility = ((emptyState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The click runnables, back icon description and placeholder icon and title do not depend
        // on view model data, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {

            CustomHeader.bindLeftIconClickRunnable(this.header2, this.onBackClickListener);
            CustomHeader.bindRightIconClickRunnable(this.header2, this.onActionClickListener);
            CustomHeader.bindLeftIconDescription(this.header2, R.string.access_content_description_icon_back);

            this.placeholder.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_timetable));
            this.placeholder.setTitle(this.getRoot().getResources().getString(R.string.timetable_subscription_wizard_placeholder_no_results));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            CustomHeader.bindRightIconDescription(this.header2, actionTextRes);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.header2.setIconRight(actionIconRes);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The pixel size is converted to float for setHeight, and the header and progress
            // overlays both get the same height.
            float overlayHeightFloat = overlayHeight;

            BindingAdapters.setHeight(this.headerOverlay, overlayHeightFloat);
            BindingAdapters.setImageTint(this.iconView, tintColor, false);
            this.placeholder.setBackgroundColor(tintColor);
            BindingAdapters.setHeight(this.progressOverlay, overlayHeightFloat);
            // setIndeterminateTintList exists only from API 21, so on older devices the progress
            // bar keeps its default tint.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(Converters.convertColorToColorStateList(progressColor));
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.iconView.setVisibility(iconVisibility);
            BindingAdapters.setMarginTop(this.label, labelMarginTop);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.optionContainer.setVisibility(optionContainerVisibility);
            this.header.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            // Runs when the results, the loading LiveData or the view model change, because
            // loading is derived from the results.
            BindingAdapters.setLoading(this.progressBar, loading, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.label, title);
            // The title is set both as the label's text and as its accessibility description, so
            // the two stay in step.
            AccessibilityHelper.setAccessibilityDescription(this.label, title, false, null);
        }
        // Runs the placeholder's pending bindings inside this pass, which applies the icon, title
        // and background color set above.
        ViewDataBinding.executeBindingsOn(placeholder);
    }
}
