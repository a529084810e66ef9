/*
 * Binds the jobs overview screen to a JobsOverviewViewModel: a swipe-refresh root holding a custom
 * header, a header spacer, a featured list, a featured-jobs recycler and an included placeholder
 * card. Setting the view model, or a change in one of four observed values (two Boolean LiveData
 * flags, a LiveData list of matches and a StateFlow of an Integer), sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the bits, recomputes only the
 * values whose bits are set, and applies them to the views. The included placeholder binding is
 * invalidated, given the lifecycle owner and executed together with this one. Header left-icon
 * taps and pull-to-refresh come back through two callback objects into onActionClick and
 * onReloadClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.bindings.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.talent.Match;
import com.velsazo.mijnstucommapp.ui.screens.jobs.overview.JobsOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.screens.talent.overview.TalentOverviewFragment;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import java.util.List;

public class JobsOverviewFragmentBinding2 extends JobsOverviewFragmentBinding implements app.binding.callback.RunnableCallback.Listener, app.binding.callback.RefreshCallback.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        // The table has 17 slots; the view at position 1 (rootLayout) includes the placeholder
        // card layout, and mapBindings stores that nested binding at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            1, new String[]{"card_placeholder_full_screen"},
            new int[]{8}, new int[]{R.layout.card_placeholder_full_screen});
        // Views with ids map to indices 9 to 16; indices 0 to 7 are the tagged views, and the
        // private constructor casts each slot to the type the superclass expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 9);
        sViewsWithIds.put(R.id.features_jobs_container, 10);
        sViewsWithIds.put(R.id.recycler_featured_jobs, 11);
        sViewsWithIds.put(R.id.no_jobs_found_container, 12);
        sViewsWithIds.put(R.id.no_jobs_found, 13);
        sViewsWithIds.put(R.id.loading_animation_container, 14);
        sViewsWithIds.put(R.id.card_placeholder, 15);
        sViewsWithIds.put(R.id.jobs_overview_loading_animation, 16);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View headerSpacer;
    @NonNull
    private final ImageView featuredIcon;
    private final Runnable headerCallback;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    // dirty flag bits: 0x1-0x10 observed fields 0-4, 0x20 viewModel, 0x40 invalidate all
    private long mDirtyFlags = -1L;

    public JobsOverviewFragmentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private JobsOverviewFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (CardView) bindings[15]
            , (LinearLayoutCompat) bindings[10]
            , (CustomHeader) bindings[2]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[4]
            , (NestedScrollViewWithTransparentHeader) bindings[9]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[12]
            , (PlaceholderCardBinding) bindings[8]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[0]
            , (View) bindings[7]
            );
        // A bound view's tag was only needed by mapBindings to find it, so each one is reset to
        // null once the view is held in a field.
        this.header.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.headerSpacer = (View) bindings[3];
        this.headerSpacer.setTag(null);
        this.featuredIcon = (ImageView) bindings[5];
        this.featuredIcon.setTag(null);
        this.headingView.setTag(null);
        // Registers the placeholder as a child binding so that it is tied to this binding's
        // lifecycle and rebinds.
        setContainedBinding(this.placeholder);
        this.featuredList.setTag(null);
        this.refreshLayout.setTag(null);
        this.featuredJobsRecycler.setTag(null);
        setRootTag(root);
        // listeners
        this.headerCallback = new app.binding.callback.RunnableCallback(this, 2);
        this.refreshListener = new app.binding.callback.RefreshCallback(this, 1);
        // call after all field variable are created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every mask tested in executeBindings includes 0x40, so one
                // pass recomputes and applies every value.
                mDirtyFlags = 0x40L;
        }
        // The placeholder keeps its own flags, so it must be invalidated separately for its own
        // views to be refreshed.
        this.placeholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding or the included placeholder still has
        // dirty bits.
        if (placeholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets <code>androidx.databinding.Bindable</code> variables.
     *
     * @param variableId The BR id of the variable to be set.
     * @param variable   The value to be bound.
     * @return <code>true</code> if the variable was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((JobsOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwnerBinding) {
        super.setLifecycleOwner(lifecycleOwnerBinding);
        // Forwarded so the placeholder's own observers follow the same lifecycle owner as this
        // binding.
        this.placeholder.setLifecycleOwner(lifecycleOwnerBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot used at registration in executeBindings: 0 placeHolderFlag, 1
        // bottomBarOpenedFlag, 2 matches, 3 placeholderDescriptionResId; the dirty bit for slot n
        // is 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeMatchesState((androidx.lifecycle.MediatorLiveData<List<Match>>) object, fieldId);
            case 3 :
                return onChangeCountState((kotlinx.coroutines.flow.StateFlow<Integer>) object, fieldId);
            case 4 :
                return onChangeHeaderState((PlaceholderCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterState(androidx.lifecycle.MutableLiveData<Boolean> filterState, int fieldId) {
        // fieldId 0 means the whole observed value changed; any other property id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<Boolean> loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchesState(androidx.lifecycle.MediatorLiveData<List<Match>> matchesState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountState(kotlinx.coroutines.flow.StateFlow<Integer> countState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderState(PlaceholderCardBinding headerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JobsOverviewViewModel viewModel = this.viewModel;
        Integer viewModelPlaceholderDescriptionResIdGetValue = null;
        int viewModelIconColor;
        int viewModelHeaderOverlayHeight;
        int viewModelZeroDp;
        int viewModelIconTint;
        int filterIconContentDescription;
        boolean viewModelPlaceHolderFlagGetValue;
        int viewModelIconDrawable;
        int viewModelIconContentDescription;
        List<Match> viewModelMatchesGetValue;

        // 0x6f covers invalidate-all, the view model and fields 0 to 3. For example, a
        // bottomBarOpenedFlag change sets 0x2 and passes here but fails the 0x60 test below, so
        // the view-model values default to 0; they are not applied because their setters are also
        // gated on 0x60.
        if ((dirtyFlags & 0x6fL) != 0) {
                long viewModelDirtyFlags = dirtyFlags & 0x60L;
                if (viewModelDirtyFlags != 0) {
                        boolean viewModelIsDemoLogin;
                        // With a null view model, every derived value falls back to 0 or false, so
                        // the spacer and recycler get height 0 and the icon tints become 0.
                        if (viewModel != null) {
                            // read viewModel.iconColor
                            viewModelIconColor = viewModel.getIconColor();
                            viewModelHeaderOverlayHeight = viewModel.getScaledSizeLarge(R.dimen.header_large_transparent_header_overlay);
                            viewModelZeroDp = viewModel.getScaledSizeLarge(R.dimen.zero_dp);
                            viewModelIconTint = viewModel.getIconColor();
                            // read viewModel.isDemoLogin()
                            viewModelIsDemoLogin = viewModel.isDemoLogin();
                        }
                        else {
                            viewModelIconColor = 0;
                            viewModelHeaderOverlayHeight = 0;
                            viewModelZeroDp = 0;
                            viewModelIconTint = 0;
                            viewModelIsDemoLogin = false;
                        }
                    // Bits 0x80 and 0x100 record the demo-login branch on the local copy only;
                    // mDirtyFlags is not changed.
                    if(viewModelDirtyFlags != 0) {
                        if(viewModelIsDemoLogin) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read viewModel.isDemoLogin() ? 0 : @string/access_content_description_icon_filter
                    filterIconContentDescription = viewModelIsDemoLogin ? 0 : R.string.access_content_description_icon_filter;
                }
                else {
                    viewModelIconColor = 0;
                    viewModelHeaderOverlayHeight = 0;
                    viewModelZeroDp = 0;
                    viewModelIconTint = 0;
                    filterIconContentDescription = 0;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        LiveData<Boolean> viewModelPlaceHolderFlag = null;
                        if (viewModel != null) {
                            // read viewModel.placeHolderFlag
                            viewModelPlaceHolderFlag = viewModel.placeHolderFlag;
                        }
                        // Registering slot 0 on every pass moves the observer to the current
                        // LiveData, or drops it when null, so a replaced flag no longer triggers
                        // rebinds.
                        updateLiveDataRegistration(0, viewModelPlaceHolderFlag);

                        // read viewModel.placeHolderFlag.getValue()
                        viewModelPlaceHolderFlagGetValue = ViewDataBinding.safeUnbox(viewModelPlaceHolderFlag != null ? viewModelPlaceHolderFlag.getValue() : null);
                }
                else {
                    viewModelPlaceHolderFlagGetValue = false;
                }
                long bottomBarDirtyFlags = dirtyFlags & 0x62L;
                if (bottomBarDirtyFlags != 0) {
                        LiveData<Boolean> viewModelBottomBarOpenedFlag = null;
                        if (viewModel != null) {
                            // read viewModel.bottomBarOpenedFlag
                            viewModelBottomBarOpenedFlag = viewModel.bottomBarOpenedFlag;
                        }
                        updateLiveDataRegistration(1, viewModelBottomBarOpenedFlag);

                        // read viewModel.bottomBarOpenedFlag.getValue()
                        boolean viewModelBottomBarOpenedFlagGetValue = ViewDataBinding.safeUnbox(viewModelBottomBarOpenedFlag != null ? viewModelBottomBarOpenedFlag.getValue() : null);
                    // As with the demo-login bits, bits 0x200 to 0x1000 are set on the local copy
                    // and record which branch of the flag was taken.
                    if(bottomBarDirtyFlags != 0) {
                        if(viewModelBottomBarOpenedFlagGetValue) {
                                dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                        }
                    }

                    // read viewModel.bottomBarOpenedFlag.getValue() ? @drawable/ic_talent : @drawable/ic_chevron_left
                    viewModelIconDrawable = viewModelBottomBarOpenedFlagGetValue ? R.drawable.ic_talent : R.drawable.ic_chevron_left;

                    // read viewModel.bottomBarOpenedFlag.getValue() ? 0 : @string/access_content_description_icon_back
                    viewModelIconContentDescription = viewModelBottomBarOpenedFlagGetValue ? 0 : R.string.access_content_description_icon_back;
                }
                else {
                    viewModelIconContentDescription = 0;
                    viewModelIconDrawable = 0;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        LiveData<List<Match>> viewModelMatches = null;
                        if (viewModel != null) {
                            // read viewModel.matches
                            viewModelMatches = viewModel.getMatches();
                        }
                        updateLiveDataRegistration(2, viewModelMatches);

                        if (viewModelMatches != null) {
                            // read viewModel.matches.getValue()
                            viewModelMatchesGetValue = viewModelMatches.getValue();
                        }
                        else {
                            viewModelMatchesGetValue = null;
                        }
                }
                else {
                    viewModelMatchesGetValue = null;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        kotlinx.coroutines.flow.StateFlow<Integer> viewModelPlaceholderDescriptionResId = null;
                        if (viewModel != null) {
                            // read viewModel.placeholderDescriptionResId
                            viewModelPlaceholderDescriptionResId = viewModel.getPlaceholderDescriptionResId();
                        }
                        // The StateFlow is registered through the Ktx helper on slot 3 instead of
                        // updateLiveDataRegistration.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelPlaceholderDescriptionResId);

                        // When the flow or the view model is null, the value stays null and null
                        // is passed to the placeholder.
                        if (viewModelPlaceholderDescriptionResId != null) {
                            // read viewModel.placeholderDescriptionResId.getValue()
                            viewModelPlaceholderDescriptionResIdGetValue = viewModelPlaceholderDescriptionResId.getValue();
                        }
                }
        }
        else {
            viewModelPlaceholderDescriptionResIdGetValue = null;
            viewModelMatchesGetValue = null;
            viewModelIconColor = 0;
            viewModelHeaderOverlayHeight = 0;
            viewModelZeroDp = 0;
            viewModelIconTint = 0;
            viewModelIconContentDescription = 0;
            filterIconContentDescription = 0;
            viewModelPlaceHolderFlagGetValue = false;
            viewModelIconDrawable = 0;
        }
        // One-time setup runs only on a full invalidate: listeners, the right icon, the
        // placeholder icon, and the heading flag, which is set only on SDK 28 and above, where
        // setAccessibilityHeading exists.
        if ((dirtyFlags & 0x40L) != 0) {
            CustomHeader.bindLeftIconClickRunnable(this.header, this.headerCallback);
            this.header.setIconRight(R.drawable.ic_filter);
            this.placeholder.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_jobs));
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            if(ViewDataBinding.getBuildSdkInt() >= 28){
                this.headingView.setAccessibilityHeading(true);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.header.setIconLeft(viewModelIconDrawable);
            CustomHeader.bindLeftIconDescription(this.header, viewModelIconContentDescription);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            CustomHeader.bindRightIconDescription(this.header, filterIconContentDescription);
            // The int size is widened to float once and used for both the spacer height and the
            // recycler height.
            float headerOverlayHeight = viewModelHeaderOverlayHeight;
            BindingAdapters.setHeight(this.headerSpacer, headerOverlayHeight);
            BindingAdapters.setImageTint(this.featuredIcon, viewModelIconColor, false);
            BindingAdapters.setMarginTop(this.placeholder.getRoot(), viewModelZeroDp);
            this.placeholder.setTintColor(viewModelIconTint);
            BindingAdapters.setHeight(this.featuredJobsRecycler, headerOverlayHeight);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Applied when the view model or slot 3 changes; a null value from an absent flow is
            // passed as is.
            this.placeholder.setStrokeColor(viewModelPlaceholderDescriptionResIdGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Receives null when the view model or its matches LiveData is absent, or when the
            // list has no value yet.
            TalentOverviewFragment.bindMatches(this.featuredList, viewModelMatchesGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The refresh spinner follows placeHolderFlag (slot 0), not the refresh gesture
            // itself.
            this.refreshLayout.setRefreshing(viewModelPlaceHolderFlagGetValue);
        }
        // Runs the placeholder's pending bindings after the icon, tint and margin setters above
        // have marked it dirty.
        ViewDataBinding.executeBindingsOn(this.placeholder);
    }
    public void setViewModel(@Nullable JobsOverviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Bit 0x20 gates every view-model-derived value; notifyPropertyChanged tells
                // observers of this binding that the variable changed.
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void onReloadClick(int sourceId) {
        // Reached from refreshListener (source id 1) on a pull to refresh; sourceId is not
        // consulted.
        JobsOverviewViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // No view model means the pull to refresh is ignored.
            viewModel.resetPlaceHolder();
        }
    }
    @Override
    public final void onActionClick(int sourceId) {
        // Reached from headerCallback (source id 2) when the header's left icon is tapped.
        JobsOverviewViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The raw LiveData needs a cast to Boolean before unboxing; a null value unboxes to
            // false, so resetScreen runs when the flag holds false or null, but not when the
            // LiveData itself is null.
            LiveData viewModelBottomBarOpenedFlag = viewModel.bottomBarOpenedFlag;
            boolean viewModelBottomBarOpenedFlagJavaLangObjectNull = (viewModelBottomBarOpenedFlag) != (null);
            // only when the bottom bar flag is not set
            if (viewModelBottomBarOpenedFlagJavaLangObjectNull && !ViewDataBinding.safeUnbox((Boolean) viewModelBottomBarOpenedFlag.getValue())) {
                viewModel.resetScreen();
            }
        }
    }
}
