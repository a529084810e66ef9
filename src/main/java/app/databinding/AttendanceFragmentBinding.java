/*
 * Binds the attendance screen's views to an AttendanceViewModel, turning its LiveData into text,
 * visibility, margins, accessibility descriptions and inputs for two included layout bindings, and
 * passing refresh and header-icon events back to the view model through two listener interfaces.
 * Each observed LiveData owns a local field id from 0 to 20 and one bit in mDirtyFlags.
 * onFieldChange routes a change to a handler that sets that bit, and executeBindings snapshots and
 * clears the flags, recomputes only the sections whose masks hit, then writes the matching views.
 * Setting the view model adds bit 0x200000 and invalidateAll sets 0x400000, and every section mask
 * contains both.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import app.ui.NavigationViewModel;
import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.attendance.AttendanceInfo;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.ui.screens.attendance.AttendanceFragment;
import com.velsazo.mijnstucommapp.ui.screens.attendance.AttendanceViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import java.util.List;

/**
 * Extends AttendanceBinding, which supplies the inherited view fields and the viewModel variable
 * read here. The two Listener interfaces are served by the RefreshCallback and RunnableCallback
 * instances the constructor creates with this binding as their listener.
 */
public class AttendanceFragmentBinding extends AttendanceBinding implements RefreshCallback.Listener, RunnableCallback.Listener {

    /**
     * Describes the two included layouts within a layout of 42 bound views. mapBindings uses it to
     * create a child binding for each include instead of storing a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(42);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 0x1 to 0x100000 belong to local fields 0 to 20, 0x200000 to the
     * view model and 0x400000 to invalidateAll. It starts at -1, so pending work is reported until
     * invalidateAll in the constructor replaces it with 0x400000. It is only read or written
     * inside synchronized blocks.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mPieChartContainer;
    private final TextView mPieChartPresentText;
    private final LinearLayout mPresentContainer;
    private final TextView mAttendedHoursText;
    private final LinearLayout mProvidedHoursContainer;
    private final TextView mProvidedHoursText;
    private final LinearLayout mRecentAbsenceContainer;
    /**
     * Child binding for the progress-bar include. Its pending state, invalidation, lifecycle owner
     * and execution all follow this binding's.
     */
    private final AttendanceCardBinding mProgressBarBinding;
    private final LinearLayout mAuthorisedContainer;
    private final TextView mPresentPercentText;
    private final TextView mAuthorisedPercentText;
    private final TextView mUnauthorisedPercentText;
    private final TextView mUnknownPercentText;
    private final TextView mHeaderTitleText;
    private final LinearLayout mPlaceholderContainer;
    /**
     * Child binding for the placeholder include. It receives the tint, icon, top margin, root
     * visibility and text resource set in executeBindings.
     */
    private final PlaceholderCardBinding mPlaceholderBinding;
    private final LinearLayout mNoAttendanceContainer;
    /**
     * Kept as fields so the same listener instances are attached during the one-time setup pass in
     * executeBindings.
     */
    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener;
    private final Runnable mBackClickListener;

    static {
        // The view at index 4 holds the full-screen placeholder card. Its binding lands at index
        // 32 of the bindings array and becomes mPlaceholderBinding.
        sIncludes.setIncludes(4,
                new String[] {"card_placeholder_full_screen"},
                new int[] {32},
                new int[] {R.layout.card_placeholder_full_screen});
        // View index 17 holds the attendance progress bar include. Its binding lands at index 31
        // and becomes mProgressBarBinding.
        sIncludes.setIncludes(17,
                new String[] {"attendance_progress_bar"},
                new int[] {31},
                new int[] {R.layout.attendance_progress_bar});
        // Views without binding expressions that are still needed as fields are found by resource
        // id and placed at indexes 33 to 41, after all bound views and both includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_attendance_card_title, 33);
        sViewsWithIds.put(R.id.ll_present_container, 34);
        sViewsWithIds.put(R.id.iv_circle_present, 35);
        sViewsWithIds.put(R.id.ll_authorised_container, 36);
        sViewsWithIds.put(R.id.iv_circle_authorized, 37);
        sViewsWithIds.put(R.id.iv_circle_unauthorized, 38);
        sViewsWithIds.put(R.id.iv_circle_unknown, 39);
        sViewsWithIds.put(R.id.recent_absence_card_title, 40);
        sViewsWithIds.put(R.id.recent_absence_card_no_attendance_placeholder, 41);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 42-slot array laid out by sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public AttendanceFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    /**
     * Handler for local field 20 (attendanceCourses). LiveData observers report changes with
     * fieldId 0, so only that id sets the bit and returns true, which lets the framework schedule
     * a rebind. Any other id returns false and changes nothing, and the same rule holds for every
     * handler below.
     */
    private boolean onChangeAttendanceList(MediatorLiveData<List<AttendanceInfo>> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 18, the attendanceDisclaimer LiveData. Bit 0x40000 is tested with
     * mask 0x640000 before mHeaderTitleText is written.
     */
    private boolean onChangeHeaderTitle(MediatorLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 9, which executeBindings registers as attendedPercentage. Bit 0x200
     * drives both present percentage texts and the progress bar's setRatio.
     */
    private boolean onChangeAbsenceHours(MutableLiveData<Double> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 4, the pie chart label LiveData. Bit 0x10 updates the pie chart
     * container's accessibility description.
     */
    private boolean onChangeProvidedHoursText(LiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 3, which executeBindings registers as authorizedPercentage. Bit 0x8
     * updates the authorised percentage text and the progress bar's setDelay input.
     */
    private boolean onChangePresentPercent(MutableLiveData<Double> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 17, the summaryText LiveData. Bit 0x20000 refreshes the recent
     * absence container's accessibility description.
     */
    private boolean onChangeRecentAbsenceText(LiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 14, the bottomBarOpenedFlag LiveData. Bit 0x4000 selects the
     * header's left icon and its content description.
     */
    private boolean onChangeLoadingFlag(MutableLiveData<Boolean> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 11, the getEmptyStateMessage LiveData. Bit 0x800 re-sends its
     * Integer value to the placeholder binding.
     */
    private boolean onChangeSomeCount(LiveData<Integer> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 7, the getShowRecentAbsences LiveData. Bit 0x80 is part of mask
     * 0x601080, so it also recomputes the attendance card padding and the row margins.
     */
    private boolean onChangeAuthorisedFlag(LiveData<Boolean> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 1, the refreshing LiveData. Bit 0x2 updates the SwipeRefreshLayout
     * spinner.
     */
    private boolean onChangeRefreshingFlag(MutableLiveData<Boolean> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 13, the minimumPercentage LiveData. Bit 0x2000 feeds the progress
     * bar's setProgress.
     */
    private boolean onChangeUnknownPercent(MutableLiveData<Double> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 2, the hasMinimumPercentage observation that decides the authorised
     * container's visibility, using bit 0x4.
     */
    private boolean onChangeHasAbsences(LiveData<Boolean> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 6, a second observation of hasMinimumPercentage whose raw Boolean
     * goes to the progress bar's setEnabled, using bit 0x40.
     */
    private boolean onChangeRecentAbsenceFlag(LiveData<Boolean> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 12, the hasDisclaimer LiveData. Bit 0x1000 appears in masks 0x601000
     * and 0x601080, so it updates the header title visibility, the list margin and the card
     * offsets.
     */
    private boolean onChangeNoAttendanceFlag(LiveData<Boolean> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 16, the isContentLoading LiveData. Bit 0x10000 toggles the scroll
     * view and the loading progress bar.
     */
    private boolean onChangePlaceholderVisible(LiveData<Boolean> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 5, the first of two observations of getPlaceholderState. Bit 0x20
     * controls the no-attendance container's visibility.
     */
    private boolean onChangePlaceholderType(LiveData<PlaceholderType> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 19, the second getPlaceholderState observation. Bit 0x80000 controls
     * the visibility of the placeholder include's root.
     */
    private boolean onChangeRecentPlaceholderType(LiveData<PlaceholderType> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 15, the attendedHours LiveData. Bit 0x8000 updates the attended
     * hours text and its container's description.
     */
    private boolean onChangeHeaderTitleText(MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 0, the totalHours LiveData. Bit 0x1 updates the provided hours text
     * and its container's description.
     */
    private boolean onChangeProvidedHoursValue(MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 10, which executeBindings registers as unauthorizedPercentage. Bit
     * 0x400 updates the unauthorised text, the row descriptions and the progress bar's
     * setThreshold.
     */
    private boolean onChangeAttendedPercent(MutableLiveData<Double> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 8, which executeBindings registers as unknownPercentage. Bit 0x100
     * updates the unknown text and the progress bar's setScale.
     */
    private boolean onChangeUnauthorisedPercent(MutableLiveData<Double> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags. The child bindings are asked afterwards,
        // and either one having its own pending work also counts.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mProgressBarBinding.hasPendingBindings()) {
            return true;
        }
        if (mPlaceholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. Since every section mask contains 0x400000, the
            // next pass recomputes everything and also runs the one-time listener and colour
            // setup. Both child bindings are invalidated before the rebind is requested.
            mDirtyFlags = 0x400000L;
        }
        mProgressBarBinding.invalidateAll();
        mPlaceholderBinding.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the first argument of each updateLiveDataRegistration call in
        // executeBindings; for example, id 12 is whatever LiveData hasDisclaimer returned. An
        // unknown id returns false, so no rebind is scheduled.
        switch (localFieldId) {
        case 0 :
            return onChangeProvidedHoursValue((MutableLiveData) object, fieldId);
        case 1 :
            return onChangeRefreshingFlag((MutableLiveData) object, fieldId);
        case 2 :
            return onChangeHasAbsences((LiveData) object, fieldId);
        case 3 :
            return onChangePresentPercent((MutableLiveData) object, fieldId);
        case 4 :
            return onChangeProvidedHoursText((LiveData) object, fieldId);
        case 5 :
            return onChangePlaceholderType((LiveData) object, fieldId);
        case 6 :
            return onChangeRecentAbsenceFlag((LiveData) object, fieldId);
        case 7 :
            return onChangeAuthorisedFlag((LiveData) object, fieldId);
        case 8 :
            return onChangeUnauthorisedPercent((MutableLiveData) object, fieldId);
        case 9 :
            return onChangeAbsenceHours((MutableLiveData) object, fieldId);
        case 10 :
            return onChangeAttendedPercent((MutableLiveData) object, fieldId);
        case 11 :
            return onChangeSomeCount((LiveData) object, fieldId);
        case 12 :
            return onChangeNoAttendanceFlag((LiveData) object, fieldId);
        case 13 :
            return onChangeUnknownPercent((MutableLiveData) object, fieldId);
        case 14 :
            return onChangeLoadingFlag((MutableLiveData) object, fieldId);
        case 15 :
            return onChangeHeaderTitleText((MutableLiveData) object, fieldId);
        case 16 :
            return onChangePlaceholderVisible((LiveData) object, fieldId);
        case 17 :
            return onChangeRecentAbsenceText((LiveData) object, fieldId);
        case 18 :
            return onChangeHeaderTitle((MediatorLiveData) object, fieldId);
        case 19 :
            return onChangeRecentPlaceholderType((LiveData) object, fieldId);
        case 20 :
            return onChangeAttendanceList((MediatorLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both child bindings, so LiveData they observe is tied to the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mProgressBarBinding.setLifecycleOwner(lifecycleOwner);
        mPlaceholderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onReloadClick(int callbackArg_0) {
        // The int argument is not read. With no view model set nothing happens; otherwise the view
        // model is asked to reset its placeholder.
        AttendanceViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.resetPlaceHolder();
        }
    }

    @Override
    public final void onActionClick(int callbackArg_0) {
        NavigationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            LiveData rootScreen = viewModel.bottomBarOpenedFlag;
            // only navigate back when this screen is not the root screen
            if (rootScreen != null && !ViewDataBinding.safeUnbox((Boolean) rootScreen.getValue())) {
                viewModel.resetScreen();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AttendanceViewModel viewModel = this.viewModel;
        boolean headerTitleVisible;
        LiveData<Boolean> headerTitleVisibleData;
        int leftIconDescription;
        boolean refreshing;
        Double unknownValue;
        int placeholderVisibility;
        int headerTitleVisibility;
        float recentAbsenceListMarginBottom;
        Double remainingValue;
        Integer placeholderTextRes;
        String recentAbsenceText;
        int placeholderMarginTop;
        MutableLiveData<Double> unknownPercent;
        String providedHours;
        String unauthorisedDescription;
        Double unauthorisedValue;
        Double authorisedValue;
        int themeColor;
        boolean recentAbsenceVisible;
        int recentAbsenceCardVisibility;
        String headerTitle;
        boolean loading;
        List attendanceCourses;
        MutableLiveData<Double> presentPercent;
        Boolean headerTitleVisibleValue;
        int leftIcon;
        String providedHoursDescription;
        MutableLiveData<Double> authorisedPercent;
        int authorisedAbsenceVisibility;
        boolean notLoading;
        int headerOverlayHeight;
        String pieChartText;
        MutableLiveData<Double> unauthorisedPercent;
        Boolean showAuthorised;
        int contentVisibility;
        int authorisedContainerVisibility;
        String attendedHours;
        String attendedHoursDescription;
        Double presentValue;

        // 0x7fffff is the union of all 23 bits in use. When none is set every value keeps its
        // default, and only the child bindings are executed.
        if ((dirtyFlags & 0x7fffffL) != 0L) {
            // Mask 0x600001 means field 0, a new view model or invalidateAll. The same pattern, a
            // field bit plus 0x600000, guards every section below.
            if ((dirtyFlags & 0x600001L) != 0L) {
                LiveData providedHoursData;
                if (viewModel != null) {
                    providedHoursData = viewModel.totalHours;
                } else {
                    providedHoursData = null;
                }
                updateLiveDataRegistration(0, providedHoursData);
                if (providedHoursData != null) {
                    providedHours = (String) providedHoursData.getValue();
                } else {
                    providedHours = null;
                }
                // The spoken description is the hours value followed by a localized suffix, e.g.
                // "12" then the attendance_card_provided_hours text.
                providedHoursDescription = providedHours + getRoot().getContext().getString(R.string.attendance_card_provided_hours);
            } else {
                providedHours = null;
                providedHoursDescription = null;
            }
            // These values come from plain view-model calls, not LiveData, so they are refreshed
            // only when the view model is set or everything is invalidated.
            long viewModelDirtyFlags = dirtyFlags & 0x600000L;
            if (viewModelDirtyFlags != 0L) {
                boolean authorisedAbsenceShown;
                if (viewModel != null) {
                    headerOverlayHeight = viewModel.getDimensionPixelSize(R.dimen.header_large_transparent_header_overlay);
                    placeholderMarginTop = viewModel.getDimensionPixelSize(R.dimen.zero_dp);
                    authorisedAbsenceShown = viewModel.shouldShowDataExplanation();
                    themeColor = viewModel.getIconColor();
                } else {
                    headerOverlayHeight = 0;
                    placeholderMarginTop = 0;
                    authorisedAbsenceShown = false;
                    themeColor = 0;
                }
                if (viewModelDirtyFlags != 0L) {
                    // Bits above 0x400000 record which branch was taken, only in the local copy.
                    // mDirtyFlags is not changed by them.
                    dirtyFlags |= authorisedAbsenceShown ? 0x100000000L : 0x80000000L;
                }
                authorisedAbsenceVisibility = authorisedAbsenceShown ? View.VISIBLE : View.GONE;
            } else {
                headerOverlayHeight = 0;
                placeholderMarginTop = 0;
                authorisedAbsenceVisibility = 0;
                themeColor = 0;
            }
            if ((dirtyFlags & 0x600002L) != 0L) {
                LiveData refreshingData;
                if (viewModel != null) {
                    refreshingData = viewModel.refreshing;
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(1, refreshingData);
                // safeUnbox turns a missing Boolean into false, so the spinner stops when the view
                // model or its value is absent.
                refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
            long hasAbsencesDirtyFlags = dirtyFlags & 0x600004L;
            if (hasAbsencesDirtyFlags != 0L) {
                LiveData<Boolean> hasAbsencesData;
                if (viewModel != null) {
                    hasAbsencesData = viewModel.hasMinimumPercentage();
                } else {
                    hasAbsencesData = null;
                }
                updateLiveDataRegistration(2, hasAbsencesData);
                boolean hasAbsences = ViewDataBinding.safeUnbox(hasAbsencesData != null ? hasAbsencesData.getValue() : null);
                if (hasAbsencesDirtyFlags != 0L) {
                    dirtyFlags |= hasAbsences ? 0x4000000L : 0x2000000L;
                }
                // A null value unboxes to false at the line above, which hides the authorised
                // container.
                if (!hasAbsences) {
                    authorisedContainerVisibility = View.GONE;
                } else {
                    authorisedContainerVisibility = View.VISIBLE;
                }
            } else {
                authorisedContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x600008L) != 0L) {
                if (viewModel != null) {
                    authorisedPercent = viewModel.authorizedPercentage;
                } else {
                    authorisedPercent = null;
                }
                updateLiveDataRegistration(3, authorisedPercent);
                if (authorisedPercent != null) {
                    authorisedValue = authorisedPercent.getValue();
                } else {
                    authorisedValue = null;
                }
            } else {
                authorisedPercent = null;
                authorisedValue = null;
            }
            if ((dirtyFlags & 0x600010L) != 0L) {
                LiveData<String> pieChartTextData;
                if (viewModel != null) {
                    // The label LiveData is requested with the localized pie chart string and
                    // observed as field 4. Its value becomes the pie chart container's
                    // accessibility description.
                    pieChartTextData = viewModel.attendedPercentageLabel(getRoot().getContext().getString(R.string.attendance_card_pie_chart_text));
                } else {
                    pieChartTextData = null;
                }
                updateLiveDataRegistration(4, pieChartTextData);
                if (pieChartTextData != null) {
                    pieChartText = pieChartTextData.getValue();
                } else {
                    pieChartText = null;
                }
            } else {
                pieChartText = null;
            }
            long placeholderTypeDirtyFlags = dirtyFlags & 0x600020L;
            if (placeholderTypeDirtyFlags != 0L) {
                LiveData<PlaceholderType> placeholderTypeData;
                if (viewModel != null) {
                    placeholderTypeData = viewModel.getPlaceholderState();
                } else {
                    placeholderTypeData = null;
                }
                updateLiveDataRegistration(5, placeholderTypeData);
                // A null placeholder state compares unequal to DONT_SHOW and so counts as shown.
                // With no value yet, the no-attendance container is hidden.
                boolean placeholderShown = (placeholderTypeData != null ? placeholderTypeData.getValue() : null) != PlaceholderType.DONT_SHOW;
                if (placeholderTypeDirtyFlags != 0L) {
                    dirtyFlags |= placeholderShown ? 0x40000000L : 0x20000000L;
                }
                if (placeholderShown) {
                    contentVisibility = View.GONE;
                } else {
                    contentVisibility = View.VISIBLE;
                }
            } else {
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x600040L) != 0L) {
                LiveData<Boolean> showAuthorisedData;
                if (viewModel != null) {
                    showAuthorisedData = viewModel.hasMinimumPercentage();
                } else {
                    showAuthorisedData = null;
                }
                updateLiveDataRegistration(6, showAuthorisedData);
                if (showAuthorisedData != null) {
                    // The Boolean stays boxed, so null reaches the progress bar's setEnabled
                    // unchanged, unlike field 2's copy of the same source, which is unboxed.
                    showAuthorised = showAuthorisedData.getValue();
                } else {
                    showAuthorised = null;
                }
            } else {
                showAuthorised = null;
            }
            // Mask 0x601080 also contains the hasDisclaimer bit, so this section runs when either
            // recent absences or the disclaimer change. Its result is needed again by the
            // card-offset phase.
            long recentAbsenceDirtyFlags = dirtyFlags & 0x601080L;
            if (recentAbsenceDirtyFlags != 0L) {
                LiveData<Boolean> recentAbsenceVisibleData;
                if (viewModel != null) {
                    recentAbsenceVisibleData = viewModel.getShowRecentAbsences();
                } else {
                    recentAbsenceVisibleData = null;
                }
                updateLiveDataRegistration(7, recentAbsenceVisibleData);
                recentAbsenceVisible = ViewDataBinding.safeUnbox(recentAbsenceVisibleData != null ? recentAbsenceVisibleData.getValue() : null);
                // Bit 0x800000 marks that recent absences are hidden. The step after this phase
                // tests it to make sure hasDisclaimer has been read.
                if (recentAbsenceDirtyFlags != 0L) {
                    if (recentAbsenceVisible) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x600080L) != 0L) {
                    dirtyFlags |= recentAbsenceVisible ? 0x10000000000L : 0x8000000000L;
                }
                // The card is hidden only when its own bit or the view model fired and the value
                // is false. When only the disclaimer bit fired, the computed VISIBLE is never
                // written, because that write is guarded by 0x600080.
                if ((dirtyFlags & 0x600080L) != 0L && !recentAbsenceVisible) {
                    recentAbsenceCardVisibility = View.GONE;
                } else {
                    recentAbsenceCardVisibility = View.VISIBLE;
                }
            } else {
                recentAbsenceVisible = false;
                recentAbsenceCardVisibility = 0;
            }
            if ((dirtyFlags & 0x600100L) != 0L) {
                if (viewModel != null) {
                    unknownPercent = viewModel.unknownPercentage;
                } else {
                    unknownPercent = null;
                }
                updateLiveDataRegistration(8, unknownPercent);
                if (unknownPercent != null) {
                    unknownValue = unknownPercent.getValue();
                } else {
                    unknownValue = null;
                }
            } else {
                unknownPercent = null;
                unknownValue = null;
            }
            if ((dirtyFlags & 0x600200L) != 0L) {
                if (viewModel != null) {
                    presentPercent = viewModel.attendedPercentage;
                } else {
                    presentPercent = null;
                }
                updateLiveDataRegistration(9, presentPercent);
                if (presentPercent != null) {
                    presentValue = presentPercent.getValue();
                } else {
                    presentValue = null;
                }
            } else {
                presentPercent = null;
                presentValue = null;
            }
            if ((dirtyFlags & 0x600400L) != 0L) {
                if (viewModel != null) {
                    unauthorisedPercent = viewModel.unauthorizedPercentage;
                } else {
                    unauthorisedPercent = null;
                }
                updateLiveDataRegistration(10, unauthorisedPercent);
                if (unauthorisedPercent != null) {
                    unauthorisedValue = unauthorisedPercent.getValue();
                } else {
                    unauthorisedValue = null;
                }
                // The description is the localized label followed by the Double's string form,
                // e.g. the label then "12.5".
                unauthorisedDescription = getRoot().getContext().getString(R.string.attendance_unauthorized) + unauthorisedValue;
            } else {
                unauthorisedDescription = null;
                unauthorisedValue = null;
                unauthorisedPercent = null;
            }
            if ((dirtyFlags & 0x600800L) != 0L) {
                LiveData<Integer> placeholderTextResData;
                if (viewModel != null) {
                    placeholderTextResData = viewModel.getEmptyStateMessage();
                } else {
                    placeholderTextResData = null;
                }
                updateLiveDataRegistration(11, placeholderTextResData);
                if (placeholderTextResData != null) {
                    placeholderTextRes = placeholderTextResData.getValue();
                } else {
                    placeholderTextRes = null;
                }
            } else {
                placeholderTextRes = null;
            }
            long headerTitleVisibleDirtyFlags = dirtyFlags & 0x601000L;
            if (headerTitleVisibleDirtyFlags != 0L) {
                if (viewModel != null) {
                    headerTitleVisibleData = viewModel.hasDisclaimer();
                } else {
                    headerTitleVisibleData = null;
                }
                updateLiveDataRegistration(12, headerTitleVisibleData);
                if (headerTitleVisibleData != null) {
                    headerTitleVisibleValue = headerTitleVisibleData.getValue();
                } else {
                    headerTitleVisibleValue = null;
                }
                // A null disclaimer flag counts as false.
                headerTitleVisible = ViewDataBinding.safeUnbox(headerTitleVisibleValue);
                if (headerTitleVisibleDirtyFlags != 0L) {
                    if (headerTitleVisible) {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x400000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x200000000L;
                    }
                }
                headerTitleVisibility = headerTitleVisible ? View.VISIBLE : View.GONE;
                // With a disclaimer shown the list gets no bottom margin. Without one it gets
                // text_margin_to_bottom_of_screen, read from the list's own Resources.
                recentAbsenceListMarginBottom = recyclerView.getResources()
                        .getDimension(headerTitleVisible ? R.dimen.zero_dp
                        : R.dimen.text_margin_to_bottom_of_screen);
            } else {
                recentAbsenceListMarginBottom = 0.0F;
                headerTitleVisibleData = null;
                headerTitleVisibleValue = null;
                headerTitleVisibility = 0;
                headerTitleVisible = false;
            }
            if ((dirtyFlags & 0x602000L) != 0L) {
                LiveData remainingPercentData;
                if (viewModel != null) {
                    remainingPercentData = viewModel.minimumPercentage;
                } else {
                    remainingPercentData = null;
                }
                updateLiveDataRegistration(13, remainingPercentData);
                if (remainingPercentData != null) {
                    remainingValue = (Double) remainingPercentData.getValue();
                } else {
                    remainingValue = null;
                }
            } else {
                remainingValue = null;
            }
            long rootScreenDirtyFlags = dirtyFlags & 0x604000L;
            if (rootScreenDirtyFlags != 0L) {
                LiveData rootScreenData;
                if (viewModel != null) {
                    rootScreenData = viewModel.bottomBarOpenedFlag;
                } else {
                    rootScreenData = null;
                }
                updateLiveDataRegistration(14, rootScreenData);
                boolean rootScreen = ViewDataBinding.safeUnbox(rootScreenData != null ? (Boolean) rootScreenData.getValue() : null);
                if (rootScreenDirtyFlags != 0L) {
                    if (rootScreen) {
                        dirtyFlags = dirtyFlags | 0x4000000000L | 0x1000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000000L | 0x800000000000L;
                    }
                }
                // A true flag shows the attendance icon with no content description. A false flag
                // shows a back chevron with the back-icon description, matching onActionClick,
                // which resets the screen only when the flag is false.
                if (rootScreen) {
                    leftIconDescription = 0;
                } else {
                    leftIconDescription = R.string.access_content_description_icon_back;
                }
                if (rootScreen) {
                    leftIcon = R.drawable.ic_attendance;
                } else {
                    leftIcon = R.drawable.ic_chevron_left;
                }
            } else {
                leftIcon = 0;
                leftIconDescription = 0;
            }
            if ((dirtyFlags & 0x608000L) != 0L) {
                LiveData attendedHoursData;
                if (viewModel != null) {
                    attendedHoursData = viewModel.attendedHours;
                } else {
                    attendedHoursData = null;
                }
                updateLiveDataRegistration(15, attendedHoursData);
                if (attendedHoursData != null) {
                    attendedHours = (String) attendedHoursData.getValue();
                } else {
                    attendedHours = null;
                }
                // Built the same way as the provided hours description: the attendedHours value,
                // then the localized attended-hours suffix.
                attendedHoursDescription = attendedHours + getRoot().getContext().getString(R.string.attendance_card_attended_hours);
            } else {
                attendedHoursDescription = null;
                attendedHours = null;
            }
            if ((dirtyFlags & 0x620000L) != 0L) {
                LiveData<String> recentAbsenceTextData;
                if (viewModel != null) {
                    recentAbsenceTextData = viewModel.summaryText();
                } else {
                    recentAbsenceTextData = null;
                }
                updateLiveDataRegistration(17, recentAbsenceTextData);
                if (recentAbsenceTextData != null) {
                    recentAbsenceText = recentAbsenceTextData.getValue();
                } else {
                    recentAbsenceText = null;
                }
            } else {
                recentAbsenceText = null;
            }
            if ((dirtyFlags & 0x640000L) != 0L) {
                LiveData headerTitleData;
                if (viewModel != null) {
                    headerTitleData = viewModel.attendanceDisclaimer;
                } else {
                    headerTitleData = null;
                }
                updateLiveDataRegistration(18, headerTitleData);
                if (headerTitleData != null) {
                    headerTitle = (String) headerTitleData.getValue();
                } else {
                    headerTitle = null;
                }
            } else {
                headerTitle = null;
            }
            long recentPlaceholderDirtyFlags = dirtyFlags & 0x680000L;
            if (recentPlaceholderDirtyFlags != 0L) {
                LiveData<PlaceholderType> placeholderTypeData;
                if (viewModel != null) {
                    placeholderTypeData = viewModel.getPlaceholderState();
                } else {
                    placeholderTypeData = null;
                }
                updateLiveDataRegistration(19, placeholderTypeData);
                // Same comparison as field 5 but with the opposite visibility: a null or
                // non-DONT_SHOW state shows the placeholder include.
                boolean placeholderShown = (placeholderTypeData != null ? placeholderTypeData.getValue() : null) != PlaceholderType.DONT_SHOW;
                if (recentPlaceholderDirtyFlags != 0L) {
                    dirtyFlags |= placeholderShown ? 0x100000000000L : 0x80000000000L;
                }
                if (!placeholderShown) {
                    placeholderVisibility = View.GONE;
                } else {
                    placeholderVisibility = View.VISIBLE;
                }
            } else {
                placeholderVisibility = 0;
            }
            // Mask 0x710000 combines the courses bit 0x100000 and the loading bit 0x10000, because
            // the loading LiveData is obtained by passing the current course list to
            // isContentLoading. A new list obtains it again and moves registration 16 to the
            // result.
            if ((dirtyFlags & 0x710000L) != 0L) {
                LiveData attendanceCoursesData;
                if (viewModel != null) {
                    attendanceCoursesData = viewModel.attendanceCourses;
                } else {
                    attendanceCoursesData = null;
                }
                updateLiveDataRegistration(20, attendanceCoursesData);
                if (attendanceCoursesData != null) {
                    attendanceCourses = (List) attendanceCoursesData.getValue();
                } else {
                    attendanceCourses = null;
                }
                LiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isContentLoading(attendanceCourses);
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(16, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                // The scrolling content and the loading bar are always set to opposite states from
                // this pair.
                notLoading = ViewDataBinding.safeUnbox(!loading);
            } else {
                loading = false;
                notLoading = false;
                attendanceCourses = null;
            }
        } else {
            presentPercent = null;
            attendedHoursDescription = null;
            headerOverlayHeight = 0;
            leftIcon = 0;
            pieChartText = null;
            unauthorisedValue = null;
            placeholderMarginTop = 0;
            presentValue = null;
            authorisedAbsenceVisibility = 0;
            unauthorisedPercent = null;
            attendedHours = null;
            unauthorisedDescription = null;
            attendanceCourses = null;
            recentAbsenceCardVisibility = 0;
            loading = false;
            notLoading = false;
            contentVisibility = 0;
            placeholderTextRes = null;
            recentAbsenceListMarginBottom = 0.0F;
            headerTitle = null;
            headerTitleVisibleValue = null;
            authorisedContainerVisibility = 0;
            showAuthorised = null;
            authorisedPercent = null;
            authorisedValue = null;
            recentAbsenceVisible = false;
            themeColor = 0;
            remainingValue = null;
            headerTitleVisible = false;
            unknownPercent = null;
            headerTitleVisibleData = null;
            recentAbsenceText = null;
            providedHours = null;
            providedHoursDescription = null;
            leftIconDescription = 0;
            refreshing = false;
            unknownValue = null;
            placeholderVisibility = 0;
            headerTitleVisibility = 0;
        }
        // header title visibility is only needed here when the recent absence card is hidden
        if ((dirtyFlags & 0x800000L) != 0L) {
            // Reads hasDisclaimer again so its value is known even when the header section was
            // skipped, e.g. when only bit 0x80 changed and recent absences are now hidden.
            LiveData<Boolean> headerTitleVisibleSource = viewModel != null ? viewModel.hasDisclaimer() : headerTitleVisibleData;
            updateLiveDataRegistration(12, headerTitleVisibleSource);
            headerTitleVisible = ViewDataBinding.safeUnbox(headerTitleVisibleSource != null ? headerTitleVisibleSource.getValue() : headerTitleVisibleValue);
            if ((dirtyFlags & 0x601000L) != 0L) {
                if (headerTitleVisible) {
                    dirtyFlags = dirtyFlags | 0x10000000L | 0x400000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000000L | 0x200000000L;
                }
            }
        }
        long cardDirtyFlags = dirtyFlags & 0x601080L;
        float unauthorisedRowMarginBottom;
        float unknownRowMarginBottom;
        float attendanceCardOffset;
        if (cardDirtyFlags != 0L) {
            // In effect, the reduced layout applies when recent absences are visible or a
            // disclaimer is shown. Example: recent absences hidden and no disclaimer give the card
            // a bottom padding of card_corner_radius_negative_value and each row a bottom margin
            // of card_content_margin_bottom. Otherwise all three are zero_dp.
            if (recentAbsenceVisible) {
                headerTitleVisible = true;
            }
            if (cardDirtyFlags != 0L) {
                if (headerTitleVisible) {
                    dirtyFlags = dirtyFlags | 0x1000000000L | 0x40000000000L | 0x400000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800000000L | 0x20000000000L | 0x200000000000L;
                }
            }
            Resources cardResources;
            int cardDimension;
            if (headerTitleVisible) {
                cardResources = attendanceCard.getResources();
                cardDimension = R.dimen.zero_dp;
            } else {
                cardResources = attendanceCard.getResources();
                cardDimension = R.dimen.card_corner_radius_negative_value;
            }
            attendanceCardOffset = cardResources.getDimension(cardDimension);
            Resources unknownRowResources;
            int unknownRowDimension;
            if (headerTitleVisible) {
                unknownRowResources = unknownRow.getResources();
                unknownRowDimension = R.dimen.zero_dp;
            } else {
                unknownRowResources = unknownRow.getResources();
                unknownRowDimension = R.dimen.card_content_margin_bottom;
            }
            unknownRowMarginBottom = unknownRowResources.getDimension(unknownRowDimension);
            if (headerTitleVisible) {
                unauthorisedRowMarginBottom = unauthorisedRow.getResources().getDimension(R.dimen.zero_dp);
            } else {
                unauthorisedRowMarginBottom = unauthorisedRow.getResources().getDimension(R.dimen.card_content_margin_bottom);
            }
        } else {
            unauthorisedRowMarginBottom = 0.0F;
            attendanceCardOffset = 0.0F;
            unknownRowMarginBottom = 0.0F;
        }

        // Writes the view-model-derived values from the 0x600000 section: explanation text
        // visibility, placeholder top margin and tint, both icon tints and the header spacer
        // height.
        if ((dirtyFlags & 0x600000L) != 0L) {
            authorisedAbsenceText.setVisibility(authorisedAbsenceVisibility);
            BindingAdapters.setMarginTop(mPlaceholderBinding.getRoot(), placeholderMarginTop);
            mPlaceholderBinding.setTintColor(themeColor);
            BindingAdapters.setImageTint(attendanceCardIcon, themeColor, false);
            BindingAdapters.setImageTint(recentAbsenceIcon, themeColor, false);
            BindingAdapters.setHeight(headerSpacer, headerOverlayHeight);
        }
        // One-time setup, only on invalidateAll: the header's left-icon runnable, the four colour
        // resource ids passed to the progress bar include, the placeholder icon and the refresh
        // listener. Setting a new view model does not repeat it.
        if ((dirtyFlags & 0x400000L) != 0L) {
            CustomHeader.bindLeftIconClickRunnable(header, mBackClickListener);
            mProgressBarBinding.setCount(R.color.green);
            mProgressBarBinding.setOffset(R.color.attendance_unknown);
            mProgressBarBinding.setStep(R.color.default_orange);
            mProgressBarBinding.setLevel(R.color.default_red);
            mPlaceholderBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_attendance));
            refreshLayout.setOnRefreshListener(mRefreshListener);
            // setAccessibilityHeading exists only from API 28, so the title rows are marked as
            // headings only on such builds.
            if (ViewDataBinding.getBuildSdkInt() >= 28) {
                attendanceCardTitleRow.setAccessibilityHeading(true);
                recentAbsenceTitleRow.setAccessibilityHeading(true);
            }
        }
        if ((dirtyFlags & 0x604000L) != 0L) {
            header.setIconLeft(leftIcon);
            CustomHeader.bindLeftIconDescription(header, leftIconDescription);
        }
        if ((dirtyFlags & 0x601080L) != 0L) {
            BindingAdapters.setMarginBottom(unauthorisedRow, unauthorisedRowMarginBottom);
            BindingAdapters.setMarginBottom(unknownRow, unknownRowMarginBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(attendanceCard, attendanceCardOffset);
        }
        if ((dirtyFlags & 0x600400L) != 0L) {
            AccessibilityHelper.setAccessibilityDescription(unauthorisedRow, unauthorisedDescription, false, null);
            AccessibilityHelper.setAccessibilityDescription(unknownRow, unauthorisedDescription, false, null);
            // The progress bar include takes each percentage through its own setter. The values
            // are boxed Doubles and can be null when the view model or value is absent.
            mProgressBarBinding.setThreshold(unauthorisedValue);
            AttendanceFragment.bindPercentage(mUnauthorisedPercentText, unauthorisedPercent);
        }
        if ((dirtyFlags & 0x600010L) != 0L) {
            AccessibilityHelper.setAccessibilityDescription(mPieChartContainer, pieChartText, false, null);
        }
        if ((dirtyFlags & 0x600200L) != 0L) {
            AttendanceFragment.bindPercentage(mPieChartPresentText, presentPercent);
            mProgressBarBinding.setRatio(presentValue);
            AttendanceFragment.bindPercentage(mPresentPercentText, presentPercent);
        }
        if ((dirtyFlags & 0x608000L) != 0L) {
            AccessibilityHelper.setAccessibilityDescription(mPresentContainer, attendedHoursDescription, false, null);
            TextViewBindingAdapter.setText(mAttendedHoursText, attendedHours);
        }
        if ((dirtyFlags & 0x600001L) != 0L) {
            AccessibilityHelper.setAccessibilityDescription(mProvidedHoursContainer, providedHoursDescription, false, null);
            TextViewBindingAdapter.setText(mProvidedHoursText, providedHours);
        }
        if ((dirtyFlags & 0x620000L) != 0L) {
            AccessibilityHelper.setAccessibilityDescription(mRecentAbsenceContainer, recentAbsenceText, false, null);
        }
        if ((dirtyFlags & 0x600100L) != 0L) {
            mProgressBarBinding.setScale(unknownValue);
            AttendanceFragment.bindPercentage(mUnknownPercentText, unknownPercent);
        }
        if ((dirtyFlags & 0x602000L) != 0L) {
            mProgressBarBinding.setProgress(remainingValue);
        }
        if ((dirtyFlags & 0x600008L) != 0L) {
            mProgressBarBinding.setDelay(authorisedValue);
            AttendanceFragment.bindPercentage(mAuthorisedPercentText, authorisedPercent);
        }
        if ((dirtyFlags & 0x600040L) != 0L) {
            mProgressBarBinding.setEnabled(showAuthorised);
        }
        if ((dirtyFlags & 0x600004L) != 0L) {
            mAuthorisedContainer.setVisibility(authorisedContainerVisibility);
        }
        if ((dirtyFlags & 0x640000L) != 0L) {
            TextViewBindingAdapter.setText(mHeaderTitleText, headerTitle);
        }
        if ((dirtyFlags & 0x601000L) != 0L) {
            mHeaderTitleText.setVisibility(headerTitleVisibility);
            BindingAdapters.setMarginBottom(recyclerView, recentAbsenceListMarginBottom);
        }
        if ((dirtyFlags & 0x680000L) != 0L) {
            // Uses the value from the field 19 observation: the placeholder is visible exactly
            // when the no-attendance container written at the field 5 step is gone.
            mPlaceholderBinding.getRoot().setVisibility(placeholderVisibility);
        }
        if ((dirtyFlags & 0x600800L) != 0L) {
            mPlaceholderBinding.setStrokeColor(placeholderTextRes);
        }
        if ((dirtyFlags & 0x600020L) != 0L) {
            mNoAttendanceContainer.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x710000L) != 0L) {
            // Hides the scroll view while loading and shows the loading bar instead.
            BindingAdapters.setVisible(scrollView, notLoading);
            BindingAdapters.setLoading(pbAttendance, loading, false);
        }
        if ((dirtyFlags & 0x600080L) != 0L) {
            recentAbsenceCard.setVisibility(recentAbsenceCardVisibility);
        }
        // The course list is pushed only on its own bit, a new view model or invalidateAll, not
        // when only the loading flag changes.
        if ((dirtyFlags & 0x700000L) != 0L) {
            AttendanceFragment.bindAbsences(recyclerView, attendanceCourses);
        }
        if ((dirtyFlags & 0x600002L) != 0L) {
            refreshLayout.setRefreshing(refreshing);
        }
        // Child bindings run last, so the values set on them above are applied in this same pass.
        executeBindingsOn(mProgressBarBinding);
        executeBindingsOn(mPlaceholderBinding);
    }

    public void setViewModel(AttendanceViewModel viewModel) {
        // Sets only the view-model bit 0x200000, so every section recomputes and registers its
        // LiveData against the new model, but the one-time setup gated by 0x400000 is not
        // repeated. notifyPropertyChanged tells observers of this binding that the variable
        // changed before the rebind is requested.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private AttendanceFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 is the number of local field ids, matching cases 0 to 20 in onFieldChange. The
        // remaining arguments hand the base class its view fields from fixed slots of the bindings
        // array.
        super(bindingComponent, root, 21, (TextView) bindings[25], (CustomHeader) bindings[1], (ImageView) bindings[37],
                (ImageView) bindings[35], (ImageView) bindings[38], (ImageView) bindings[39], (LinearLayout) bindings[36],
                (LinearLayout) bindings[34], (LinearLayout) bindings[17], (LinearLayout) bindings[21],
                (LinearLayout) bindings[23], (CardView) bindings[7], (TextView) bindings[33], (LinearLayout) bindings[8],
                (ImageView) bindings[9], (NestedScrollViewWithTransparentHeader) bindings[3], (ProgressBar) bindings[2],
                (CardView) bindings[26], (ImageView) bindings[28], (TextView) bindings[41], (TextView) bindings[40],
                (LinearLayout) bindings[27], (RecyclerView) bindings[29], (SwipeRefreshLayout) bindings[0],
                (View) bindings[6]);
        // Clears the tag each bound view carried in the layout, which mapBindings used to locate
        // it.
        authorisedAbsenceText.setTag(null);
        header.setTag(null);
        progressContainer.setTag(null);
        unauthorisedRow.setTag(null);
        unknownRow.setTag(null);
        mPieChartContainer = (LinearLayout) bindings[10];
        mPieChartContainer.setTag(null);
        mPieChartPresentText = (TextView) bindings[11];
        mPieChartPresentText.setTag(null);
        mPresentContainer = (LinearLayout) bindings[12];
        mPresentContainer.setTag(null);
        mAttendedHoursText = (TextView) bindings[13];
        mAttendedHoursText.setTag(null);
        mProvidedHoursContainer = (LinearLayout) bindings[14];
        mProvidedHoursContainer.setTag(null);
        mProvidedHoursText = (TextView) bindings[15];
        mProvidedHoursText.setTag(null);
        mRecentAbsenceContainer = (LinearLayout) bindings[16];
        mRecentAbsenceContainer.setTag(null);
        mProgressBarBinding = (AttendanceCardBinding) bindings[31];
        // Registers the include's binding as a child of this one.
        setContainedBinding(mProgressBarBinding);
        mAuthorisedContainer = (LinearLayout) bindings[18];
        mAuthorisedContainer.setTag(null);
        mPresentPercentText = (TextView) bindings[19];
        mPresentPercentText.setTag(null);
        mAuthorisedPercentText = (TextView) bindings[20];
        mAuthorisedPercentText.setTag(null);
        mUnauthorisedPercentText = (TextView) bindings[22];
        mUnauthorisedPercentText.setTag(null);
        mUnknownPercentText = (TextView) bindings[24];
        mUnknownPercentText.setTag(null);
        mHeaderTitleText = (TextView) bindings[30];
        mHeaderTitleText.setTag(null);
        mPlaceholderContainer = (LinearLayout) bindings[4];
        mPlaceholderContainer.setTag(null);
        mPlaceholderBinding = (PlaceholderCardBinding) bindings[32];
        setContainedBinding(mPlaceholderBinding);
        mNoAttendanceContainer = (LinearLayout) bindings[5];
        mNoAttendanceContainer.setTag(null);
        attendanceCard.setTag(null);
        attendanceCardTitleRow.setTag(null);
        attendanceCardIcon.setTag(null);
        scrollView.setTag(null);
        pbAttendance.setTag(null);
        recentAbsenceCard.setTag(null);
        recentAbsenceIcon.setTag(null);
        recentAbsenceTitleRow.setTag(null);
        recyclerView.setTag(null);
        refreshLayout.setTag(null);
        headerSpacer.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // The numbers 1 and 2 are ids handed to the callbacks. The handlers onReloadClick and
        // onActionClick do not read the int they receive.
        mRefreshListener = new RefreshCallback(this, 1);
        mBackClickListener = new RunnableCallback(this, 2);
        // Marks everything dirty and requests the first full pass, which is also the pass that
        // attaches these two listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            setViewModel((AttendanceViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
