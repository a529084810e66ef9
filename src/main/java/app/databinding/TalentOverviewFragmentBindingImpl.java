/*
 * Binds the talent overview screen to TalentOverviewViewModel. It observes four LiveData values
 * (refreshing, a bottom-bar flag, matches and search state) and from them drives the swipe-refresh
 * spinner, the header's left icon, the match list and which of four state panels is visible; the
 * right icon, sizes and tint come from plain view-model getters. Setters and LiveData callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * recomputes only the dirty values, pushes them to views and finally runs the included placeholder
 * binding. Header taps and the refresh listener return through numbered callbacks to the view
 * model.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.bindings.BindingAdapters;
import app.ui.bindings.HtmlTextViewHelper;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import androidx.appcompat.content.res.AppCompatResources;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.talent.Match;
import com.velsazo.mijnstucommapp.ui.screens.talent.overview.TalentOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.talent.overview.TalentOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;
import talent.overview.SearchState;

import java.util.List;

/**
 * mDirtyFlags bits: 1 refreshing, 2 bottom-bar flag, 4 matches, 8 search state (LiveData slots 0
 * to 3), 16 view model set, 32 full invalidate. Each mask in executeBindings joins one input bit
 * with 16 and 32, e.g. 0x34 = 32|16|4 for the match list, so a new view model re-reads every
 * LiveData.
 */
public class TalentOverviewFragmentBindingImpl extends TalentOverviewBinding implements RefreshCallback.Listener, RunnableCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final PlaceholderBinding placeholderCard;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final CustomHeader header;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final CardView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    /**
     * Built with id 1. Ids 2 and 3 below select the header branch in onActionClick.
     */
    @NonNull
    private final SwipeRefreshLayout.OnRefreshListener msGlobalOnRefreshListener;
    @NonNull
    private final Runnable mcHeaderLeftClick;
    @NonNull
    private final Runnable mcHeaderRightClick;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets 32.
     */
    private long mDirtyFlags = -1L;


    static {

        // Seventeen binding slots. The view at index 1 includes card_placeholder_full_screen, and
        // the binding for that included layout lands at index 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);

        sIncludes.setIncludes(1, new String[]{"card_placeholder_full_screen"}, new int[]{13}, new int[]{
                R.layout.card_placeholder_full_screen});

        sViewsWithIds = new SparseIntArray();
        // These three views carry ids but no expressions, so they get slots 14 to 16 and reach the
        // base class only as references.
        sViewsWithIds.put(R.id.nsvwth_talent_overview, 14);
        sViewsWithIds.put(R.id.card_placeholder, 15);
        sViewsWithIds.put(R.id.iv_talent_search_animation, 16);

    }

    // Constructors
    public TalentOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));

    }

    private TalentOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {

        // The four local fields are the four LiveData slots. Index 0 is the root
        // SwipeRefreshLayout, while mboundView0 below is the RelativeLayout at index 1.
        super(bindingComponent, root, 4, (CardView) bindings[15], (CardView) bindings[4], (ImageView) bindings[16], (NestedScrollViewWithTransparentHeader)
                bindings[14], (RecyclerView) bindings[9], (SwipeRefreshLayout) bindings[0], (View) bindings[12], (TextView) bindings[10]);
        this.noMatchesCard.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        PlaceholderBinding $this$mboundView13 = (PlaceholderBinding) (bindings[13]);
        this.placeholderCard = $this$mboundView13;
        // Marks the included binding as contained in this one. This class also forwards pending
        // checks, invalidateAll, the lifecycle owner and executeBindings to it.
        setContainedBinding(this.placeholderCard);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.header = (CustomHeader) bindings[2];
        this.header.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.spacer.setTag(null);
        this.emptyText.setTag(null);

        setRootTag(root);
        // listeners
        this.msGlobalOnRefreshListener = new RefreshCallback(this, 1);
        this.mcHeaderLeftClick = new RunnableCallback(this, 2);
        this.mcHeaderRightClick = new RunnableCallback(this, 3);
        // Runs last so the first pass binds every expression, including the constant-only block
        // under bit 32.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }

        // The screen counts as pending while the included placeholder still has unapplied changes.
        if (this.placeholderCard.hasPendingBindings()) return true;

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 32 passes every mask. The included binding is invalidated too, so both repaint
            // fully.
            this.mDirtyFlags = 32L;
        }

        this.placeholderCard.invalidateAll();

        this.requestRebind();

    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        // Slots match the registrations in executeBindings: 0 refreshing, 1 bottomBarOpenedFlag, 2
        // matches, 3 emptyState.
        switch (localFieldId) {

            case 0: {

                return this.onChangeViewModelIsRefreshing((MutableLiveData<Boolean>) object, fieldId);

            }

            case 1: {

                return this.onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);

            }

            case 2: {

                return this.onChangeViewModelMatches((MediatorLiveData<List<Match>>) object, fieldId);

            }

            case 3: {

                return this.onChangeViewModelState((MutableLiveData<SearchState>) object, fieldId);

            }

        }

        return false;

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        // The included binding gets the same owner, so its LiveData observations follow the same
        // lifecycle.
        this.placeholderCard.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public final void onReloadClick(final int id) {
        // localize variables for thread safety
        final TalentOverviewViewModel viewModel = this.viewModel;
        // With a view model present this calls resetPlaceHolder; without one nothing happens.
        final boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.resetPlaceHolder();

        }
    }

    @Override
    public final void onActionClick(final int id) {

        // Ids 2 and 3 come from the two RunnableCallbacks made in the constructor for the header's
        // left and right icons.
        switch (id) {

            // left header icon
            case 2: {

                // localize variables for thread safety
                final TalentOverviewViewModel viewModel = this.viewModel;
                final boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {

                    // The left icon resets the screen only while the bottom-bar flag is false.
                    // When the flag is true the same icon shows ic_talent and a tap does nothing
                    // here.
                    final LiveData<Boolean> LiveData_bottomBarOpenedFlag = viewModel.bottomBarOpenedFlag;
                    final boolean LiveData_bottomBarOpenedFlagNotNull = (LiveData_bottomBarOpenedFlag != null);
                    if (LiveData_bottomBarOpenedFlagNotNull) {
                        final boolean LiveData_bottomBarOpenedFlagValue = LiveData_bottomBarOpenedFlag.getValue();
                        final boolean bottomBarOpenedNotFlagNotValue = (!LiveData_bottomBarOpenedFlagValue);
                        if (bottomBarOpenedNotFlagNotValue) {
                            viewModel.resetScreen();

                        }
                    }
                }
                break;
            }
            // right header icon
            case 3: {

                // localize variables for thread safety
                final TalentOverviewViewModel viewModel = this.viewModel;
                final boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // Delete is confirmed only for a non-demo login. This matches executeBindings,
                    // which gives demo logins a right icon resource of 0.
                    final boolean viewModelDemoLogin = viewModel.isDemoLogin();
                    final boolean demoLoginNotViewModelDemoLogin = (!viewModelDemoLogin);
                    if (demoLoginNotViewModelDemoLogin) {
                        viewModel.confirmDelete();
                    }
                }

                break;
            }
        }

    }

    /**
     * Bit 16 is in every mask except 0x20, so a new view model re-registers all four LiveData
     * slots and re-reads its directly fetched values.
     */
    public void setViewModel(@Nullable final TalentOverviewViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        Boolean isRefreshingFlagValue;
        boolean demoLoginViewModelDemoLogin;
        boolean bottomBarOpenedFlagValue;
        Boolean isLoadingFlagValue;
        boolean LiveData_StateisEmpty;
        boolean LiveData_StateisVacancies;
        boolean LiveData_StateisSearching;
        boolean LiveData_StateisNoInternet;
        boolean viewModel_isRefreshingValueInt;
        int demoLoginViewModelDemoLoginViewModelDeleteButtonV;
        int demoLoginViewModelDemoLoginViewModelDeleteButtonV1;
        int demoLoginViewModelIsDemoLoginViewModelScaledSizeL;
        int viewModel_iconColor;
        int demoLoginViewModelDemoLoginViewModelScaledSizeL;
        int demoLoginViewModelDemoLoginViewModelLeftButtonRe;
        int demoLoginViewModelDemoLoginViewModelLeftButtonDe;
        List<Match> matches;
        SearchState stateValue;
        int stateV1;
        int stateV2;
        int stateV3;
        int statevalueiGetVisibility;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock; changes arriving later in this pass set fresh
            // bits and cause another pass.
            this.mDirtyFlags = 0L;

        }

        final TalentOverviewViewModel viewModel = this.viewModel;

        isRefreshingFlagValue = null;
        demoLoginViewModelDemoLogin = false;
        demoLoginViewModelDemoLoginViewModelDeleteButtonV = 0;
        demoLoginViewModelDemoLoginViewModelDeleteButtonV1 = 0;
        demoLoginViewModelIsDemoLoginViewModelScaledSizeL = 0;
        bottomBarOpenedFlagValue = false;
        viewModel_iconColor = 0;
        isLoadingFlagValue = null;
        LiveData_StateisEmpty = false;
        LiveData_StateisVacancies = false;
        demoLoginViewModelDemoLoginViewModelScaledSizeL = 0;
        LiveData_StateisSearching = false;
        demoLoginViewModelDemoLoginViewModelLeftButtonRe = 0;
        LiveData_StateisNoInternet = false;
        demoLoginViewModelDemoLoginViewModelLeftButtonDe = 0;
        viewModel_isRefreshingValueInt = false;
        matches = null;
        statevalueiGetVisibility = 0;
        stateValue = null;
        stateV1 = 0;
        stateV2 = 0;
        stateV3 = 0;

        // Any of the six input bits. When none is set, every computed value keeps its default
        // above.
        if ((dirtyFlags & 0x3fL) != 0) {


            // These values are read straight from the view model, not observed, so they refresh
            // only when a view model is set or on a full invalidate. Example: a demo login gives
            // right icon 0 and description 0; otherwise ic_delete with the delete description.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    demoLoginViewModelIsDemoLoginViewModelScaledSizeL = viewModel.getScaledSizeLarge(R.dimen.header_large_transparent_header_overlay);
                }

                if (viewModel != null) {
                    demoLoginViewModelDemoLoginViewModelScaledSizeL = viewModel.getScaledSizeLarge(R.dimen.zero_dp);
                }

                if (viewModel != null) {
                    viewModel_iconColor = viewModel.getIconColor();
                }

                if (viewModel != null) {
                    demoLoginViewModelDemoLogin = viewModel.isDemoLogin();
                }

                // The extra bits record which branch was taken and live only in this local copy,
                // never in mDirtyFlags.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (demoLoginViewModelDemoLogin) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                    }
                }

                // viewModel.isDemoLogin() ? 0 : R.string.access_content_description_icon_delete
                demoLoginViewModelDemoLoginViewModelDeleteButtonV = demoLoginViewModelDemoLogin ? 0 : R.string.access_content_description_icon_delete;
                // viewModel.isDemoLogin() ? 0 : R.drawable.ic_delete
                demoLoginViewModelDemoLoginViewModelDeleteButtonV1 = demoLoginViewModelDemoLogin ? 0 : R.drawable.ic_delete;
            }

            if ((dirtyFlags & 0x31L) != 0) {

                // A null view model unregisters slot 0. A null value unboxes to false, which stops
                // the spinner.
                final LiveData<Boolean> LiveData_viewModelIsRefreshing = viewModel != null ? viewModel.refreshing : null;
                updateLiveDataRegistration(0, LiveData_viewModelIsRefreshing);
                if (LiveData_viewModelIsRefreshing != null) {
                    isRefreshingFlagValue = LiveData_viewModelIsRefreshing.getValue();
                }

                viewModel_isRefreshingValueInt = ViewDataBinding.safeUnbox(isRefreshingFlagValue);
            }

            if ((dirtyFlags & 0x32L) != 0) {

                // Slot 1 holds the bottom-bar flag even though its value variable is named
                // isLoadingFlagValue. Example: true gives left icon ic_talent with description 0;
                // false or null gives ic_chevron_left with the back description.
                final LiveData<Boolean> LiveData_viewModelBottomBarOpened = viewModel != null ? viewModel.bottomBarOpenedFlag : null;
                updateLiveDataRegistration(1, LiveData_viewModelBottomBarOpened);
                if (LiveData_viewModelBottomBarOpened != null) {
                    isLoadingFlagValue = LiveData_viewModelBottomBarOpened.getValue();
                }

                bottomBarOpenedFlagValue = ViewDataBinding.safeUnbox(isLoadingFlagValue);

                if ((dirtyFlags & 0x32L) != 0) {
                    if (bottomBarOpenedFlagValue) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }

                // bottom bar opened ? R.drawable.ic_talent : R.drawable.ic_chevron_left
                demoLoginViewModelDemoLoginViewModelLeftButtonRe = bottomBarOpenedFlagValue ? R.drawable.ic_talent : R.drawable.ic_chevron_left;
                // bottom bar opened ? 0 : R.string.access_content_description_icon_back
                demoLoginViewModelDemoLoginViewModelLeftButtonDe = bottomBarOpenedFlagValue ? 0 : R.string.access_content_description_icon_back;
            }

            if ((dirtyFlags & 0x34L) != 0) {

                // With no view model, bindMatches receives a null list.
                final LiveData<List<Match>> LiveData_viewModelMatches = viewModel != null ? viewModel.matches : null;
                updateLiveDataRegistration(2, LiveData_viewModelMatches);
                if (LiveData_viewModelMatches != null)
                    matches = LiveData_viewModelMatches.getValue();
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // Each flag compares the state to one enum constant, so at most one panel becomes
                // visible, and a null state leaves all four GONE. Example: SEARCHING makes only
                // stateV1 VISIBLE.
                final LiveData<SearchState> LiveData_viewModelEmptyState = viewModel != null ? viewModel.emptyState : null;
                updateLiveDataRegistration(3, LiveData_viewModelEmptyState);
                if (LiveData_viewModelEmptyState != null) {
                    stateValue = LiveData_viewModelEmptyState.getValue();
                }
                LiveData_StateisEmpty = (stateValue == SearchState.NO_MATCHES);
                LiveData_StateisVacancies = (stateValue == SearchState.VACANCIES);
                LiveData_StateisSearching = (stateValue == SearchState.SEARCHING);
                LiveData_StateisNoInternet = (stateValue == SearchState.NO_INTERNET);

                if ((dirtyFlags & 0x38L) != 0) {
                    if (LiveData_StateisEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                if ((dirtyFlags & 0x38L) != 0) {
                    if (LiveData_StateisVacancies) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                if ((dirtyFlags & 0x38L) != 0) {
                    if (LiveData_StateisSearching) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                if ((dirtyFlags & 0x38L) != 0) {
                    if (LiveData_StateisNoInternet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // state == SearchState.NO_MATCHES ? View.VISIBLE : View.GONE
                stateV3 = LiveData_StateisEmpty ? View.VISIBLE : View.GONE;
                // state == SearchState.VACANCIES ? View.VISIBLE : View.GONE
                statevalueiGetVisibility = LiveData_StateisVacancies ? View.VISIBLE : View.GONE;
                // state == SearchState.SEARCHING ? View.VISIBLE : View.GONE
                stateV1 = LiveData_StateisSearching ? View.VISIBLE : View.GONE;
                // state == SearchState.NO_INTERNET ? View.VISIBLE : View.GONE
                stateV2 = LiveData_StateisNoInternet ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {

            // Panel mapping: NO_MATCHES shows noMatchesCard, NO_INTERNET the placeholder root,
            // SEARCHING mboundView11, VACANCIES mboundView6.
            this.noMatchesCard.setVisibility(
                    stateV3
            );

            this.placeholderCard.getRoot().setVisibility(
                    stateV2
            );

            this.mboundView11.setVisibility(
                    stateV1
            );

            this.mboundView6.setVisibility(
                    statevalueiGetVisibility
            );

        }

        if ((dirtyFlags & 0x30L) != 0) {

            // The placeholder's top margin uses the scaled zero_dp size. The header overlay size
            // sets both the mboundView3 and spacer heights below.
            BindingAdapters.setMarginTop(this.placeholderCard.getRoot(), demoLoginViewModelDemoLoginViewModelScaledSizeL);

            // One icon colour tints the placeholder, mboundView5 and mboundView8.
            this.placeholderCard.setTintColor(viewModel_iconColor);

            this.header.setIconRight(demoLoginViewModelDemoLoginViewModelDeleteButtonV1);

            CustomHeader.bindRightIconDescription(this.header, demoLoginViewModelDemoLoginViewModelDeleteButtonV);

            final View mboundView3 = this.mboundView3;
            // The int pixel size widens to float for setHeight.
            final float demoLoginMboundView3IsDemoLoginViewModelScaledSizeL = demoLoginViewModelIsDemoLoginViewModelScaledSizeL;
            BindingAdapters.setHeight(mboundView3, demoLoginMboundView3IsDemoLoginViewModelScaledSizeL);

            final ImageView mboundView5 = this.mboundView5;
            final int demoLoginMboundView5ViewModelIconColor = viewModel_iconColor;
            BindingAdapters.setImageTint(mboundView5, demoLoginMboundView5ViewModelIconColor, false);

            final ImageView mboundView8 = this.mboundView8;
            final int demoLoginMboundView8ViewModelIconColor = viewModel_iconColor;
            BindingAdapters.setImageTint(mboundView8, demoLoginMboundView8ViewModelIconColor, false);

            BindingAdapters.setHeight(this.spacer, demoLoginMboundView3IsDemoLoginViewModelScaledSizeL);

        }

        // Values with no inputs are bound once per full invalidate: placeholder defaults, header
        // click runnables, the refresh listener and the disclaimer HTML text.
        if ((dirtyFlags & 0x20L) != 0) {

            this.placeholderCard.setSelected(Boolean.FALSE);

            this.placeholderCard.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_talent));

            final String talentNoInternet = this.getRoot().getResources().getString(R.string.talent_overview_placeholder_no_internet);
            this.placeholderCard.setText(talentNoInternet);

            CustomHeader.bindLeftIconClickRunnable(this.header, this.mcHeaderLeftClick);

            CustomHeader.bindRightIconClickRunnable(this.header, this.mcHeaderRightClick);

            final SwipeRefreshLayout swipeRefresh = this.swipeRefresh;
            swipeRefresh.setOnRefreshListener(this.msGlobalOnRefreshListener);

            final TextView TextView_emptyText = this.emptyText;
            HtmlTextViewHelper.setHtmlText(TextView_emptyText, TextView_emptyText.getResources().getString(R.string.talent_disclaimer), false, false, null, 0, false);
            // setAccessibilityHeading exists only from API 28, so older devices skip it.
            if (getBuildSdkInt() >= 28) {
                final LinearLayout LinearLayout_mboundView7 = this.mboundView7;
                LinearLayout_mboundView7.setAccessibilityHeading(true);
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {

            this.header.setIconLeft(demoLoginViewModelDemoLoginViewModelLeftButtonRe);

            CustomHeader.bindLeftIconDescription(this.header, demoLoginViewModelDemoLoginViewModelLeftButtonDe);
        }

        if ((dirtyFlags & 0x34L) != 0) {

            final RecyclerView RecyclerView_matchesList = this.recyclerView;
            TalentOverviewFragment.bindMatches(RecyclerView_matchesList, matches);
        }

        if ((dirtyFlags & 0x31L) != 0) {

            final SwipeRefreshLayout swipeRefresh = this.swipeRefresh;
            // Only this block drives the spinner, so it follows the refreshing LiveData alone.
            swipeRefresh.setRefreshing(viewModel_isRefreshingValueInt);
        }
        // Runs last so the included binding applies, in this same pass, the icon, text, tint and
        // selected state set above.
        ViewDataBinding.executeBindingsOn(this.placeholderCard);

    }

    private boolean onChangeViewModelState(MutableLiveData<SearchState> MutableLiveDataViewModelState, int fieldId) {

        // fieldId 0 is a change of the LiveData value. The four callbacks here differ only in the
        // bit they set.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> MutableLiveDataViewModelIsLoading, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeViewModelIsRefreshing(MutableLiveData<Boolean> MutableLiveDataViewModelIsRefreshing, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeViewModelMatches(MediatorLiveData<List<Match>> MediatorLiveDataViewModelMatches, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;

    }


    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Only the view model is a variable of this layout; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TalentOverviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

}
