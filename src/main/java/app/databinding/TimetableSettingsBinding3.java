/*
 * Binds the timetable settings screen to a TimetableSettingsViewModel. The screen has a header,
 * day and week choice rows, a free-days switch, a subscription card with its list, a progress bar,
 * swipe-to-refresh and an included placeholder card. LiveData callbacks and setViewModel only set
 * bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits,
 * recomputes just the values whose masks match, re-registers the LiveData it read, and writes the
 * results to the views. Listeners built in the constructor carry source ids that route user events
 * back into the callback methods, which forward to the view model only when one is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsFragment;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import app.binding.callback.BindingCheckedListener;
import app.binding.callback.ClickCallback;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import app.ui.NavigationViewModel;
import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.BindingAdapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

/**
 * Implements all four callback listener interfaces so that each listener object created in the
 * constructor can call back into this binding with its own source id.
 */
public class TimetableSettingsBinding3 extends TimetableSettingsFragmentBinding implements RunnableCallback.Listener, ClickCallback.Listener, RefreshCallback.Listener, BindingCheckedListener.CheckedHandler {

    /**
     * Tells mapBindings that the layout at binding slot 2 includes card_placeholder_full_screen,
     * whose binding lands in slot 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 15 and 16 so the superclass
     * constructor can still receive them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener below is created once in the constructor and attached in executeBindings only
     * when the full-invalidate bit 0x1000 is set, so it is not reattached on later partial
     * rebinds.
     */
    @Nullable
    private final View.OnClickListener addClickListener;
    @Nullable
    private final Runnable backRunnable;
    @Nullable
    private final View.OnClickListener reloadClickListener;
    @Nullable
    private final Runnable headerRunnable;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener toggleListener;
    /**
     * Root of the included placeholder; its tag is cleared so the framework does not treat it as a
     * bound view.
     */
    @NonNull
    private final LinearLayout container;
    /**
     * Child binding for the included placeholder card; it is registered as contained so lifecycle,
     * invalidation and execution can be passed down to it.
     */
    @NonNull
    private final PlaceholderBinding placeholderBinding;
    /**
     * Bits 0x1 to 0x400 match LiveData slots 0 to 10 in the same order as onFieldChange, 0x800
     * marks a new view model and 0x1000 marks a full invalidate. The starting value -1 marks
     * everything until invalidateAll in the constructor replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seventeen slots cover binding indices 0 to 16 used by the constructor's bindingData
        // casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, new String[] {"card_placeholder_full_screen"},
                new int[] {14}, new int[] {R.layout.card_placeholder_full_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvwth_timetable_settings, 15);
        sViewsWithIds.put(R.id.timetable_week_display_toggle_card, 16);
    }
    public TimetableSettingsBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills an array indexed by the slot
        // numbers used in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TimetableSettingsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindingData) {
        // The 11 is the number of LiveData observer slots, matching the eleven cases of
        // onFieldChange.
        super(bindingComponent, root, 11
                , (CustomHeader) bindingData[1]
                , (NestedScrollViewWithTransparentHeader) bindingData[15]
                , (ProgressBar) bindingData[11]
                , (RecyclerView) bindingData[13]
                , (SwitchCompat) bindingData[10]
                , (SwipeRefreshLayout) bindingData[0]
                , (LinearLayout) bindingData[4]
                , (ImageView) bindingData[5]
                , (TextView) bindingData[6]
                , (CardView) bindingData[12]
                , (LinearLayout) bindingData[7]
                , (ImageView) bindingData[8]
                , (TextView) bindingData[9]
                , (CardView) bindingData[16]
                , (View) bindingData[3]
                );
        // Clearing the binding tags marks these views as claimed by this binding, so they are not
        // mapped twice.
        this.header.setTag(null);
        this.container = (LinearLayout) bindingData[2];
        this.container.setTag(null);
        this.placeholderBinding = (PlaceholderBinding) bindingData[14];
        // Without this, placeholderBinding would not receive lifecycle or rebind propagation from
        // the parent.
        setContainedBinding(this.placeholderBinding);
        this.progressBar.setTag(null);
        this.subscriptionsList.setTag(null);
        this.freeDaysSwitch.setTag(null);
        this.swipeRefresh.setTag(null);
        this.dayLayout.setTag(null);
        this.dayIcon.setTag(null);
        this.dayText.setTag(null);
        this.subscriptionsCard.setTag(null);
        this.weekLayout.setTag(null);
        this.weekIcon.setTag(null);
        this.weekText.setTag(null);
        this.headerSpacer.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // listeners
        this.backRunnable = new RunnableCallback(this, 3);
        this.addClickListener = new ClickCallback(this, 4);
        this.refreshListener = new RefreshCallback(this, 1);
        this.reloadClickListener = new ClickCallback(this, 5);
        this.toggleListener = new BindingCheckedListener(this, 6);
        this.headerRunnable = new RunnableCallback(this, 2);
        // Must run after the listeners exist, because the first executeBindings pass attaches them
        // under bit 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x1000 instead of OR-ing it is enough, because every recompute and apply
            // mask in executeBindings includes 0x1000, so nothing pending is lost.
            this.mDirtyFlags = 0x1000L;
        }
        // The included card is invalidated too, so its own state is redrawn on the same pass.
        this.placeholderBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Pending work in this binding or in the included placeholder both count.
                if (this.mDirtyFlags != 0) {
                    return true;
                }
        }
        if (this.placeholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((TimetableSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so its LiveData observers follow the same
        // lifecycle.
        this.placeholderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Each handler sets the bit
        // for its slot, so slot n marks 1L << n (slot 3 marks 0x8). The slot, not the handler's
        // name, decides which mask in executeBindings is hit.
        switch (localFieldId) {
            case 0 :
                return onCardVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onHeaderVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onRefreshingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onPlaceholderChanged((LiveData<PlaceholderType>) object, fieldId);
            case 4 :
                return onDisplayTypeChanged((androidx.lifecycle.MutableLiveData<CalendarDisplayType>) object, fieldId);
            case 5 :
                return onAddEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onRemoveEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onWeekTextChanged((LiveData<String>) object, fieldId);
            case 8 :
                return onDayTextChanged((LiveData<String>) object, fieldId);
            case 9 :
                return onSubscriptionHintChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onSubscriptionsChanged((androidx.lifecycle.MediatorLiveData<List<Subscription>>) object, fieldId);
        }
        // An unknown slot leaves the flags untouched and reports no change.
        return false;
    }
    private boolean onCardVisibleChanged(LiveData<Boolean> LiveData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other field id is ignored and
        // returns false so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderVisibleChanged(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshingChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlaceholderChanged(LiveData<PlaceholderType> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayTypeChanged(androidx.lifecycle.MutableLiveData<CalendarDisplayType> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddEnabledChanged(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemoveEnabledChanged(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onWeekTextChanged(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onDayTextChanged(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubscriptionHintChanged(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubscriptionsChanged(androidx.lifecycle.MediatorLiveData<List<Subscription>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and trigger another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass uses the same view model, even if setViewModel
        // runs meanwhile.
        TimetableSettingsViewModel viewModel = this.viewModel;
        int freeDaysSwitchVisibility;
        boolean placeholderVisible;
        String placeholderText;
        int headerHeight;
        int tintColor;
        int rightIconDescription;
        int rightIcon;
        String weekDisplayText;
        boolean loadingVisible;
        List subscriptions;
        boolean freeDaysHidden;
        boolean refreshing;
        String dayDisplayText;
        int weekTextColor;
        boolean cardVisible;
        Drawable weekIconDrawable;
        int dayTextColor;
        Drawable dayIconDrawable;

        // the high bits added to dirtyFlags below only record the branch taken
        if ((dirtyFlags & 0x1fffL) != 0L) {
            // 0x1801 covers slot 0, a new view model and a full invalidate. Each recompute mask
            // below is paired with an equal apply mask further down, so the zero and null defaults
            // of skipped blocks never reach a view.
            long switchFlags = dirtyFlags & 0x1801L;
            if (switchFlags != 0L) {
                LiveData<Boolean> switchVisibleData;
                if (viewModel != null) {
                    switchVisibleData = viewModel.getFreeDaysSwitchVisibility();
                } else {
                    switchVisibleData = null;
                }
                // Passing null when there is no view model drops any earlier observer in slot 0.
                updateLiveDataRegistration(0, switchVisibleData);
                // safeUnbox turns a missing value into false, so an unset LiveData hides the
                // switch.
                boolean switchVisible = ViewDataBinding.safeUnbox(switchVisibleData != null ? switchVisibleData.getValue() : null);
                if (switchFlags != 0L) {
                    dirtyFlags |= switchVisible ? 0x400000L : 0x200000L;
                }
                // GONE rather than INVISIBLE, so the hidden switch takes no space.
                freeDaysSwitchVisibility = switchVisible ? View.VISIBLE : View.GONE;
            } else {
                freeDaysSwitchVisibility = 0;
            }

            // Slot 2 holds the refreshing LiveData; the mask 0x1804 pairs with the setRefreshing
            // call below.
            if ((dirtyFlags & 0x1804L) != 0L) {
                LiveData refreshingData;
                if (viewModel != null) {
                    refreshingData = viewModel.refreshing;
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(2, refreshingData);
                refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }

            // 0x184a joins slots 1, 3 and 6, because the placeholder type feeds the placeholder
            // text, placeholder visibility and card visibility computed inside this block.
            if ((dirtyFlags & 0x184aL) != 0L) {
                LiveData<PlaceholderType> placeholderData;
                if (viewModel != null) {
                    placeholderData = viewModel.getListPlaceholderLiveData();
                } else {
                    placeholderData = null;
                }
                updateLiveDataRegistration(3, placeholderData);
                PlaceholderType placeholderType;
                if (placeholderData != null) {
                    placeholderType = placeholderData.getValue();
                } else {
                    placeholderType = null;
                }
                if ((dirtyFlags & 0x1848L) != 0L) {
                    // Example: type NO_DATA with flags 0x8 gives placeholderShown true, noData
                    // true and placeholderHidden false. The placeholder text becomes the
                    // no-subscriptions string, and observeLoadingVisible is asked twice, once with
                    // true and once with false.
                    boolean placeholderShown = placeholderType != PlaceholderType.DONT_SHOW;
                    LiveData<Boolean> placeholderVisibleData;
                    if (viewModel != null) {
                        // The LiveData returned here is registered in slot 6, so its later changes
                        // set bit 0x40 and rerun this branch through mask 0x1848.
                        placeholderVisibleData = viewModel.observeLoadingVisible(placeholderShown);
                    } else {
                        placeholderVisibleData = null;
                    }
                    updateLiveDataRegistration(6, placeholderVisibleData);
                    placeholderVisible = ViewDataBinding.safeUnbox(placeholderVisibleData != null ? placeholderVisibleData.getValue() : null);
                } else {
                    placeholderVisible = false;
                }
                long textFlags = dirtyFlags & 0x1808L;
                if (textFlags != 0L) {
                    // Any type other than NO_DATA, null included, selects the no-internet text.
                    boolean noData = placeholderType == PlaceholderType.NO_DATA;
                    if (textFlags != 0L) {
                        dirtyFlags |= noData ? 0x1000000L : 0x800000L;
                    }
                    // Resolved from the root's resources, so the string follows the current
                    // configuration on each rebind.
                    placeholderText = getRoot().getResources()
                            .getString(noData
                            ? R.string.timetable_subscription_screen_card_no_subscriptions_text
                            : R.string.timetable_subscription_screen_card_no_internet_text);
                } else {
                    placeholderText = null;
                }
                if ((dirtyFlags & 0x180aL) != 0L) {
                    // The opposite test from placeholderShown, so the two observeLoadingVisible
                    // calls receive opposite arguments for the same type.
                    boolean placeholderHidden = placeholderType == PlaceholderType.DONT_SHOW;
                    LiveData<Boolean> cardVisibleData;
                    if (viewModel != null) {
                        cardVisibleData = viewModel.observeLoadingVisible(placeholderHidden);
                    } else {
                        cardVisibleData = null;
                    }
                    // Registered in slot 1, so changes in this LiveData set bit 0x2, which is
                    // inside mask 0x180a.
                    updateLiveDataRegistration(1, cardVisibleData);
                    cardVisible = ViewDataBinding.safeUnbox(cardVisibleData != null ? cardVisibleData.getValue() : null);
                } else {
                    cardVisible = false;
                }
            } else {
                cardVisible = false;
                placeholderVisible = false;
                placeholderText = null;
            }

            // Slot 4 carries the display type; both rows' icons and colours are recomputed
            // together because choosing one deselects the other.
            long displayFlags = dirtyFlags & 0x1810L;
            if (displayFlags != 0L) {
                LiveData displayTypeData;
                if (viewModel != null) {
                    displayTypeData = viewModel.displayType;
                } else {
                    displayTypeData = null;
                }
                updateLiveDataRegistration(4, displayTypeData);
                CalendarDisplayType displayType;
                if (displayTypeData != null) {
                    displayType = (CalendarDisplayType) displayTypeData.getValue();
                } else {
                    displayType = null;
                }
                // A null display type makes both flags false, so both rows show the grey disabled
                // icon and grey text.
                boolean isDay = displayType == CalendarDisplayType.DAY;
                boolean isWeek = displayType == CalendarDisplayType.WEEK;
                if (displayFlags != 0L) {
                    dirtyFlags |= isDay ? (0x100000L | 0x4000000L) : (0x80000L | 0x2000000L);
                }
                if ((dirtyFlags & 0x1810L) != 0L) {
                    dirtyFlags |= isWeek ? (0x4000L | 0x10000L) : (0x2000L | 0x8000L);
                }
                // Example: displayType WEEK gives isDay false and isWeek true. The day row gets
                // the grey disabled circle and grey text, and the week row gets the blue enabled
                // circle and blue text.
                dayIconDrawable = AppCompatResources.getDrawable(this.dayIcon.getContext(),
                        isDay ? R.drawable.ic_circle_enabled_blue : R.drawable.ic_circle_disabled_grey);
                dayTextColor = ViewDataBinding.getColorFromResource(this.dayText,
                        isDay ? R.color.enabled_blue : R.color.gray_text_color);
                weekTextColor = ViewDataBinding.getColorFromResource(this.weekText,
                        isWeek ? R.color.enabled_blue : R.color.gray_text_color);
                weekIconDrawable = AppCompatResources.getDrawable(this.weekIcon.getContext(),
                        isWeek ? R.drawable.ic_circle_enabled_blue : R.drawable.ic_circle_disabled_grey);
            } else {
                weekTextColor = 0;
                dayTextColor = 0;
                dayIconDrawable = null;
                weekIconDrawable = null;
            }

            // Week row accessibility text comes from slot 7 and is applied under the same mask
            // 0x1880.
            if ((dirtyFlags & 0x1880L) != 0L) {
                LiveData<String> weekTextData;
                if (viewModel != null) {
                    weekTextData = viewModel.getAccessibilityDescription(CalendarDisplayType.WEEK);
                } else {
                    weekTextData = null;
                }
                updateLiveDataRegistration(7, weekTextData);
                if (weekTextData != null) {
                    weekDisplayText = weekTextData.getValue();
                } else {
                    weekDisplayText = null;
                }
            } else {
                weekDisplayText = null;
            }

            // The header values depend only on the view model, so they are refreshed only when a
            // new view model is set or on a full invalidate.
            long headerFlags = dirtyFlags & 0x1800L;
            if (headerFlags != 0L) {
                boolean shouldShowSearchIcon;
                if (viewModel != null) {
                    // Spacer height comes from the view model's scaled size for the transparent
                    // header overlay dimension.
                    headerHeight = viewModel.getScaledSizeLarge(R.dimen.header_default_transparent_header_overlay);
                    shouldShowSearchIcon = viewModel.shouldShowSearchIcon();
                    tintColor = viewModel.getIconColor();
                } else {
                    headerHeight = 0;
                    shouldShowSearchIcon = false;
                    tintColor = 0;
                }
                if (headerFlags != 0L) {
                    dirtyFlags |= shouldShowSearchIcon ? (0x40000L | 0x10000000L) : (0x20000L | 0x8000000L);
                }
                // When shouldShowSearchIcon is false, both the icon and its description are 0,
                // which clears the right header icon.
                rightIconDescription = shouldShowSearchIcon ? R.string.access_content_description_icon_add : 0;
                rightIcon = shouldShowSearchIcon ? R.drawable.ic_plus : 0;
            } else {
                headerHeight = 0;
                rightIcon = 0;
                tintColor = 0;
                rightIconDescription = 0;
            }

            // Day row accessibility text comes from slot 8, mirroring the week row.
            if ((dirtyFlags & 0x1900L) != 0L) {
                LiveData<String> dayTextData;
                if (viewModel != null) {
                    dayTextData = viewModel.getAccessibilityDescription(CalendarDisplayType.DAY);
                } else {
                    dayTextData = null;
                }
                updateLiveDataRegistration(8, dayTextData);
                if (dayTextData != null) {
                    dayDisplayText = dayTextData.getValue();
                } else {
                    dayDisplayText = null;
                }
            } else {
                dayDisplayText = null;
            }

            // Slot 9 drives the switch's checked state.
            if ((dirtyFlags & 0x1a00L) != 0L) {
                LiveData freeDaysHiddenData;
                if (viewModel != null) {
                    freeDaysHiddenData = viewModel.freeDaysHidden;
                } else {
                    freeDaysHiddenData = null;
                }
                updateLiveDataRegistration(9, freeDaysHiddenData);
                freeDaysHidden = ViewDataBinding.safeUnbox(freeDaysHiddenData != null ? (Boolean) freeDaysHiddenData.getValue() : null);
            } else {
                freeDaysHidden = false;
            }

            // 0x1c20 joins slot 10 (the list) and slot 5 (the loading LiveData derived from that
            // list), so a new list also re-derives the progress state.
            if ((dirtyFlags & 0x1c20L) != 0L) {
                LiveData subscriptionsData;
                if (viewModel != null) {
                    subscriptionsData = viewModel.subscriptions;
                } else {
                    subscriptionsData = null;
                }
                updateLiveDataRegistration(10, subscriptionsData);
                if (subscriptionsData != null) {
                    subscriptions = (List) subscriptionsData.getValue();
                } else {
                    subscriptions = null;
                }
                LiveData<Boolean> loadingData;
                if (viewModel != null) {
                    // Called with the current list value, which may be null, and the result is
                    // re-registered in slot 5.
                    loadingData = viewModel.observePlaceholderVisible(subscriptions);
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(5, loadingData);
                loadingVisible = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            } else {
                subscriptions = null;
                loadingVisible = false;
            }
        } else {
            // With no low bits set, every value gets its default, but no apply block below runs
            // either.
            subscriptions = null;
            refreshing = false;
            dayTextColor = 0;
            freeDaysSwitchVisibility = 0;
            dayDisplayText = null;
            dayIconDrawable = null;
            weekIconDrawable = null;
            freeDaysHidden = false;
            placeholderVisible = false;
            loadingVisible = false;
            placeholderText = null;
            headerHeight = 0;
            rightIcon = 0;
            weekDisplayText = null;
            tintColor = 0;
            rightIconDescription = 0;
            cardVisible = false;
            weekTextColor = 0;
        }
        // Only on a full invalidate are the static parts written: listeners, the back icon
        // description, and the placeholder's icon, selected state and zero elevation.
        if ((dirtyFlags & 0x1000L) != 0) {
            CustomHeader.bindLeftIconClickRunnable(this.header, this.headerRunnable);
            CustomHeader.bindLeftIconDescription(this.header, R.string.access_content_description_icon_back);
            // The right header icon runs backRunnable (source 3), which adds a subscription only
            // when shouldShowSearchIcon is true.
            CustomHeader.bindRightIconClickRunnable(this.header, this.backRunnable);
            this.placeholderBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_timetable));
            this.placeholderBinding.setSelected(Boolean.TRUE);
            this.placeholderBinding.setElevation(getRoot().getResources().getDimension(R.dimen.zero_dp));
            // Passing null as the second listener means no inverse-binding listener is attached.
            CompoundButtonBindingAdapter.setListeners(this.freeDaysSwitch, this.toggleListener, null);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
            // The day row uses source 4 and the week row source 5, which onViewClick maps to
            // switchToDay and switchToWeek.
            this.dayLayout.setOnClickListener(this.addClickListener);
            this.weekLayout.setOnClickListener(this.reloadClickListener);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.header.setIconRight(rightIcon);
            CustomHeader.bindRightIconDescription(this.header, rightIconDescription);
            this.placeholderBinding.setTintColor(tintColor);
            BindingAdapters.setHeight(this.headerSpacer, headerHeight);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.placeholderBinding.setText(placeholderText);
        }
        if ((dirtyFlags & 0x1848L) != 0) {
            BindingAdapters.setVisible(this.placeholderBinding.getRoot(), placeholderVisible);
        }
        // Slot 5 or slot 10 changes both update the progress bar, the second argument being the
        // loadingVisible result.
        if ((dirtyFlags & 0x1c20L) != 0) {
            BindingAdapters.setLoading(this.progressBar, loadingVisible, false);
        }
        // The list adapter update runs on list changes (0x400) but not on slot 5 alone, since the
        // loading LiveData does not alter the items.
        if ((dirtyFlags & 0x1c00L) != 0) {
            TimetableSettingsFragment.bindSubscriptions(this.subscriptionsList, subscriptions);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.freeDaysSwitch, freeDaysHidden);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.freeDaysSwitch.setVisibility(freeDaysSwitchVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            AccessibilityHelper.setAccessibilityDescription(this.dayLayout, dayDisplayText, false, null);
        }
        // All four row views are written together so the day and week rows never show a mixed
        // selection.
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewBindingAdapter.setBackground(this.dayIcon, dayIconDrawable);
            this.dayText.setTextColor(dayTextColor);
            ViewBindingAdapter.setBackground(this.weekIcon, weekIconDrawable);
            this.weekText.setTextColor(weekTextColor);
        }
        if ((dirtyFlags & 0x180aL) != 0) {
            BindingAdapters.setVisible(this.subscriptionsCard, cardVisible);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            AccessibilityHelper.setAccessibilityDescription(this.weekLayout, weekDisplayText, false, null);
        }
        // Runs the included placeholder's own pending bindings after the values above have been
        // pushed into it.
        ViewDataBinding.executeBindingsOn(this.placeholderBinding);
    }

    /**
     * Stores the model first so the next executeBindings reads it. Bit 0x800 is in every LiveData
     * mask, so all observers are re-registered against the new model, or removed when it is null.
     */
    public void setViewModel(@Nullable TimetableSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding's viewModel property and schedules a rebind pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Header runnables arrive here: source 2 from the left icon resets the screen, and source 3
     * from the right icon is handled below.
     */
    @Override
    public final void onActionClick(int sourceId) {
        switch(sourceId) {
            case 2: {
                NavigationViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.resetScreen();
                }
                break;
            }
            case 3: {
                TimetableSettingsViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    // The same condition that shows the plus icon is checked again at click time,
                    // so a click does nothing while the icon is hidden.
                    boolean shouldShowSearchIcon = viewModel.shouldShowSearchIcon();
                    if (shouldShowSearchIcon) {
                        viewModel.onAddSubscriptionClicked();
                    }
                }
                break;
            }
        }
    }

    /**
     * Row clicks arrive here; the clicked view argument is not used.
     */
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                TimetableSettingsViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.switchToDay();
                }
                break;
            }
            case 5: {
                TimetableSettingsViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.switchToWeek();
                }
                break;
            }
        }
    }

    /**
     * Only the switch's listener (source 6) is set up for this method, so sourceId is not checked.
     * The new checked value is passed straight to onHideFreeDaysChanged.
     */
    @Override
    public final void onToggleChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        TimetableSettingsViewModel viewModel = this.viewModel;
            boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.onHideFreeDaysChanged(callbackArg_1);
        }
    }

    /**
     * sourceId is ignored, so any source routed here resets the placeholder, and nothing happens
     * while no view model is set.
     */
    @Override
    public final void onReloadClick(int sourceId) {
        TimetableSettingsViewModel viewModel = this.viewModel;
            boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.resetPlaceHolder();
        }
    }
}
