/*
 * Binds a beginner buddy screen layout to its view model. LiveData values from the view model
 * drive the header, a swipe-refresh spinner, a progress bar, an included placeholder card and the
 * visibility of two content sections. A change to an observed LiveData or to the view model sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits,
 * recomputes only the values whose masks are hit, and pushes them to views. Two callback objects
 * route user actions back into onReloadClick and onActionClick, which call into the view model,
 * and the included placeholder binding follows this one's invalidation, pending state and
 * lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;

import java.util.List;

public class BuddyBeginnerBinding4 extends BuddyBeginnerFragmentBinding implements RefreshCallback.Listener, RunnableCallback.Listener {

    /**
     * Describes one included layout: the placeholder card layout sits inside bindings slot 3, and
     * its binding object is stored in slot 9 of the 13-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views at slots 10 to 12 carry ids rather than binding tags, so mapBindings finds them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, new String[]{"card_placeholder_full_screen"}, new int[]{9},
                new int[]{R.layout.card_placeholder_full_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvwth_buddy_beginner, 10);
        sViewsWithIds.put(R.id.tv_buddy_overview_content, 11);
        sViewsWithIds.put(R.id.cv_buddy_overview, 12);
    }

    /**
     * Binding of the included placeholder card, which this binding invalidates, rebinds and gives
     * its lifecycle owner.
     */
    @NonNull
    private final PlaceholderCardBinding cardPlaceholder;
    @NonNull
    private final LinearLayout topContainer;
    @NonNull
    private final LinearLayout bottomContainer;
    @NonNull
    private final CardView overviewCard;
    /**
     * Both callbacks are created once in the constructor and attached to views only when the
     * full-rebind bit 0x200 is set.
     */
    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private final Runnable callback;
    /**
     * Bit layout: 0x1 to 0x80 mark the eight LiveData slots (localFieldId 0 to 7), 0x100 marks a
     * new view model and 0x200 a full rebind. It starts at -1 (every bit set) until the
     * constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public BuddyBeginnerBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-entry array indexed by binding slot,
        // and the private constructor picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BuddyBeginnerBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 8 is the number of observable slots, matching the localFieldId cases 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
                , (CustomHeader) bindings[1]
                , (CardView) bindings[12]
                , (ImageView) bindings[7]
                , (NestedScrollViewWithTransparentHeader) bindings[10]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[8]
                , (SwipeRefreshLayout) bindings[0]
                , (View) bindings[5]
                , (TextView) bindings[11]
        );
        // mapBindings has already matched views through these binding tags, so each tag is reset
        // to null.
        this.header.setTag(null);
        this.imageView.setTag(null);
        this.topContainer = (LinearLayout) bindings[3];
        this.topContainer.setTag(null);
        this.cardPlaceholder = (PlaceholderCardBinding) bindings[9];
        // Registers the included binding as part of this one, so it takes part in this binding's
        // rebind cycle.
        setContainedBinding(this.cardPlaceholder);
        this.bottomContainer = (LinearLayout) bindings[4];
        this.bottomContainer.setTag(null);
        this.overviewCard = (CardView) bindings[6];
        this.overviewCard.setTag(null);
        this.pbBuddyBeginner.setTag(null);
        this.textView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.sectionView.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are handed back to the listener methods, which do not use them.
        onRefreshListener = new RefreshCallback(this, 1);
        callback = new RunnableCallback(this, 2);
        // Ensures the first executeBindings wires the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the included placeholder also counts as pending for this binding.
        return cardPlaceholder.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, and 0x200 alone is enough because every mask
            // tested in executeBindings includes it. Example: flags 0x200 pass 0x301, 0x304, 0x320
            // and every other mask, so all values are recomputed.
            mDirtyFlags = 512L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        cardPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each slot sets bit 1 << slot. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeIsEmptyFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeIsRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeBuddies((androidx.lifecycle.MediatorLiveData<List<Buddy>>) object, fieldId);
            case 4:
                return onChangeIsEmptyList((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangePlaceholderType((LiveData<PlaceholderType>) object, fieldId);
            case 6:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 7:
                return onChangeErrorPlaceholder((LiveData<PlaceholderType>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is registered with the view model's appVisible LiveData. fieldId 0 means the value
     * itself changed, and returning true asks for a rebind.
     */
    private boolean onChangeIsEmptyFlag(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 is bound to placeHolderFlag, and its bit 0x2 feeds the swipe-refresh state.
     */
    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 is bound to bottomBarOpenedFlag, and bit 0x4 drives the header's left icon and its
     * description.
     */
    private boolean onChangeIsRefreshing(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 is bound to getBuddiesLiveData(), and bit 0x8 re-runs getScreenState with the new
     * list.
     */
    private boolean onChangeBuddies(androidx.lifecycle.MediatorLiveData<List<Buddy>> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 holds the LiveData returned by getScreenState, and bit 0x10 updates the progress bar.
     */
    private boolean onChangeIsEmptyList(LiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 holds getPlaceholderState(), and bit 0x20 updates the visibility of the bottom
     * container, the overview card and the text view.
     */
    private boolean onChangePlaceholderType(LiveData<PlaceholderType> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 32L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 is bound to getBuddyTitle(), and bit 0x40 updates the header title.
     */
    private boolean onChangeTitle(LiveData<String> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 64L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 also holds getPlaceholderState(), and bit 0x80 updates only the placeholder card's
     * visibility.
     */
    private boolean onChangeErrorPlaceholder(LiveData<PlaceholderType> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 128L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so the LiveData it observes follows the same
        // lifecycle.
        cardPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onReloadClick(final int sourceId) {
        // The field is copied into a local so the null check and the call see the same object.
        // With no view model, the click is ignored.
        final BuddyBeginnerViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.resetPlaceHolder();
        }
    }

    /**
     * Runs from the header's left icon. A null flag or one holding true skips resetScreen; a flag
     * holding null counts as false.
     */
    @Override
    public final void onActionClick(final int sourceId) {
        final NavigationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            final LiveData<Boolean> flag = viewModel.bottomBarOpenedFlag;
            if (flag != null && !safeUnbox(flag.getValue())) {
                viewModel.resetScreen();
            }
        }
    }

    public void setViewModel(@Nullable BuddyBeginnerViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x100 is in every data mask, so a new view model recomputes every value and
        // re-registers all eight LiveData slots.
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        // notifyPropertyChanged lets outer bindings that read this variable refresh, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change that arrives during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BuddyBeginnerViewModel viewModel = this.viewModel;
        // These defaults (false, 0 or null) are what gets applied when the view model is null.
        boolean appVisibleBoolean = false;
        String placeholderMessage = null;
        int overlayHeight = 0;
        int placeholderMarginTop = 0;
        int iconColor = 0;
        boolean isRefreshingBoolean = false;
        int iconLeft = 0;
        int iconLeftDescription = 0;
        boolean isEmptyListBoolean = false;
        int bottomContainerVisibility = 0;
        int overviewVisibility = 0;
        String title = null;
        int placeholderVisibility = 0;

        // 0x3ff covers all ten defined bits. Each inner mask is one data bit plus 0x300, so a new
        // view model or a full rebind recomputes everything.
        if ((dirtyFlags & (0x3ffL)) != 0) {

            if ((dirtyFlags & (0x301L)) != 0) {
                LiveData<Boolean> appVisible = null;
                if (viewModel != null) {
                    appVisible = viewModel.appVisible;
                }
                // Re-registering on every recompute moves the slot's observer to whatever LiveData
                // the current view model exposes. A null LiveData leaves the slot unobserved.
                updateLiveDataRegistration(0, appVisible);

                // safeUnbox turns a missing LiveData or a null value into false.
                appVisibleBoolean = safeUnbox(appVisible != null ? appVisible.getValue() : null);
                if ((dirtyFlags & (0x301L)) != 0) {
                    if (appVisibleBoolean) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                    }
                }

                // A true appVisible picks the no-data message and false picks the no-internet
                // message, both resolved through the root view's resources.
                placeholderMessage = getRoot().getResources().getString(appVisibleBoolean
                        ? R.string.buddy_beginner_placeholder_no_data
                        : R.string.buddy_beginner_placeholder_no_internet);
            }
            if ((dirtyFlags & (0x300L)) != 0) {

                if (viewModel != null) {
                    // These values depend only on the view model, so they are recomputed only for
                    // bits 0x100 and 0x200. With no view model they stay 0.
                    overlayHeight = viewModel.getScaledSizeLarge(R.dimen.header_large_transparent_header_overlay);
                    placeholderMarginTop = viewModel.getScaledSizeLarge(R.dimen.zero_dp);
                    iconColor = viewModel.getIconColor();
                }
            }
            if ((dirtyFlags & (0x302L)) != 0) {
                LiveData<Boolean> placeHolderFlag = null;
                if (viewModel != null) {
                    placeHolderFlag = viewModel.placeHolderFlag;
                }
                updateLiveDataRegistration(1, placeHolderFlag);

                // The placeHolderFlag value is what drives the swipe-refresh spinner further down.
                isRefreshingBoolean = safeUnbox(placeHolderFlag != null ? placeHolderFlag.getValue() : null);
            }
            if ((dirtyFlags & (0x304L)) != 0) {
                LiveData<Boolean> bottomBarOpenedFlag = null;
                if (viewModel != null) {
                    bottomBarOpenedFlag = viewModel.bottomBarOpenedFlag;
                }
                updateLiveDataRegistration(2, bottomBarOpenedFlag);

                boolean bottomBarOpened = safeUnbox(bottomBarOpenedFlag != null ? bottomBarOpenedFlag.getValue() : null);
                if ((dirtyFlags & (0x304L)) != 0) {
                    if (bottomBarOpened) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Example: bottomBarOpenedFlag true gives the buddy icon with description 0, while
                // false or null gives the back chevron with the back-icon description.
                iconLeft = bottomBarOpened ? R.drawable.ic_buddy : R.drawable.ic_chevron_left;
                iconLeftDescription = bottomBarOpened ? 0 : R.string.access_content_description_icon_back;
            }
            if ((dirtyFlags & (0x318L)) != 0) {
                LiveData<List<Buddy>> buddies = null;
                if (viewModel != null) {
                    buddies = viewModel.getBuddiesLiveData();
                }
                updateLiveDataRegistration(3, buddies);

                // The list value is passed into getScreenState, so slot 4 can be re-registered to
                // a different LiveData each time the list changes.
                List<Buddy> buddiesValue = buddies != null ? buddies.getValue() : null;

                LiveData<Boolean> screenState = null;
                if (viewModel != null) {
                    screenState = viewModel.getScreenState(buddiesValue);
                }
                updateLiveDataRegistration(4, screenState);

                // The boolean from getScreenState is handed to setLoading for the progress bar.
                isEmptyListBoolean = safeUnbox(screenState != null ? screenState.getValue() : null);
            }
            if ((dirtyFlags & (0x320L)) != 0) {
                LiveData<PlaceholderType> placeholderType = null;
                if (viewModel != null) {
                    placeholderType = viewModel.getPlaceholderState();
                }
                updateLiveDataRegistration(5, placeholderType);

                PlaceholderType placeholderTypeValue = placeholderType != null ? placeholderType.getValue() : null;
                // A null value counts as shown, since null != DONT_SHOW. Example: DONT_SHOW makes
                // the bottom container and the overview VISIBLE, while null or any other type
                // makes both GONE.
                boolean placeholderShown = placeholderTypeValue != PlaceholderType.DONT_SHOW;
                boolean placeholderHidden = placeholderTypeValue == PlaceholderType.DONT_SHOW;
                if ((dirtyFlags & (0x320L)) != 0) {
                    if (placeholderShown) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & (0x320L)) != 0) {
                    if (placeholderHidden) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                bottomContainerVisibility = placeholderShown ? View.GONE : View.VISIBLE;
                overviewVisibility = placeholderHidden ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & (0x340L)) != 0) {
                LiveData<String> buddyTitle = null;
                if (viewModel != null) {
                    buddyTitle = viewModel.getBuddyTitle();
                }
                updateLiveDataRegistration(6, buddyTitle);

                if (buddyTitle != null) {
                    title = buddyTitle.getValue();
                }
            }
            if ((dirtyFlags & (0x380L)) != 0) {
                LiveData<PlaceholderType> placeholderType = null;
                if (viewModel != null) {
                    placeholderType = viewModel.getPlaceholderState();
                }
                updateLiveDataRegistration(7, placeholderType);

                // Slot 7 runs the same test: anything but DONT_SHOW, null included, makes the
                // placeholder card VISIBLE. The card therefore shows exactly when the overview
                // section is hidden, as long as both slots see the same value.
                boolean placeholderShown = ((placeholderType != null) ? placeholderType.getValue() : null) != PlaceholderType.DONT_SHOW;
                if ((dirtyFlags & (0x380L)) != 0) {
                    if (placeholderShown) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                placeholderVisibility = placeholderShown ? View.VISIBLE : View.GONE;
            }
        }
        // 0x200 is only set by invalidateAll, so this setup runs on a full rebind
        if ((dirtyFlags & 0x200L) != 0) {
            // Connects the header's left icon to the runnable callback created in the constructor.
            CustomHeader.bindLeftIconClickRunnable(this.header, this.callback);
            // The drawable is resolved through AppCompatResources from the root context before it
            // is handed to the included card.
            this.cardPlaceholder.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_buddy));
            // The listener instance from the constructor is reattached on each full rebind, never
            // recreated.
            this.swipeRefresh.setOnRefreshListener(this.onRefreshListener);
        }
        if ((dirtyFlags & (0x304L)) != 0) {
            this.header.setIconLeft(iconLeft);
            CustomHeader.bindLeftIconDescription(this.header, iconLeftDescription);
        }
        if ((dirtyFlags & (0x340L)) != 0) {
            this.header.setTitle(title);
        }
        if ((dirtyFlags & (0x300L)) != 0) {
            // iconColor tints both the image and the placeholder card. The margin and the overlay
            // height come from the scaled dimensions computed above.
            BindingAdapters.setImageTint(this.imageView, iconColor, false);
            BindingAdapters.setMarginTop(this.cardPlaceholder.getRoot(), placeholderMarginTop);
            this.cardPlaceholder.setTintColor(iconColor);
            BindingAdapters.setHeight(this.sectionView, overlayHeight);
        }
        if ((dirtyFlags & (0x380L)) != 0) {
            // Visibility is set on the included card's root view, not on a view of this layout.
            this.cardPlaceholder.getRoot().setVisibility(placeholderVisibility);
        }
        if ((dirtyFlags & (0x301L)) != 0) {
            // The placeholder's selected state and its text both follow appVisible.
            this.cardPlaceholder.setSelected(appVisibleBoolean);
            this.cardPlaceholder.setText(placeholderMessage);
        }
        if ((dirtyFlags & (0x320L)) != 0) {
            this.bottomContainer.setVisibility(bottomContainerVisibility);
            this.overviewCard.setVisibility(overviewVisibility);
            // The overview card and the text view share one visibility value.
            this.textView.setVisibility(overviewVisibility);
        }
        if ((dirtyFlags & (0x318L)) != 0) {
            // Runs only when the list, the screen-state LiveData, the view model or a full rebind
            // changed.
            BindingAdapters.setLoading(this.pbBuddyBeginner, isEmptyListBoolean, false);
        }
        if ((dirtyFlags & (0x302L)) != 0) {
            this.swipeRefresh.setRefreshing(isRefreshingBoolean);
        }
        // Runs the included binding's own pending work after this pass has pushed its values into
        // it.
        executeBindingsOn(cardPlaceholder);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only the viewModel variable is known here. Any other id returns false, so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((BuddyBeginnerViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
