/*
 * Binds the check-in overview screen's views to a view model. The view model's LiveData values are
 * watched under local ids 0 to 7, and each change, each new view model and each full invalidation
 * sets one bit in mDirtyFlags. executeBindings takes and clears those bits, then recomputes only
 * the values whose masks those bits hit. It pushes the results into the header, progress bar,
 * list, swipe-to-refresh layout and the included placeholder binding. Header icon taps and
 * pull-to-refresh reach onActionClick and onReloadClick through callbacks numbered 1 to 3, and
 * these forward to the view model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import androidx.appcompat.content.res.AppCompatResources;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import java.util.List;

public class CheckInOverviewBinding3 extends CheckInOverviewBinding2 implements RunnableCallback.Listener, RefreshCallback.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Callback with source id 2 (left header icon); its taps reach onActionClick and may reset the
     * screen.
     */
    private final Runnable backCallback;
    /**
     * Callback with source id 3 (right header icon); its taps open the QR code scanner through the
     * view model.
     */
    private final Runnable iconCallback;
    private final RelativeLayout mboundView0;
    /**
     * Refresh callback with source id 1; each pull-to-refresh ends in onReloadClick.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    @NonNull
    private final PlaceholderBinding mboundView5;

    /**
     * Bits 0x1 to 0x80 mirror local field ids 0 to 7, 0x100 means a new view model and 0x200 a
     * full invalidation; always read and written under the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six view slots are mapped; slot 1, the RelativeLayout, holds one included placeholder
        // layout, and that layout's binding lands at index 5 of the bindings array.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0x1, new String[]{"card_placeholder_full_screen"}, new int[]{5}, new int[]{R.layout.card_placeholder_full_screen});
        // No view is looked up by id, so every bound view here must be found through its layout
        // tag.
        sViewsWithIds = null;
    }

    public CheckInOverviewBinding3(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Six is the number of view slots in the layout; the mapped array goes to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CheckInOverviewBinding3(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // 8 is the count of observable local fields, matching ids 0 to 7 in onFieldChange;
        // bindings[0] is the root refresh layout.
        super(bindingComponent, root, 8
                , (CustomHeader) bindings[2], (ProgressBar) bindings[3], (RecyclerViewWithTransparentHeader) bindings[4], (SwipeRefreshLayout) bindings[0]);
        // Clearing the tags removes the markers mapBindings used to find each view.
        this.header.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView5 = (PlaceholderBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.backCallback = new RunnableCallback(this, 2);
        this.iconCallback = new RunnableCallback(this, 3);
        this.refreshListener = new RefreshCallback(this, 1);
        // Marks everything dirty so the first pass attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because 0x200 falls inside every mask in
            // executeBindings, so all blocks run, including the one-time listener setup.
            mDirtyFlags = 0x200L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included placeholder layout also counts as pending here.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x100 lies in every recompute mask but not in the 0x200-only listener block, so a
            // new view model refreshes all derived values without reattaching listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the placeholder's own LiveData observers follow the same lifecycle.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; a
        // LiveData change arrives with fieldId 0, and a true return asks for another rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRegistrationsLoaded((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSpacesAvailable((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeRegistrations((LiveData<List<SpaceRegistration>>) object, fieldId);
            case 3:
                return onChangeRefreshing((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangePlaceholderType((LiveData<PlaceholderType>) object, fieldId);
            case 6:
                return onChangeRegistrationCount((LiveData<Integer>) object, fieldId);
            case 7:
                return onChangeOffline((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 actually holds the LiveData from observeLoadingVisible(placeholderType == DONT_SHOW);
     * bit 0x1 sits only in the 0x3ff, 0x3a1 and 0x321 masks, which end in list visibility.
     */
    private boolean onChangeRegistrationsLoaded(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the LiveData returned by observePlaceholderVisible(registrations); bit 0x2
     * reruns the 0x306 block that drives the progress bar.
     */
    private boolean onChangeSpacesAvailable(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is the registrations LiveData; bit 0x4 also reruns the 0x306 block, because the list
     * value feeds observePlaceholderVisible.
     */
    private boolean onChangeRegistrations(LiveData<List<SpaceRegistration>> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the refreshing LiveData; bit 0x8 reruns the 0x308 block and so setRefreshing.
     */
    private boolean onChangeRefreshing(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is loadingFlag; bit 0x10 reruns the 0x310 block that picks the back icon and its
     * description.
     */
    private boolean onChangeLoading(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is the placeholder type; bit 0x20 is in the 0x3a1, 0x321, 0x320 and 0x3a0 masks, so
     * it refreshes every placeholder-derived view.
     */
    private boolean onChangePlaceholderType(LiveData<PlaceholderType> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is the placeholder text resource LiveData; bit 0x40 reruns the 0x340 block that sets
     * the stroke colour.
     */
    private boolean onChangeRegistrationCount(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds observeLoadingVisible(placeholderType != DONT_SHOW); bit 0x80 reruns the 0x3a0
     * block for placeholder visibility.
     */
    private boolean onChangeOffline(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onReloadClick(int sourceId) {
        com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel ViewModel = mViewModel;
        boolean ViewModelJavaLangObjectNull = (ViewModel) != null;
        if (ViewModelJavaLangObjectNull) {
            ViewModel.reloadRegistrations();
        }
    }

    @Override
    public final void onActionClick(int sourceId) {
        // Source ids come from the constructor: 2 is the left header icon, 3 the right one.
        switch (sourceId) {
            case 3: {
                com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = (ViewModel) != null;
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.openQrCodeScanner();
                }
                break;
            }
            // While loadingFlag holds true the back tap is ignored; a null value unboxes to false,
            // so a LiveData without a value still allows the reset.
            case 2: {
                com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = (ViewModel) != null;
                if (ViewModelJavaLangObjectNull) {
                    // viewModel.isLoading
                    LiveData<Boolean> ViewModelIsLoading = ViewModel.loadingFlag;
                    boolean ViewModelJavaLangObjectNull_1 = (ViewModelIsLoading) != null;
                    // viewModel.isLoading != null && !viewModel.isLoading.getValue()
                    if (ViewModelJavaLangObjectNull_1 && !ViewDataBinding.safeUnbox(ViewModelIsLoading.getValue())) {
                        ViewModel.resetScreen();
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change during binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        int registrationCount = 0;
        int iconPadding = 0;
        int backIconDescription = 0;
        int backIcon = 0;
        boolean notOffline = false;
        boolean hasNoSpaces = false;
        boolean offline = false;
        boolean isLoading = false;
        boolean refresh = false;
        boolean registrationsLoaded = false;
        // shared between the LiveData<Boolean> lookups below
        Boolean registrationsLoadedGetE = null;
        LiveData<Boolean> registrationsLoadedFlag = null;

        LiveData<List<SpaceRegistration>> registrations = null;
        List<SpaceRegistration> registrationsGetE = null;
        com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel ViewModel = mViewModel;
        PlaceholderType placeholderType = null;
        LiveData<PlaceholderType> placeholderTypeLiveData = null;
        Integer placeholderTextRes = null;
        MutableLiveData<Boolean> loading = null;
        LiveData<Integer> placeholderTextResLiveData = null;
        Boolean loadingGetE = null;

        // Every bit from 0x1 to 0x200 is in 0x3ff, so any pending change enters this recompute
        // section.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: a new registrations list sets 0x4, its value is passed to
            // observePlaceholderVisible, and that LiveData's value (false when null) becomes
            // hasNoSpaces for the progress bar.
            if ((dirtyFlags & 0x306L) != 0) {
                // viewModel.getRegistrations()
                if (ViewModel != null) {
                    registrations = ViewModel.getRegistrations();
                } else {
                    registrations = null;
                }
                // Re-registering slot 2 moves the observer to the current LiveData; a null
                // argument drops the observation.
                updateLiveDataRegistration(2, registrations);
                // viewModel.getHasRegistrations(registrations)
                if (registrations != null) {
                    registrationsGetE = registrations.getValue();
                } else {
                    registrationsGetE = null;
                }
                if (ViewModel != null) {
                    // The call may return a different LiveData each time, so slot 1 is
                    // re-registered right after it.
                    registrationsLoadedFlag = ViewModel.observePlaceholderVisible(registrationsGetE);
                } else {
                    registrationsLoadedFlag = null;
                }
                updateLiveDataRegistration(1, registrationsLoadedFlag);
                if (registrationsLoadedFlag != null) {
                    registrationsLoadedGetE = registrationsLoadedFlag.getValue();
                } else {
                    registrationsLoadedGetE = null;
                }
                hasNoSpaces = ViewDataBinding.safeUnbox(registrationsLoadedGetE);
            }
            // These two values depend only on the view model, so only 0x100 or 0x200 recompute
            // them; with no view model both stay 0.
            if ((dirtyFlags & 0x300L) != 0) {
                if (ViewModel != null) {
                    registrationCount = ViewModel.getDimensionPixelSize(R.dimen.zero_dp);
                    iconPadding = ViewModel.getIconColor();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (ViewModel != null) {
                    // viewModel.isRefreshing
                    loading = ViewModel.refreshing;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(3, loading);
                // viewModel.isRefreshing != null
                if (loading != null) {
                    // viewModel.isRefreshing.getValue()
                    loadingGetE = loading.getValue();
                } else {
                    loadingGetE = null;
                }
                // safeUnbox turns a null value into false, so an unset refreshing LiveData stops
                // the spinner.
                refresh = ViewDataBinding.safeUnbox(loadingGetE);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (ViewModel != null) {
                    // viewModel.isLoading
                    registrationsLoadedFlag = ViewModel.loadingFlag;
                } else {
                    registrationsLoadedFlag = null;
                }
                updateLiveDataRegistration(4, registrationsLoadedFlag);

                // viewModel.isLoading != null
                if (registrationsLoadedFlag != null) {
                    // viewModel.isLoading.getValue()
                    registrationsLoadedGetE = registrationsLoadedFlag.getValue();
                } else {
                    registrationsLoadedGetE = null;
                }
                isLoading = ViewDataBinding.safeUnbox(registrationsLoadedGetE);
                if ((dirtyFlags & 0x310L) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }

                // Example: loading true gives the ic_attendance icon with description id 0;
                // loading false gives ic_chevron_left with the back description.
                if (isLoading) {
                    backIconDescription = 0;
                } else {
                    backIconDescription = R.string.access_content_description_icon_back;
                }
                if (isLoading) {
                    backIcon = R.drawable.ic_attendance;
                } else {
                    backIcon = R.drawable.ic_chevron_left;
                }
            }
            // 0x3a1 joins the inputs of the three placeholder-derived values; placeholderType is
            // read once here and reused by each sub-block.
            if ((dirtyFlags & 0x3a1L) != 0) {
                if (ViewModel != null) {
                    // viewModel.getPlaceholderTypeLiveData()
                    placeholderTypeLiveData = ViewModel.getPlaceholderTypeLiveData();
                } else {
                    placeholderTypeLiveData = null;
                }
                updateLiveDataRegistration(5, placeholderTypeLiveData);
                // viewModel.getPlaceholderTypeLiveData() != null
                if (placeholderTypeLiveData != null) {
                    // viewModel.getPlaceholderTypeLiveData().getValue()
                    placeholderType = placeholderTypeLiveData.getValue();
                } else {
                    placeholderType = null;
                }
                if ((dirtyFlags & 0x321L) != 0) {
                    // A null placeholderType does not equal DONT_SHOW, so placeholderNone is false
                    // when no type is set.
                    boolean placeholderNone = (placeholderType) == (PlaceholderType.DONT_SHOW);
                    if (ViewModel != null) {
                        // viewModel.getPlaceholderVisibility(placeholderType == DONT_SHOW)
                        registrationsLoadedFlag = ViewModel.observeLoadingVisible(placeholderNone);
                    } else {
                        registrationsLoadedFlag = null;
                    }
                    // The value of this slot 0 LiveData decides the list's visibility further
                    // down.
                    updateLiveDataRegistration(0, registrationsLoadedFlag);
                    // viewModel.getPlaceholderVisibility(placeholderType == DONT_SHOW).getValue()
                    if (registrationsLoadedFlag != null)
                        registrationsLoadedGetE = registrationsLoadedFlag.getValue();
                    else
                        registrationsLoadedGetE = null;
                    registrationsLoaded = ViewDataBinding.safeUnbox(registrationsLoadedGetE);
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    // Example: NO_INTERNET gives false after the negation below, and any other
                    // type or null gives true; the result goes to the placeholder's setSelected.
                    notOffline = (placeholderType) == (PlaceholderType.NO_INTERNET);
                    if ((dirtyFlags & 0x320L) != 0) {
                        if (notOffline) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }

                    notOffline = !notOffline;
                }
                if ((dirtyFlags & 0x3a0L) != 0) {
                    // This is the complement of placeholderNone, so for the same placeholderType
                    // the two observeLoadingVisible calls receive opposite arguments.
                    boolean visibility = (placeholderType) != (PlaceholderType.DONT_SHOW);

                    if (ViewModel != null) {
                        registrationsLoadedFlag = ViewModel.observeLoadingVisible(visibility);
                    } else {
                        registrationsLoadedFlag = null;
                    }
                    // The value of this slot 7 LiveData decides whether the placeholder root is
                    // shown.
                    updateLiveDataRegistration(7, registrationsLoadedFlag);

                    // viewModel.getPlaceholderVisibility(placeholderType != DONT_SHOW).getValue()
                    if (registrationsLoadedFlag != null) {
                        registrationsLoadedGetE = registrationsLoadedFlag.getValue();
                    } else {
                        registrationsLoadedGetE = null;
                    }
                    offline = ViewDataBinding.safeUnbox(registrationsLoadedGetE);
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                // viewModel.getPlaceholderTextResLiveData()
                if (ViewModel != null) {
                    placeholderTextResLiveData = ViewModel.getPlaceholderTextResLiveData();
                } else {
                    placeholderTextResLiveData = null;
                }
                updateLiveDataRegistration(6, placeholderTextResLiveData);

                // viewModel.getPlaceholderTextResLiveData().getValue()
                if (placeholderTextResLiveData != null) {
                    placeholderTextRes = placeholderTextResLiveData.getValue();
                }
            }
        }
        // Only a full invalidation attaches listeners, the right icon description and the
        // placeholder icon, so a view model swap keeps them.
        if ((dirtyFlags & 0x200L) != 0) {

            CustomHeader.bindLeftIconClickRunnable(this.header, (this.backCallback));
            CustomHeader.bindRightIconClickRunnable(
                    this.header, (this.iconCallback));
            CustomHeader.bindRightIconDescription(
                    this.header,
                    R.string.access_content_description_icon_check_in_dashboard);
            this.mboundView5.setIcon(AppCompatResources.getDrawable(getRoot().getContext(),
                R.drawable.ic_attendance));

            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.header.setIconLeft(backIcon);

            CustomHeader.bindLeftIconDescription(
                    this.header,
                 backIconDescription);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // registrationCount becomes the placeholder root's top margin and iconPadding its tint
            // colour, both read from the view model.
            BindingAdapters.setMarginTop(this.mboundView5.getRoot(),
                registrationCount);
            this.mboundView5.setTintColor(iconPadding);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView5.setSelected(notOffline);

        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView5.setStrokeColor(placeholderTextRes);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {

            BindingAdapters.setVisible(this.mboundView5.getRoot(), offline);
        }
        if ((dirtyFlags & 0x306L) != 0) {

            // hasNoSpaces, the value of the observePlaceholderVisible LiveData, decides the
            // progress bar's loading state.
            BindingAdapters.setLoading(this.progressBar, hasNoSpaces, false);
        }
        if ((dirtyFlags & 0x321L) != 0) {

            BindingAdapters.setVisible(this.recyclerView, registrationsLoaded);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.refreshLayout.setRefreshing(refresh);
        }
        // Runs the included binding's pending work in this same pass, after its values have been
        // set above.
        executeBindingsOn(mboundView5);
    }
}
