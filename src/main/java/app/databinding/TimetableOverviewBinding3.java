/*
 * Drives the timetable overview screen from TimetableOverviewViewModel: the header title,
 * subtitle, icons and their descriptions, the swipe-refresh state, header colours, the calendar
 * month view, two spacer heights, and the scroll view versus the progress bar. Changes arrive
 * through setViewModel, invalidateAll, or an observed LiveData calling onFieldChange, and each
 * only ORs a bit into dirtyFlags and requests a rebind. executeBindings takes and clears the bits
 * under the lock, re-reads and re-registers the sources whose mask is hit, then pushes values to
 * the views in blocks using the same masks. Taps come back through the listener methods, which
 * forward to the view model by source id.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.screens.timetable.calendar_manager.CalendarMonthView;
import com.velsazo.mijnstucommapp.ui.views.AccurateSwipeToRefreshLayout;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;
import com.velsazo.mijnstucommapp.ui.views.calendar_manager.WrapContentViewPager;

import app.ui.bindings.BindingAdapters;
import kc.CalendarMonth;
import app.binding.callback.ClickCallback;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;

import java.util.List;
import java.util.Map;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Generated-style binding for the timetable overview screen. Each observed LiveData owns one bit
 * in dirtyFlags: 1 header title description, 2 display type, 4 title, 8 refreshing, 16 timetable
 * mode, 32 events, 64 empty state, 128 header title resource, 256 subtitle. Bit 512 marks a new
 * view model and bit 1024 marks a full rebind.
 */
public class TimetableOverviewBinding3 extends TimetableOverviewBinding2 implements RunnableCallback.Listener, ClickCallback.Listener, RefreshCallback.Listener {
    /**
     * Null means the layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array. Filled in
     * the static block at the bottom.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Guarded by synchronized(this), because observers may set bits while executeBindings reads
     * and clears them.
     */
    private long dirtyFlags;
    /**
     * Held only here because the base constructor takes no view for slot 10. It shows the return
     * button label and takes the toolbar text colour.
     */
    private final TextView titleView;
    /**
     * Each callback is built once in the constructor with a fixed source id, and is set on its
     * view only when bit 1024 is set.
     */
    private final Runnable onLeftIconClickListener;
    private final Runnable onRightIconClickListener;
    private final Runnable onRightSecondaryClickListener;
    private final View.OnClickListener onClickListener;
    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private final Runnable onSubTitleClickListener;

    public TimetableOverviewBinding3(DataBindingComponent bindingComponent, View root) {
        // 18 is the number of view slots in the layout, indices 0 to 17, which the cast list in
        // the next constructor uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private TimetableOverviewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, ids 0 to 8. It must match the cases in
        // onFieldChange and the updateLiveDataRegistration ids in executeBindings.
        super(bindingComponent, root, 9, (AccurateSwipeToRefreshLayout)bindings[1], (CustomHeader)bindings[2], (CardView)bindings[9], (ExpandableLayout)bindings[3], (FrameLayout)bindings[0], (LinearLayout)bindings[13], (LinearLayout)bindings[15], (LinearLayout)bindings[12], (CalendarMonthView)bindings[4], (NestedScrollViewWithTransparentHeader)bindings[6], (ProgressBar)bindings[5], (RelativeLayout)bindings[11], (RelativeLayout)bindings[16], (RecyclerView)bindings[17], (View)bindings[7], (View)bindings[8], (WrapContentViewPager)bindings[14]);
        // All bits set so that the first executeBindings treats everything as dirty. invalidateAll
        // below then narrows this to bit 1024.
        this.dirtyFlags = -1L;
        // Clearing the binding tags marks these views as bound, so they are not treated as unbound
        // layout views later.
        this.refreshLayout.setTag(null);
        this.header.setTag(null);
        this.cvTimetableReturnButton.setTag(null);
        this.expandableLayout.setTag(null);
        this.frameLayout.setTag(null);
        // Slot 10 is cast here rather than in the super call, since the base class has no field
        // for it.
        this.titleView = (TextView)bindings[10];
        this.titleView.setTag(null);
        this.calendarMonthView.setTag(null);
        this.scrollView.setTag(null);
        this.pbTimetableOverviewFragment.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.setRootTag(root);
        // The second argument is the source id passed back to onHeaderAction. Ids 2 to 5 pick the
        // header action and 1 is the refresh source. A listener's field name does not decide its
        // action; its id does.
        this.onLeftIconClickListener = new RunnableCallback(this, 3);
        this.onRightIconClickListener = new RunnableCallback(this, 4);
        this.onRightSecondaryClickListener = new RunnableCallback(this, 5);
        // Id 6 is the only ClickCallback, so onViewClick has no need to check its source id.
        this.onClickListener = new ClickCallback(this, 6);
        this.onRefreshListener = new RefreshCallback(this, 1);
        this.onSubTitleClickListener = new RunnableCallback(this, 2);
        // Schedules the first full bind. Listeners are wired only when bit 1024 is set.
        this.invalidateAll();
    }

    /**
     * True while any bit waits for executeBindings, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1024 is inside every mask tested in executeBindings (0x7ff, 0x600 and 0x6xx), so
            // every branch runs.
            this.dirtyFlags = 1024L;
        }

        // Bits set before the scheduled pass runs are all handled together in that one pass.
        this.requestRebind();
    }

    /**
     * Any variable id other than viewModel returns false, so the caller knows this layout did not
     * take the variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 63 is the generated id of the viewModel variable. It is shared with the search item
        // binding below.
        if (BR.viewModel == variableId) {
            this.setViewModel((TimetableOverviewViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Each handler's bit is 1 shifted left by its local field id; for example, id 4, the timetable
     * mode, gives 1 << 4 = 16. Bits 512 and 1024 lie above all of these and are left for
     * setViewModel and invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. Each handler only ORs its
        // bit, and the rebind happens later in executeBindings.
        switch(localFieldId) {
            case 0:
                return this.onHeaderTitleChanged((LiveData)object, fieldId);
            case 1:
                return this.onCalendarViewTypeChanged((MutableLiveData)object, fieldId);
            case 2:
                return this.onTitleChanged((LiveData)object, fieldId);
            case 3:
                return this.onRefreshingChanged((MutableLiveData)object, fieldId);
            case 4:
                return this.onTimetableModeChanged((MutableLiveData)object, fieldId);
            case 5:
                return this.onEventsChanged((MediatorLiveData)object, fieldId);
            case 6:
                return this.onDataLoadingChanged((LiveData)object, fieldId);
            case 7:
                return this.onHeaderTitleResChanged((LiveData)object, fieldId);
            case 8:
                return this.onSubTitleChanged((LiveData)object, fieldId);
            // Ids above 8 are never registered by this binding, so they never request a rebind.
            default:
                return false;
        }
    }

    /**
     * Field id 0 is the whole-value change event that LiveData produces. Any other id is ignored,
     * and returning false requests no rebind.
     */
    private boolean onCalendarViewTypeChanged(MutableLiveData<CalendarDisplayType> localCalendarViewType, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 2 reruns the secondary right icon and its description.
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onTimetableModeChanged(MutableLiveData<Boolean> localTimetableMode, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 16 reruns the left icon and its description.
                this.dirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onHeaderTitleChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 1 reruns the header title description. It registers getTitleDescription, not
                // a header title.
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onHeaderTitleResChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 128 reruns the text of titleView from a string resource.
                this.dirtyFlags |= 128L;
                return true;
            }
        }
    }

    private boolean onSubTitleChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 256 reruns the header subtitle.
                this.dirtyFlags |= 256L;
                return true;
            }
        }
    }

    private boolean onTitleChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 4 reruns the header title.
                this.dirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onRefreshingChanged(MutableLiveData<Boolean> localRefreshing, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 8 reruns the refreshing state of the swipe layout.
                this.dirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onEventsChanged(MediatorLiveData<Map<Integer, List<TimetableEvent>>> localEvents, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 32 re-derives the empty-state LiveData from the new events map. That in turn
                // re-registers field 6.
                this.dirtyFlags |= 32L;
                return true;
            }
        }
    }

    /**
     * Fires for whichever LiveData observePlaceholderVisible returned last, since id 6 is
     * re-registered on every events pass.
     */
    private boolean onDataLoadingChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 64 reruns the scroll view visibility and the progress bar.
                this.dirtyFlags |= 64L;
                return true;
            }
        }
    }

    /**
     * sourceId is not read, so every refresh source leads to onRefresh.
     */
    @Override
    public final void onReloadClick(int sourceId) {
        // The field is copied to a local so the null check and the call see the same instance if
        // setViewModel runs in between.
        TimetableOverviewViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onRefresh();
        }

    }

    /**
     * Source ids come from the callback instances. Which header control owns each id is decided by
     * the bind calls in executeBindings, not by the field names.
     */
    @Override
    public final void onActionClick(int sourceId) {
        TimetableOverviewViewModel viewModel;
        switch(sourceId) {
            // Id 2 is bound to the header's left icon.
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null && viewModel.timetableMode != null) {
                    // safeUnbox treats a timetableMode holding null as false.
                    Boolean value = (Boolean)viewModel.timetableMode.getValue();
                    // In timetable mode this toggles the header. Otherwise it only collapses it.
                    if (ViewDataBinding.safeUnbox(value)) {
                        // Id 4 also calls toggleHeaderExpanded, so in timetable mode the left icon
                        // and the mid section act the same.
                        viewModel.toggleHeaderExpanded();
                    } else {
                        viewModel.hideHeaderExpanded();
                    }
                }
                break;
            // Id 3 is bound to the right icon, which is shown only when hasModuleSubscription is
            // true.
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openSettings();
                }
                break;
            // Id 4 is bound to the header's mid section.
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleHeaderExpanded();
                }
                break;
            // Id 5 is the secondary right icon. The icon shown reflects displayType, which has its
            // own observer under id 1.
            case 5:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleDisplayType();
                }
            // Case 5 runs on into this empty default, so nothing more happens after
            // toggleDisplayType.
            default:
        }
    }

    /**
     * Only the return button card carries id 6, so neither argument is read and any tap resets the
     * view model to today.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        TimetableOverviewViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.resetToToday();
        }

    }

    /**
     * Observers on the old view model's LiveData stay registered until executeBindings swaps them;
     * nothing is re-read in this method.
     */
    public void setViewModel(TimetableOverviewViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 512 is part of every 0x6xx mask. A new view model therefore re-reads every
            // LiveData and re-registers each observer onto the new instances.
            this.dirtyFlags |= 512L;
        }

        // Notifies observers of this binding that variable 63 changed.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            // Bits are taken and cleared under the lock. Changes that arrive during the bind set
            // fresh bits and cause another pass.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once, so every block of this pass uses the same view model even if setViewModel
        // runs in the meantime.
        TimetableOverviewViewModel viewModel = this.viewModel;
        // Only subTitle starts as null, because the subtitle block assigns it only when a source
        // exists.
        String subTitle = null;
        int headerBackgroundColor;
        int overlayHeight;
        int rightIconDescription;
        boolean refreshing;
        int leftIcon;
        int leftIconDescription;
        String headerText;
        int titleTextColor;
        int rightIcon;
        boolean contentVisible;
        String title;
        int selectedPosition;
        boolean loading;
        String titleDescription;
        CalendarMonth calendarMonth;
        int secondaryRightIconDescription;
        int secondaryRightIcon;

        // 0x7ff covers bits 1 to 1024. When none are set, the else branch gives every value a
        // default and only unaffected setters would run.
        if ((localDirtyFlags & 0x7ffL) != 0L) {
            // 0x600 is viewModel plus invalidateAll. Plain, non-LiveData getters are re-read only
            // when the view model itself may have changed.
            long viewModelDirty = localDirtyFlags & 0x600L;
            // Example: a timetableMode change alone gives flags of 16, so viewModelDirty is 0 and
            // these plain values take their defaults. The 0x600 push block below is skipped too,
            // which leaves the header colours, the right icon and the month view as they were.
            if (viewModelDirty != 0L) {
                boolean settingsVisible;
                if (viewModel != null) {
                    // These six plain getters are not observed, so a change in them shows only
                    // after setViewModel or invalidateAll.
                    headerBackgroundColor = viewModel.getHeaderBackgroundColor();
                    // Overlay height in pixels, used for the two spacer views firstView and
                    // secondView.
                    overlayHeight = viewModel.getScaledSizeLarge(com.velsazo.fontys.R.dimen.header_large_transparent_header_overlay);
                    titleTextColor = viewModel.getToolbarTextColor();
                    // settingsVisible drives the right icon and its description below.
                    settingsVisible = viewModel.hasModuleSubscription();
                    selectedPosition = viewModel.getHeaderTextColor3();
                    // The month object is rebuilt on every view model change or full invalidate,
                    // never on a LiveData change.
                    calendarMonth = viewModel.buildDayHeaders();
                } else {
                    calendarMonth = null;
                    headerBackgroundColor = 0;
                    overlayHeight = 0;
                    titleTextColor = 0;
                    settingsVisible = false;
                    selectedPosition = 0;
                }

                if (viewModelDirty != 0L) {
                    if (settingsVisible) {
                        // These extra bits mark which branch of the conditional was taken. No mask
                        // below tests them.
                        localDirtyFlags |= 0x100000L | 0x400000L;
                    } else {
                        localDirtyFlags |= 0x80000L | 0x200000L;
                    }
                }

                // Resource id 0 here means no icon or description when settings are hidden.
                rightIconDescription = settingsVisible ? com.velsazo.fontys.R.string.access_content_description_icon_settings : 0;
                rightIcon = settingsVisible ? com.velsazo.fontys.R.drawable.ic_settings : 0;
            } else {
                calendarMonth = null;
                headerBackgroundColor = 0;
                overlayHeight = 0;
                rightIconDescription = 0;
                titleTextColor = 0;
                rightIcon = 0;
                selectedPosition = 0;
            }

            // 0x601 is the title description bit together with the view model bits. The
            // description and the title are separate sources, under ids 0 and 2.
            if ((localDirtyFlags & 0x601L) != 0L) {
                LiveData<String> titleDescriptionData;
                if (viewModel != null) {
                    titleDescriptionData = viewModel.getTalkbackHeader();
                } else {
                    titleDescriptionData = null;
                }

                // Registering under id 0 swaps the observer to this LiveData. A null argument
                // unregisters the previous source.
                this.updateLiveDataRegistration(0, titleDescriptionData);
                if (titleDescriptionData != null) {
                    titleDescription = titleDescriptionData.getValue();
                } else {
                    titleDescription = null;
                }
            } else {
                titleDescription = null;
            }

            // The display type bit or a view model change re-reads displayType and registers it
            // under id 1.
            long displayTypeDirty = localDirtyFlags & 0x602L;
            if (displayTypeDirty != 0L) {
                LiveData<CalendarDisplayType> displayTypeData;
                if (viewModel != null) {
                    displayTypeData = viewModel.displayType;
                } else {
                    displayTypeData = null;
                }

                // When the view model changes, this moves the observer from the old displayType to
                // the new one.
                this.updateLiveDataRegistration(1, displayTypeData);
                // A null display type or null value counts as not WEEK, so the week icon (switch
                // to week) is shown.
                boolean weekDisplay = (displayTypeData != null ? displayTypeData.getValue() : null) == CalendarDisplayType.WEEK;
                if (displayTypeDirty != 0L) {
                    if (weekDisplay) {
                        localDirtyFlags |= 0x1000L | 0x10000L;
                    } else {
                        localDirtyFlags |= 0x800L | 0x8000L;
                    }
                }

                // The icon offers the other mode: in week display it shows the day icon and the
                // switch-to-day description, otherwise the reverse.
                secondaryRightIconDescription = weekDisplay ? com.velsazo.fontys.R.string.access_content_description_icon_change_view_type_to_day : com.velsazo.fontys.R.string.access_content_description_icon_change_view_type_to_week;
                secondaryRightIcon = weekDisplay ? com.velsazo.fontys.R.drawable.ic_day_display : com.velsazo.fontys.R.drawable.ic_week_display;
            } else {
                secondaryRightIconDescription = 0;
                secondaryRightIcon = 0;
            }

            // 0x604 re-reads getTitle under id 2. A null source or null value reaches setTitle as
            // null.
            if ((localDirtyFlags & 0x604L) != 0L) {
                LiveData<String> titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                } else {
                    titleData = null;
                }

                this.updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            if ((localDirtyFlags & 0x608L) != 0L) {
                LiveData<Boolean> refreshingData;
                if (viewModel != null) {
                    // refreshing is read from the view model's field, matching the MutableLiveData
                    // cast in case 3 of onFieldChange.
                    refreshingData = viewModel.refreshing;
                } else {
                    refreshingData = null;
                }

                this.updateLiveDataRegistration(3, refreshingData);
                // safeUnbox turns null into false, so a missing value stops the refresh spinner.
                refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }

            // Example: the mode LiveData emits, onFieldChange id 4 sets bit 16, and 0x610 matches
            // here. The source is re-registered, and the icon and description go to setIconLeft
            // and bindLeftIconDescription below.
            long timetableModeDirty = localDirtyFlags & 0x610L;
            if (timetableModeDirty != 0L) {
                LiveData<Boolean> timetableModeData;
                if (viewModel != null) {
                    timetableModeData = viewModel.timetableMode;
                } else {
                    timetableModeData = null;
                }

                this.updateLiveDataRegistration(4, timetableModeData);
                // A null mode counts as false, which shows the back chevron with a back
                // description.
                boolean timetableMode = ViewDataBinding.safeUnbox(timetableModeData != null ? timetableModeData.getValue() : null);
                if (timetableModeDirty != 0L) {
                    if (timetableMode) {
                        localDirtyFlags |= 0x4000L | 0x40000L;
                    } else {
                        localDirtyFlags |= 0x2000L | 0x20000L;
                    }
                }

                leftIcon = timetableMode ? com.velsazo.fontys.R.drawable.ic_timetable : com.velsazo.fontys.R.drawable.ic_chevron_left;
                // In timetable mode the icon has description 0, meaning none.
                leftIconDescription = timetableMode ? 0 : com.velsazo.fontys.R.string.access_content_description_icon_back;
            } else {
                leftIconDescription = 0;
                leftIcon = 0;
            }

            // 0x660 covers events (32), empty state (64) and the view model bits. A change in
            // events must rebuild the empty-state source that is derived from it.
            if ((localDirtyFlags & 0x660L) != 0L) {
                LiveData<Map<Integer, List<TimetableEvent>>> eventsData;
                if (viewModel != null) {
                    eventsData = viewModel.timetableEvents;
                } else {
                    eventsData = null;
                }

                this.updateLiveDataRegistration(5, eventsData);
                // A null source or null value passes null to observePlaceholderVisible.
                Map<Integer, List<TimetableEvent>> events = eventsData != null ? eventsData.getValue() : null;
                LiveData<Boolean> loadingData;
                if (viewModel != null) {
                    // A new LiveData may come back for each events value, so id 6 is re-registered
                    // every time.
                    loadingData = viewModel.observePlaceholderVisible(events);
                } else {
                    loadingData = null;
                }

                // Example: a placeholder value of true gives loading true and contentVisible
                // false, which hides the scroll view and marks the progress bar as loading.
                this.updateLiveDataRegistration(6, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                // Content is shown exactly when not loading. A null loading value means visible
                // content.
                contentVisible = ViewDataBinding.safeUnbox(!loading);
            } else {
                loading = false;
                contentVisible = false;
            }

            // 0x680 re-reads getReturnButtonLabel under id 7 and resolves it to text through the
            // root view's context.
            if ((localDirtyFlags & 0x680L) != 0L) {
                LiveData<Integer> headerTextResData;
                if (viewModel != null) {
                    headerTextResData = viewModel.getReturnButtonLabel();
                } else {
                    headerTextResData = null;
                }

                this.updateLiveDataRegistration(7, headerTextResData);
                // A null resource value unboxes to 0. getString(0) then throws
                // Resources.NotFoundException, so the view model must supply a real id.
                int headerTextRes = ViewDataBinding.safeUnbox(headerTextResData != null ? headerTextResData.getValue() : null);
                headerText = this.getRoot().getContext().getString(headerTextRes);
            } else {
                headerText = null;
            }

            // 0x700 re-reads getContentDescription under id 8, and the header subtitle is taken
            // from it.
            if ((localDirtyFlags & 0x700L) != 0L) {
                LiveData<String> subTitleData;
                if (viewModel != null) {
                    subTitleData = viewModel.getContentDescription();
                } else {
                    subTitleData = null;
                }

                this.updateLiveDataRegistration(8, subTitleData);
                // subTitle stays null when there is no source. That clears the header subtitle.
                if (subTitleData != null) {
                    subTitle = subTitleData.getValue();
                }
            }
        } else {
            // Reached only when no bit from 1 to 1024 is set. Every push block below is then
            // skipped as well, so these defaults never reach a view.
            calendarMonth = null;
            title = null;
            subTitle = null;
            titleDescription = null;
            headerText = null;
            rightIcon = 0;
            titleTextColor = 0;
            headerBackgroundColor = 0;
            overlayHeight = 0;
            secondaryRightIconDescription = 0;
            secondaryRightIcon = 0;
            selectedPosition = 0;
            refreshing = false;
            rightIconDescription = 0;
            leftIconDescription = 0;
            leftIcon = 0;
            loading = false;
            contentVisible = false;
        }

        // Click and refresh listeners are wired only on a full invalidate, because they never
        // change for the life of the binding.
        if ((localDirtyFlags & 0x400L) != 0L) {
            // Example: after construction the flags are 1024, so this block and every push block
            // below run once.
            this.refreshLayout.setOnRefreshListener(this.onRefreshListener);
            // The left icon gets id 2, which toggles or hides the expanded header in
            // onActionClick.
            CustomHeader.bindLeftIconClickRunnable(this.header, this.onSubTitleClickListener);
            // The right icon gets callback id 3, which opens settings, despite the field name.
            CustomHeader.bindRightIconClickRunnable(this.header, this.onLeftIconClickListener);
            // The mid section gets id 4, which toggles the header.
            CustomHeader.bindMidSectionClickRunnable(this.header, this.onRightIconClickListener);
            // The secondary right icon gets id 5, which toggles the display type.
            CustomHeader.bindSecondaryRightIconClickRunnable(this.header, this.onRightSecondaryClickListener);
            // The return card gets the ClickCallback with id 6, which onViewClick handles.
            this.cvTimetableReturnButton.setOnClickListener(this.onClickListener);
        }

        // Every push block below uses exactly the mask of the block that computed its values, so a
        // view never receives the zero or null left by a branch that did not run.
        if ((localDirtyFlags & 0x608L) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }

        if ((localDirtyFlags & 0x610L) != 0L) {
            // leftIcon is never 0 here, since this block runs only when the mode was read and one
            // of the two drawables was chosen.
            this.header.setIconLeft(leftIcon);
            CustomHeader.bindLeftIconDescription(this.header, leftIconDescription);
        }

        // Same mask as the plain getters above, so these values are pushed only when they were
        // read.
        if ((localDirtyFlags & 0x600L) != 0L) {
            // rightIcon and its description are also 0 when the view model is null.
            this.header.setIconRight(rightIcon);
            CustomHeader.bindRightIconDescription(this.header, rightIconDescription);
            // convertColorToDrawable wraps the colour in a ColorDrawable for the background.
            ViewBindingAdapter.setBackground(this.expandableLayout, Converters.convertColorToDrawable(headerBackgroundColor));
            this.titleView.setTextColor(titleTextColor);
            CalendarMonthView.bindMonthObject(this.calendarMonthView, calendarMonth);
            // The month view receives the view model as well as the month, and gets it again each
            // time the view model changes.
            CalendarMonthView.bindViewModel(this.calendarMonthView, viewModel);
            // selectedPosition holds the value of getHeaderTextColor3 and is passed in as the
            // month view's text colour.
            CalendarMonthView.bindTextColor(this.calendarMonthView, selectedPosition);
            // Both spacers take the same overlay height. A value of 0 collapses them when there is
            // no view model.
            BindingAdapters.setHeight(this.firstView, (float)overlayHeight);
            BindingAdapters.setHeight(this.secondView, (float)overlayHeight);
        }

        if ((localDirtyFlags & 0x602L) != 0L) {
            // secondaryRightIcon is always one of the two display drawables here, because the
            // 0x602 compute block set it.
            this.header.setIconRightSecondary(secondaryRightIcon);
            CustomHeader.bindSecondaryRightIconDescription(this.header, secondaryRightIconDescription);
        }

        if ((localDirtyFlags & 0x601L) != 0L) {
            CustomHeader.bindTitleDescription(this.header, titleDescription);
        }

        if ((localDirtyFlags & 0x700L) != 0L) {
            // subTitle is null when no view model is set or when the source holds no value.
            this.header.setSubTitle(subTitle);
        }

        if ((localDirtyFlags & 0x604L) != 0L) {
            // title holds the value of getTitle; the text of titleView comes from a separate
            // source under id 7.
            this.header.setTitle(title);
        }

        if ((localDirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, headerText);
        }

        if ((localDirtyFlags & 0x660L) != 0L) {
            // contentVisible and loading are always opposite here, since both are computed
            // together in the 0x660 block.
            BindingAdapters.setVisible(this.scrollView, contentVisible);
            // The third argument is passed as false. Its meaning lives in BindingAdapters.
            BindingAdapters.setLoading(this.pbTimetableOverviewFragment, loading, false);
        }

    }

    static {
        // Slots 11 to 17 hold views reached only by id. Their indices must match the casts in the
        // constructor.
        viewsWithIds = new SparseIntArray();
        // Each id maps to the slot whose cast in the constructor expects that view type; for
        // example, slot 17 maps to the RecyclerView.
        viewsWithIds.put(com.velsazo.fontys.R.id.rl_timetable_overview_container, 11);
        viewsWithIds.put(com.velsazo.fontys.R.id.ll_timetable_header_container, 12);
        viewsWithIds.put(com.velsazo.fontys.R.id.ll_el_container_header_with_vp, 13);
        viewsWithIds.put(com.velsazo.fontys.R.id.vp_android, 14);
        viewsWithIds.put(com.velsazo.fontys.R.id.ll_the_rest, 15);
        viewsWithIds.put(com.velsazo.fontys.R.id.rl_timetable_wrap, 16);
        viewsWithIds.put(com.velsazo.fontys.R.id.rv_timetable_overview, 17);
    }
}
