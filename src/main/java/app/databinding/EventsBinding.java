/*
 * Binds an EventsViewModel to the events screen: a header, a progress bar, a list and a
 * swipe-refresh container that is also the root view, plus one included placeholder card. Setting
 * the model, or a change in any of seven observed LiveData values, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock. It reads
 * only the values whose bits are set, re-registers their observers and pushes the results to the
 * views and to the card's own binding. Header taps and refresh gestures come back through two
 * callback objects into onActionClick and onReloadClick, which act on the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import com.velsazo.fontys.BR;
import androidx.lifecycle.LiveData;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.event.Event;
import com.velsazo.mijnstucommapp.ui.screens.events.EventsViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

import java.util.ArrayList;

/**
 * The class is the listener for both callback kinds, so each callback carries only an id and reads
 * mModel at the moment it fires.
 */
public class EventsBinding extends EventsOverviewBinding implements RefreshCallback.Listener, RunnableCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match the array built by mapBindings. Slot 1, the RelativeLayout, hosts the
        // placeholder card include, whose binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"card_placeholder_full_screen"},
            new int[] {5},
            new int[] {R.layout.card_placeholder_full_screen});
        // No view is found by id alone, so every bound view comes from the six slots.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mRoot;
    // included layouts
    private final PlaceholderCardBinding mboundView4;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback139;
    /**
     * mCallback138 fires onActionClick with id 2 when the header's left icon is tapped, and
     * mCallback139 fires onReloadClick with id 1 on a swipe refresh.
     */
    private final java.lang.Runnable mCallback138;

    /**
     * mapBindings walks the inflated tree once and fills the six-slot array, which the private
     * constructor then casts into typed fields.
     */
    public EventsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EventsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots that onFieldChange handles, ids 0 to 6. Slot 0,
        // the SwipeRefreshLayout, is the root of the layout.
        super(bindingComponent, root, 7
            , (com.velsazo.mijnstucommapp.ui.views.CustomHeader) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Tags were needed only to find views during mapBindings. Clearing them leaves the views'
        // tags free for other use.
        this.header.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[1];
        this.mRoot.setTag(null);
        this.mboundView4 = (PlaceholderCardBinding) bindings[5];
        // The card's binding becomes a child of this one, so its changes and rebinds are tied to
        // this binding.
        setContainedBinding(this.mboundView4);
        this.pbEventsOverview.setTag(null);
        this.list.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new RefreshCallback(this, 1);
        mCallback138 = new RunnableCallback(this, 2);
        // The first pass after construction binds the listeners, the card icon and every observed
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 (0x100) is set. Every branch mask in executeBindings (0x181, 0x182,
                // 0x1a4, 0x198, 0x1c0, 0x180) contains 0x100, so this recomputes everything.
                mDirtyFlags = 0x100L;
        }
        // The card keeps its own dirty state, so it has to be invalidated separately.
        this.mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still due if the card has unapplied changes, even when this binding has
        // none.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the model variable is known here. Any other id returns false, so the caller can
        // tell that it was not applied.
        if (BR.model == variableId) {
            setModel((EventsViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(EventsViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 7 (0x80) marks a new model. Every branch mask contains 0x80, so swapping the
            // model re-fetches and re-registers all seven LiveData sources.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card needs the same owner, or LiveData in its own bindings would not be observed.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id passed to updateLiveDataRegistration maps to the dirty bit with the same
        // index. For example, slot 4 (placeholder type) sets 0x10 and slot 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsCalendar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelEvents((androidx.lifecycle.LiveData<java.util.ArrayList<com.velsazo.mijnstucommapp.models.event.Event>>) object, fieldId);
            case 3 :
                return onChangeModelPlaceholderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelPlaceholderType((androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.models.enums.PlaceholderType>) object, fieldId);
            case 5 :
                return onChangeModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRefreshing, int fieldId) {
        // A LiveData change arrives as BR._all. Other field ids leave the flags alone and return
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsCalendar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 falls within mask 0x1a4, which also re-derives the LiveData in slot 5 from the new
     * list.
     */
    private boolean onChangeModelEvents(androidx.lifecycle.LiveData<java.util.ArrayList<com.velsazo.mijnstucommapp.models.event.Event>> ModelEvents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlaceholderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelPlaceholderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlaceholderType(androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.models.enums.PlaceholderType> ModelPlaceholderType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCount(androidx.lifecycle.LiveData<java.lang.Integer> ModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EventsViewModel model = mModel;
        Integer count = null;
        int placeholderMargin;
        int topOffset;
        boolean refreshing;
        int leftIconDescription;
        boolean empty;
        boolean listVisible;
        boolean placeholderVisible;
        int leftIcon;
        // 0x1ff covers bits 0 to 8, that is every observed value, the model and invalidate-all. If
        // none is set, the else branch only fills in defaults.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // 0x180 is the model bit or the invalidate-all bit. With a null model both values fall
            // back to 0.
            if ((dirtyFlags & 0x180L) != 0L && model != null) {
                placeholderMargin = model.getDimensionPixelSize(R.dimen.zero_dp);
                topOffset = model.getIconColor();
            } else {
                placeholderMargin = 0;
                topOffset = 0;
            }
            // 0x181 adds bit 0, so a change in refreshing alone reaches this branch. Registering
            // the current LiveData in slot 0 replaces the previous observer, and registering null
            // removes it.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<Boolean> modelRefreshing = model != null ? model.refreshing : null;
                updateLiveDataRegistration(0, modelRefreshing);
                refreshing = ViewDataBinding.safeUnbox(modelRefreshing != null ? modelRefreshing.getValue() : null);
            } else {
                refreshing = false;
            }
            long calendarFlags = dirtyFlags & 0x182L;
            // The branch taken is recorded in extra bits: 0x400 and 0x1000 when the flag is true,
            // 0x200 and 0x800 when it is false.
            if (calendarFlags != 0L) {
                LiveData<Boolean> modelIsCalendar = model != null ? model.bottomBarOpenedFlag : null;
                updateLiveDataRegistration(1, modelIsCalendar);
                boolean isCalendar = ViewDataBinding.safeUnbox(modelIsCalendar != null ? modelIsCalendar.getValue() : null);
                if (calendarFlags != 0L) {
                    if (isCalendar) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    }
                }
                // If the flag is true, the header shows the calendar icon with description 0. If
                // it is false, or null (safeUnbox gives false), it shows the chevron with the back
                // description.
                leftIcon = isCalendar ? R.drawable.ic_event_calendar : R.drawable.ic_chevron_left;
                leftIconDescription = isCalendar ? 0 : R.string.access_content_description_icon_back;
            } else {
                leftIconDescription = 0;
                leftIcon = 0;
            }
            // 0x1a4 covers bits 2, 5, 7 and 8. The LiveData in slot 5 is obtained from the current
            // events value, so it is re-fetched and re-registered whenever the list or that
            // LiveData changes.
            if ((dirtyFlags & 0x1a4L) != 0L) {
                LiveData<ArrayList<Event>> modelEvents = model != null ? model.getEvents() : null;
                updateLiveDataRegistration(2, modelEvents);
                ArrayList<Event> events = modelEvents != null ? modelEvents.getValue() : null;
                LiveData<Boolean> modelEmpty = model != null ? model.observePlaceholderVisible(events) : null;
                updateLiveDataRegistration(5, modelEmpty);
                empty = ViewDataBinding.safeUnbox(modelEmpty != null ? modelEmpty.getValue() : null);
                // listVisible is always the opposite of empty. For example, a true value sends
                // true to setLoading on the progress bar and hides the list, while a null value
                // unboxes to false and does the reverse.
                listVisible = ViewDataBinding.safeUnbox(!empty);
            } else {
                empty = false;
                listVisible = false;
            }
            // 0x198 covers bits 3, 4, 7 and 8. showPlaceholder is true unless the type's value is
            // exactly DONT_SHOW, so a null type or null model counts as true. That boolean selects
            // the LiveData registered in slot 3.
            if ((dirtyFlags & 0x198L) != 0L) {
                LiveData<PlaceholderType> modelPlaceholderType = model != null ? model.getPlaceholderType() : null;
                updateLiveDataRegistration(4, modelPlaceholderType);
                boolean showPlaceholder = (modelPlaceholderType != null ? modelPlaceholderType.getValue() : null) != PlaceholderType.DONT_SHOW;
                LiveData<Boolean> modelPlaceholderVisible = model != null ? model.observeLoadingVisible(showPlaceholder) : null;
                updateLiveDataRegistration(3, modelPlaceholderVisible);
                placeholderVisible = ViewDataBinding.safeUnbox(modelPlaceholderVisible != null ? modelPlaceholderVisible.getValue() : null);
            } else {
                placeholderVisible = false;
            }
            // 0x1c0 covers bits 6, 7 and 8. count stays null when the model or its LiveData is
            // null, and setStrokeColor then receives that null.
            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData<Integer> modelCount = model != null ? model.getEmptyStateText() : null;
                updateLiveDataRegistration(6, modelCount);
                if (modelCount != null) {
                    count = modelCount.getValue();
                }
            }
        } else {
            // Nothing observed is dirty. These defaults exist only so that every local is
            // definitely assigned, and the guarded setters below skip them.
            count = null;
            placeholderMargin = 0;
            topOffset = 0;
            placeholderVisible = false;
            leftIcon = 0;
            empty = false;
            listVisible = false;
            leftIconDescription = 0;
            refreshing = false;
        }
        // This runs only when invalidated, because the listeners and the card icon do not depend
        // on the model.
        if ((dirtyFlags & 0x100L) != 0L) {
            CustomHeader.bindLeftIconClickRunnable(header, mCallback138);
            mboundView4.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_event_calendar));
            swipeRefresh.setOnRefreshListener(mCallback139);
        }
        // Each setter block repeats the mask of the branch that computed its values, so views are
        // written only with freshly computed values.
        if ((dirtyFlags & 0x182L) != 0L) {
            header.setIconLeft(leftIcon);
            CustomHeader.bindLeftIconDescription(header, leftIconDescription);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // Both values are 0 when the model is null.
            BindingAdapters.setMarginTop(mboundView4.getRoot(), placeholderMargin);
            mboundView4.setTintColor(topOffset);
        }
        if ((0x1c0L & dirtyFlags) != 0L) {
            mboundView4.setStrokeColor(count);
        }
        if ((0x198L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(mboundView4.getRoot(), placeholderVisible);
        }
        if ((0x1a4L & dirtyFlags) != 0L) {
            BindingAdapters.setLoading(pbEventsOverview, empty, false);
            BindingAdapters.setVisible(list, listVisible);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            swipeRefresh.setRefreshing(refreshing);
        }
        // This applies the card's pending changes, including those just set above, in the same
        // pass.
        ViewDataBinding.executeBindingsOn(mboundView4);
    }

    // callback impls
    @Override
    public final void onReloadClick(int sourceId) {
        // localize variables for thread safety
        // model
        com.velsazo.mijnstucommapp.ui.screens.events.EventsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // A null model makes the refresh gesture do nothing.
        if (modelJavaLangObjectNull) {
            model.resetPlaceHolder();
        }
    }
    @Override
    public final void onActionClick(int sourceId) {
        // localize variables for thread safety
        // model
        com.velsazo.mijnstucommapp.ui.screens.events.EventsViewModel model = mModel;
        // model.isCalendar.getValue()
        java.lang.Boolean modelIsCalendarValue = null;
        // model.isCalendar
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsCalendar = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // A null model or a null bottomBarOpenedFlag makes the tap do nothing. A null flag value
        // unboxes to false, so in that case the screen is reset.
        if (modelJavaLangObjectNull) {
            modelIsCalendar = model.bottomBarOpenedFlag;

            // the left header icon goes back unless it shows the calendar
            if (modelIsCalendar != null) {
                modelIsCalendarValue = modelIsCalendar.getValue();
                if (!ViewDataBinding.safeUnbox(modelIsCalendarValue)) {
                    model.resetScreen();
                }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.refreshing
        flag 1 (0x2L): model.isCalendar
        flag 2 (0x4L): model.getEvents()
        flag 3 (0x8L): model.getPlaceholderVisible(...)
        flag 4 (0x10L): model.getPlaceholderType()
        flag 5 (0x20L): model.isEmpty(...)
        flag 6 (0x40L): model.getCount()
        flag 7 (0x80L): model
        flag 8 (0x100L): invalidate all
        flags 9-12 (0x200L-0x1000L): branches of model.isCalendar
    flag mapping end*/
}
