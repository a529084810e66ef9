/*
 * Binds a dashboard timetable card to a `DashboardViewModel` through Android data binding, using
 * dirty bits like other generated bindings. Four observed `LiveData` sources map to bits 0x1 to
 * 0x8; a new view model sets 0x10 and `invalidateAll` sets 0x20, and every mask includes 0x20.
 * `executeBindings` reads the changed values, then chooses between a loading spinner, an included
 * placeholder card and the items container. Extra bits set during the pass decide whether the
 * empty-or-loading source is read at all. Clicks on the title row and on the placeholder both call
 * `navigateToTimetable()`.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.callback.ClickCallback;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;
import dashboard.DashboardItemType;

import java.util.List;

@SuppressWarnings("unchecked")
public class DashboardTimetableBinding extends DashboardTimetableCardBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Eight slots; the `card_placeholder` include sits inside slot 0 (the card container) and
        // its binding is stored in slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);

        INCLUDES.setIncludes(0,
            new String[] {"card_placeholder"},
            new int[] {5},
            new int[] {R.layout.card_placeholder});
            // The title and items views are located by id rather than by tag, landing in slots 6
            // and 7.
            VIEWS_WITH_IDS = new SparseIntArray();
                VIEWS_WITH_IDS.put(R.id.dashboard_timetable_title, 6);
        VIEWS_WITH_IDS.put(R.id.dashboard_timetable_items, 7);
    }
    /**
     * Child binding for the placeholder card; lifecycle owner, invalidation and execution are
     * forwarded to it.
     */
    private final CardPlaceholderBinding cardPlaceholderBinding;
    private final LinearLayout itemsContainer;
    private final LinearLayout timetableContainer;
    private final LinearLayout titleContainer;
    private final android.view.View.OnClickListener clickListener;
    private final android.view.View.OnClickListener retryClickListener;
    /**
     * Starts at -1, then is overwritten to 0x20 by `invalidateAll` at the end of the constructor.
     */
    private long dirtyFlags = -1L;
    public DashboardTimetableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private DashboardTimetableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching cases 0 to 3 in `onFieldChange`.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.icon.setTag(null);
        this.timetableContainer = (LinearLayout) bindings[0];
        this.timetableContainer.setTag(null);
        this.cardPlaceholderBinding = (CardPlaceholderBinding) bindings[5];
        setContainedBinding(this.cardPlaceholderBinding);
        this.itemsContainer = (LinearLayout) bindings[1];
        this.itemsContainer.setTag(null);
        this.titleContainer = (LinearLayout) bindings[2];
        this.titleContainer.setTag(null);
        this.pbDashboardTimetable.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        retryClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cardPlaceholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is 0x20, contained in every mask below, so the whole card is recomputed and
                // the one-time setup block runs.
                dirtyFlags = 32L;
        }
        cardPlaceholderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable other than `viewModel` returns false so the caller knows it was not
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its bit only for a whole-value change (`fieldId` 0) and returns true
        // to request a rebind; field 3 is cast to `MediatorLiveData`, and field 1 is registered
        // from `observePlaceholderVisible`.
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeTimetableCount((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeEvents((androidx.lifecycle.MediatorLiveData<List<TimetableEvent>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisible(LiveData<Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimetableCount(LiveData<Integer> timetableCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvents(androidx.lifecycle.MediatorLiveData<List<TimetableEvent>> Events, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardPlaceholderBinding.setLifecycleOwner(lifecycleOwner);
    }

    // callback impls
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // Both sources take the same action; with no view model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToTimetable();
                    }
                break;
            }
            case 2: {
                com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToTimetable();
                    }
                break;
            }
        }
    }

    @Override
    public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel ViewModel) {
        // Setting 0x10 re-reads every view-model-derived value without repeating the 0x20 setup
        // block.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears flags under the lock so concurrent changes are kept for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel viewModel = mViewModel;
        boolean visibleAndLoading;
        boolean contentShown;
        Integer timetablePlaceholder;
        int iconColor;
        float timetableContainerGetResourcesIsNotFirstContentCardDashboardItemTypeTIMETABLE8;

        if (((0x3fL & dirtyFlags) != 0)) {
            // The colour and position are not observed, so they are refreshed only on a new view
            // model or full invalidation.
            long viewModelDirty = dirtyFlags & 0x30L;
            if (viewModelDirty != 0) {
                boolean notFirstContentCard;
                if (viewModel != null) {
                    // read viewModel.getIconColor()
                    iconColor = viewModel.getIconColor();
                    // read viewModel.isNotFirstContentCard(DashboardItemType.TIMETABLE)
                    notFirstContentCard = viewModel.isNotFirstContentCard(DashboardItemType.TIMETABLE);
                } else {
                    iconColor = 0;
                    notFirstContentCard = false;
                }
                if (viewModelDirty != 0) {
                    if(notFirstContentCard) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                Resources timetableContainerGetResources;
                int marginRes;
                // For example, a card that is not first gets a top margin of
                // `vertical_margin_half_between_cards`, and the first card gets `zero_dp`.
                // `getDimension` returns the value in pixels as a float.
                if (notFirstContentCard) {
                    timetableContainerGetResources = timetableContainer.getResources();
                    marginRes = com.velsazo.fontys.R.dimen.vertical_margin_half_between_cards;
                } else {
                    timetableContainerGetResources = timetableContainer.getResources();
                    marginRes = com.velsazo.fontys.R.dimen.zero_dp;
                }
                timetableContainerGetResourcesIsNotFirstContentCardDashboardItemTypeTIMETABLE8 = timetableContainerGetResources.getDimension(marginRes);
            } else {
                iconColor = 0;
                timetableContainerGetResourcesIsNotFirstContentCardDashboardItemTypeTIMETABLE8 = 0.0F;
            }

            if (((dirtyFlags & 0x34L) != 0)) {
                LiveData<Integer> timetableCount;
                if (viewModel != null) {
                    // read viewModel.getTimetablePlaceholder()
                    timetableCount = viewModel.getTimetablePlaceholder();
                } else {
                    timetableCount = null;
                }
                // Re-registers field 2; the value is a boxed string resource id that may be null.
                updateLiveDataRegistration(2, timetableCount);
                if (timetableCount != null) {
                    timetablePlaceholder = timetableCount.getValue();
                } else {
                    timetablePlaceholder = null;
                }
            } else {
                timetablePlaceholder = null;
            }

            // 0x3b covers sources 0, 1 and 3 plus both view-model bits. Source 1 comes from
            // `observePlaceholderVisible` called with the current events list, so it is re-fetched
            // whenever the events change.
            long eventsDirty = dirtyFlags & 0x3bL;
            if (eventsDirty != 0) {
                LiveData<List<TimetableEvent>> events;
                if (viewModel != null) {
                    // read viewModel.getTimetableData()
                    events = viewModel.getTimetableData();
                } else {
                    events = null;
                }
                updateLiveDataRegistration(3, events);
                List<TimetableEvent> eventsGet = events != null ? events.getValue() : null;
                LiveData<Boolean> loading;
                if (viewModel != null) {
                    // read viewModel.getScreenState(viewModel.getTimetableData().getValue())
                    loading = viewModel.observePlaceholderVisible(eventsGet);
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(1, loading);
                // A null value unboxes to false, so the content counts as shown. When
                // `contentShown` is true, the extra bit 0x800 set below makes the next block read
                // the empty-or-loading source.
                visibleAndLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                contentShown = !visibleAndLoading;
                if (eventsDirty != 0) {
                    if(contentShown) {
                            dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                visibleAndLoading = false;
                contentShown = false;
            }
        } else {
            timetablePlaceholder = null;
            timetableContainerGetResourcesIsNotFirstContentCardDashboardItemTypeTIMETABLE8 = 0.0F;
            iconColor = 0;
            visibleAndLoading = false;
            contentShown = false;
        }
        boolean placeholderVisible;
        boolean itemsVisible;
        // 0xa00 is only set here by the `contentShown` branch above, so this source is read only
        // when content is not loading.
        if (((dirtyFlags & 0xa00L) != 0)) {
            LiveData<Boolean> visible;
            if (viewModel != null) {
                // read viewModel.isTimetableEmptyOrLoading()
                visible = viewModel.isTimetableEmptyOrLoading();
            } else {
                visible = null;
            }
            updateLiveDataRegistration(0, visible);
            placeholderVisible = ViewDataBinding.safeUnbox(visible != null ? visible.getValue() : null);
            if ((dirtyFlags & 0x800L) != 0) {
                // For example, an empty-or-loading value of true shows the placeholder and hides
                // the items, while false shows the items.
                itemsVisible = !placeholderVisible;
            } else {
                itemsVisible = false;
            }
        } else {
            placeholderVisible = false;
            itemsVisible = false;
        }
        long visibilityDirty = 0x3bL & dirtyFlags;
        boolean visibleJavaLangObjectNull3;
        if (visibilityDirty != 0) {
            // While loading, both the placeholder and the items are hidden, leaving only the
            // progress bar. For example, a loading value of true gives placeholder false and items
            // false.
            if (!contentShown) {
                placeholderVisible = false;
            }
            visibleJavaLangObjectNull3 = !contentShown ? false : itemsVisible;
        } else {
            placeholderVisible = false;
            visibleJavaLangObjectNull3 = false;
        }

        // The icon colour tints the header image and is also the placeholder background colour.
        if ((dirtyFlags & 0x30L) != 0) {
            app.ui.bindings.BindingAdapters.setImageTint(this.icon, iconColor, false);
            app.ui.bindings.BindingAdapters.setMarginTop(this.timetableContainer, timetableContainerGetResourcesIsNotFirstContentCardDashboardItemTypeTIMETABLE8);
            this.cardPlaceholderBinding.setBackgroundColor(iconColor);
        }
        if (visibilityDirty != 0) {
            app.ui.bindings.BindingAdapters.setVisible(this.cardPlaceholderBinding.getRoot(), placeholderVisible);
            app.ui.bindings.BindingAdapters.setVisible(this.itemsContainer, visibleJavaLangObjectNull3);
        }
        // Runs only after `invalidateAll`. The accessibility heading call is guarded because
        // `setAccessibilityHeading` was added in API 28.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cardPlaceholderBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.velsazo.fontys.R.drawable.ic_timetable));
            this.cardPlaceholderBinding.getRoot().setOnClickListener(retryClickListener);
            this.titleContainer.setOnClickListener(clickListener);
            if (ViewDataBinding.getBuildSdkInt() >= 28) {
                titleContainer.setAccessibilityHeading(true);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The placeholder title is a string resource lookup; a null id yields a null title
            // instead of calling `getString`.
            this.cardPlaceholderBinding.setTitle(timetablePlaceholder != null ? getRoot().getContext().getString(timetablePlaceholder) : null);
        }
        // 0x3a includes source 1 and the events bit, the inputs of `visibleAndLoading`, which
        // drives the spinner.
        if ((dirtyFlags & 0x3aL) != 0) {
            app.ui.bindings.BindingAdapters.setLoading(this.pbDashboardTimetable, visibleAndLoading, false);
        }
        // Executes the placeholder card after its properties were set above, so it updates in the
        // same pass.
        executeBindingsOn(cardPlaceholderBinding);
    }
}
