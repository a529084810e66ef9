/*
 * Binds the privacy settings screen to a PrivacyViewModel: a header with a back icon, a scroll
 * view with an HTML statement label, a progress bar, a pull-to-refresh layout and an included
 * placeholder card. Most inputs are LiveData. executeBindings registers each one in one of eight
 * slots, and when one emits, onFieldChange maps the slot to a dirty bit so the next pass refreshes
 * only the views that depend on it. A new view model or invalidateAll refreshes everything. The
 * included placeholder binding is invalidated, given the lifecycle owner and executed alongside
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.settings.privacy.PrivacyViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;
import app.ui.bindings.HtmlTextViewHelper;

public class PrivacySettingsBinding extends PrivacyScreenBinding implements RunnableCallback.Listener, RefreshCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding has nine slots. The layout at slot 1 (the RelativeLayout) includes
        // card_placeholder_full_screen, whose binding lands in slot 7 and becomes mboundView01.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"card_placeholder_full_screen"},
            new int[] {7},
            new int[] { R.layout.card_placeholder_full_screen});
        // Slot 8 is the detail card, located by id because it has no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_detail_card, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final PlaceholderCardBinding mboundView01;
    @NonNull
    private final View mboundView02;
    // listeners
    @Nullable
    private final Runnable mCallback74;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback73;

    /**
     * Bits 0x1 to 0x80 mirror LiveData slots 0 to 7 (slot n sets bit 1<<n), 0x100 marks a new view
     * model and 0x200 a full rebind. The masks in executeBindings combine these bits; for example,
     * 0x30b means a full rebind, a new view model, or a change in slot 0, 1 or 3.
     */
    private long mDirtyFlags = -1L;

    public PrivacySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PrivacySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local fields: the LiveData slots 0 to 7 that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 8
            , (CustomHeader) bindings[2]
            , (NestedScrollViewWithTransparentHeader) bindings[4]
            , (ProgressBar) bindings[3]
            , (CardView) bindings[8]
            , (TextView) bindings[6]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.header.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView01 = (PlaceholderCardBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (View) bindings[5];
        this.mboundView02.setTag(null);
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        this.label.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new RunnableCallback(this, 2);
        mCallback73 = new RefreshCallback(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included placeholder keeps its own dirty flags, so pending work there also counts as
        // pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is bit 0x200 alone. Every mask tested below includes 0x200, so all
                // views, listeners and icons are refreshed, and the placeholder child is
                // invalidated as well.
                mDirtyFlags = 0x200L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots passed to updateLiveDataRegistration in executeBindings.
        // For example, a change on isStatementEmpty, registered in slot 3, arrives as case 3 and
        // sets bit 0x8. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardToggle((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailToggle((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNotifyToggle((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabledToggle((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPlaceHolderFlag((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDescription((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleResource((LiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelQuery((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardToggle(LiveData<Boolean> ViewModelCardToggle, int fieldId) {
        // fieldId 0 signals a change of the LiveData's value, and any other id is ignored. Every
        // handler below follows this pattern with its own bit, and returning true is what triggers
        // the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailToggle(LiveData<Boolean> ViewModelDetailToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifyToggle(LiveData<Boolean> ViewModelNotifyToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledToggle(LiveData<Boolean> ViewModelEnabledToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceHolderFlag(MutableLiveData<Boolean> ViewModelPlaceHolderFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(LiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleResource(LiveData<Integer> ViewModelTitleResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuery(LiveData<String> ViewModelQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onReloadClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        PrivacyViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            // A swipe refresh resets the placeholder. It does nothing when there is no view model.
            ViewModel.resetPlaceHolder();
        }
    }
    @Override
    public final void onActionClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        NavigationViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            // The back icon resets the screen through the NavigationViewModel type.
            ViewModel.resetScreen();
        }
    }

    /**
     * Sets bit 0x100. Because every LiveData mask also includes 0x100, a new view model re-fetches
     * and re-registers all its LiveData, replacing the observers held in each slot.
     */
    public void setViewModel(@Nullable PrivacyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock so a change arriving mid-bind is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel
        PrivacyViewModel ViewModel = mViewModel;
        // read viewModel.getScaledSizeLarge(@dimen/header_large_transparent_header_overlay)
        int viewModelScaledSizeLarge3 = 0;
        // read viewModel.getIconColor()
        int viewModelIconColor = 0;
        // read viewModel.getScaledSizeLarge(@dimen/zero_dp)
        int viewModelScaledSizeLarge2 = 0;
        // read safeUnbox(viewModel.getPlaceHolderState(!safeUnbox(viewModel.isStatementEmpty()))
        boolean viewModelScrollViewVisible = false;
        // read safeUnbox(viewModel.getPlaceHolderState(safeUnbox(viewModel.isStatementEmpty()))
        boolean viewModelPlaceHolderVisible = false;
        // read safeUnbox(viewModel.placeHolderFlag)
        boolean viewModelPlaceHolderFlagSafeUnbox = false;
        // read getRoot().getContext().getString(safeUnbox(viewModel.getStateText()))
        String viewModelStateTextString = null;
        // read safeUnbox(viewModel.getScreenState(viewModel.getStatementDescription().getValue()))
        boolean viewModelScreenStateSafeUnbox = false;
        // read viewModel.getStatementDescription().getValue()
        String viewModelStatementDescriptionValue = null;

        // All reads are skipped unless some bit from 0x1 to 0x200 is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Header sizes and icon color come from plain getters, not LiveData, so they are
                // read only for a new view model or a full rebind; with no view model they stay 0.
                if ((dirtyFlags & 0x300L) != 0 && ViewModel != null) {
                    // read viewModel.getScaledSizeLarge(@dimen/header_large_transparent_header_overlay)
                    viewModelScaledSizeLarge3 = ViewModel.getScaledSizeLarge(R.dimen.header_large_transparent_header_overlay);
                    // read viewModel.getIconColor()
                    viewModelIconColor = ViewModel.getIconColor();
                    // read viewModel.getScaledSizeLarge(@dimen/zero_dp)
                    viewModelScaledSizeLarge2 = ViewModel.getScaledSizeLarge(R.dimen.zero_dp);
                }

            // isStatementEmpty is registered in slot 3, and its value feeds both placeholder-state
            // lookups, so it is read whenever either lookup is needed. A null LiveData or null
            // value unboxes to false.
            if ((dirtyFlags & 0x30bL) != 0) {
                // read viewModel.isStatementEmpty()
                LiveData<Boolean> viewModelIsStatementEmpty = null;
                if (ViewModel != null) {
                    viewModelIsStatementEmpty = ViewModel.isStatementEmpty();
                }
                updateLiveDataRegistration(3, viewModelIsStatementEmpty);
                boolean viewModelIsStatementEmptyValue = safeUnbox(viewModelIsStatementEmpty != null ? viewModelIsStatementEmpty.getValue() : null);

                // The scroll view state is requested with the negated emptiness value and observed
                // in slot 0. Example: if the statement is empty (true), getPlaceHolderState(false)
                // decides the scroll view's visibility, while the next block asks
                // getPlaceHolderState(true) for the placeholder card.
                if ((dirtyFlags & 0x309L) != 0) {
                    // read viewModel.getPlaceHolderState(!viewModelIsStatementEmpty)
                    LiveData<Boolean> viewModelPlaceHolderState = null;
                    if (ViewModel != null) {
                        viewModelPlaceHolderState = ViewModel.getPlaceHolderState(!viewModelIsStatementEmptyValue);
                    }
                    updateLiveDataRegistration(0, viewModelPlaceHolderState);
                    viewModelScrollViewVisible = safeUnbox(viewModelPlaceHolderState != null ? viewModelPlaceHolderState.getValue() : null);
                }
                // The same lookup with the plain emptiness value is observed in slot 1 and drives
                // the placeholder card's visibility.
                if ((dirtyFlags & 0x30aL) != 0) {
                    // read viewModel.getPlaceHolderState(viewModelIsStatementEmpty)
                    LiveData<Boolean> viewModelPlaceHolderState = null;
                    if (ViewModel != null) {
                        viewModelPlaceHolderState = ViewModel.getPlaceHolderState(viewModelIsStatementEmptyValue);
                    }
                    updateLiveDataRegistration(1, viewModelPlaceHolderState);
                    viewModelPlaceHolderVisible = safeUnbox(viewModelPlaceHolderState != null ? viewModelPlaceHolderState.getValue() : null);
                }
            }
            // placeHolderFlag in slot 4 drives only the swipe layout's refresh spinner; a null
            // value unboxes to false, which stops the spinner.
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.placeHolderFlag
                MutableLiveData<Boolean> viewModelPlaceHolderFlag = null;
                if (ViewModel != null) {
                    viewModelPlaceHolderFlag = ViewModel.placeHolderFlag;
                }
                updateLiveDataRegistration(4, viewModelPlaceHolderFlag);
                viewModelPlaceHolderFlagSafeUnbox = safeUnbox(viewModelPlaceHolderFlag != null ? viewModelPlaceHolderFlag.getValue() : null);
            }
            // The statement description in slot 5 is rendered as HTML into the label; a null value
            // is passed on to the helper as null.
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.getStatementDescription()
                LiveData<String> viewModelDescription = null;
                if (ViewModel != null) {
                    viewModelDescription = ViewModel.getStatementDescription();
                }
                updateLiveDataRegistration(5, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelStatementDescriptionValue = viewModelDescription.getValue();
                }
            }
            // The state text LiveData holds a string resource id. It is unboxed and resolved
            // through the root view's context before going to the placeholder card.
            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.getStateText()
                LiveData<Integer> viewModelStateText = null;
                if (ViewModel != null) {
                    viewModelStateText = ViewModel.getStateText();
                }
                updateLiveDataRegistration(6, viewModelStateText);
                int viewModelStateTextSafeUnbox = safeUnbox(viewModelStateText != null ? viewModelStateText.getValue() : null);
                viewModelStateTextString = getRoot().getContext().getString(viewModelStateTextSafeUnbox);
            }
            // The statement description is observed a second time, in slot 7. Its value is passed
            // to getScreenState, whose returned LiveData is observed in slot 2 and drives the
            // progress bar, so a new description re-fetches that LiveData.
            if ((dirtyFlags & 0x384L) != 0) {
                // read viewModel.getStatementDescription()
                LiveData<String> viewModelQuery = null;
                if (ViewModel != null) {
                    viewModelQuery = ViewModel.getStatementDescription();
                }
                updateLiveDataRegistration(7, viewModelQuery);
                String viewModelQueryValue = viewModelQuery != null ? viewModelQuery.getValue() : null;
                // read viewModel.getScreenState(viewModelQueryValue)
                LiveData<Boolean> viewModelScreenState = null;
                if (ViewModel != null) {
                    viewModelScreenState = ViewModel.getScreenState(viewModelQueryValue);
                }
                updateLiveDataRegistration(2, viewModelScreenState);
                viewModelScreenStateSafeUnbox = safeUnbox(viewModelScreenState != null ? viewModelScreenState.getValue() : null);
            }
        }
        // One-time setup on a full rebind: the back icon's click and content description, the
        // placeholder icon, and the refresh listener.
        if ((dirtyFlags & 0x200L) != 0) {

            CustomHeader.bindLeftIconClickRunnable(this.header, mCallback74);
            CustomHeader.bindLeftIconDescription(this.header, R.string.access_content_description_icon_back);
            this.mboundView01.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_website));
            this.swipeRefresh.setOnRefreshListener(mCallback73);
        }
        // Sizes scaled by the view model: the placeholder card's top margin from zero_dp and the
        // spacer height from the transparent header overlay dimension, along with the icon tint.
        if ((dirtyFlags & 0x300L) != 0) {

            BindingAdapters.setMarginTop(this.mboundView01.getRoot(), viewModelScaledSizeLarge2);
            this.mboundView01.setTintColor(viewModelIconColor);
            BindingAdapters.setHeight(this.mboundView02, viewModelScaledSizeLarge3);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView01.setText(viewModelStateTextString);
        }
        if ((dirtyFlags & 0x30aL) != 0) {

            BindingAdapters.setVisible(this.mboundView01.getRoot(), viewModelPlaceHolderVisible);
        }
        if ((dirtyFlags & 0x309L) != 0) {

            BindingAdapters.setVisible(this.scrollView, viewModelScrollViewVisible);
        }
        if ((dirtyFlags & 0x384L) != 0) {

            BindingAdapters.setLoading(this.progressBar, viewModelScreenStateSafeUnbox, false);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            HtmlTextViewHelper.setHtmlText(this.label, viewModelStatementDescriptionValue, false, false, null, 0, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.swipeRefresh.setRefreshing(viewModelPlaceHolderFlagSafeUnbox);
        }
        // Runs last so the values pushed into the included binding above (icon, tint, text,
        // margin) are applied in this same pass.
        executeBindingsOn(mboundView01);
    }
}
