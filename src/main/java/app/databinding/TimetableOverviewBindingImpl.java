/*
 * Binds a timetable overview view for one calendar day, the filter. It tints the right pane by a
 * day indicator, gives the empty view an accessibility description and a selection announcement,
 * and routes that view's clicks to the view model. The filter and view model setters mark dirty
 * bits. executeBindings then asks the view model for three LiveData values keyed on the filter's
 * date, registers observers on them and applies their current values. When one of those LiveData
 * objects changes, onFieldChange marks its bit, and the next pass reapplies only the views that
 * depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.bindings.AccessibilityHelper;
import kc.CalendarDay;
import app.binding.callback.ClickCallback;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

import org.joda.time.DateTime;

public class TimetableOverviewBindingImpl extends TimetableOverviewBinding5 implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the items container's id to index 2 of the bindings array. The constructor passes
        // that entry as the first LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_items_container, 2);
    }
    private final View.OnClickListener mCallback2;

    public TimetableOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimetableOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the count of local observed fields: the three LiveData slots, 0 to
        // 2, used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.rightPane.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x3f, 0x39, 0x3a, 0x3c and
                // 0x20). One pass after this call therefore recomputes everything and attaches the
                // click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 42: filter, 63: viewModel
        if (BR.filter == variableId) {
            setFilter((CalendarDay) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TimetableOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(CalendarDay Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TimetableOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so the cases must match
        // it: 0 is the day indicator, 1 the week title and 2 the selection flag. Returning true
        // tells the base binding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIntData((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeStringData((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeBooleanData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStringData(LiveData<String> StringData, int fieldId) {
        // Only a fieldId of 0, meaning a change of the whole value, marks the bit. Other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntData(LiveData<Integer> IntData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanData(LiveData<Boolean> BooleanData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int intDataValue = 0;
        String stringDataValue = null;
        Boolean booleanDataValue = null;
        CalendarDay filter = mFilter;
        TimetableOverviewViewModel viewModel = mViewModel;

        // A new filter or view model can call for new LiveData objects, so this block runs for any
        // bit in 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {
            DateTime filterDate = null;
            // With no filter, the date stays null, and the view model is still asked for data for
            // a null date.
            if (filter != null) {
                filterDate = filter.getDate();
            }
            // Mask 0x39 covers a day indicator change, the filter, the view model and the initial
            // bind. For example, a new filter sets 0x8, and 0x8 & 0x39 is nonzero, so the
            // indicator is fetched again and the tint reapplied. A week title change alone (0x2)
            // skips this block.
            if ((dirtyFlags & 0x39L) != 0) {
                LiveData<Integer> intData = null;
                if (viewModel != null) {
                    intData = viewModel.getDayIndicator(filterDate);
                }
                // Registering slot 0 moves the observer to the new LiveData, so data for a
                // previous date stops triggering rebinds. A null source only unregisters.
                updateLiveDataRegistration(0, intData);
                // A missing LiveData or a null value unboxes to 0 for the tint.
                intDataValue = ViewDataBinding.safeUnbox(intData != null ? intData.getValue() : null);
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                LiveData<String> stringData = null;
                if (viewModel != null) {
                    stringData = viewModel.getWeekTitle(filterDate);
                }
                updateLiveDataRegistration(1, stringData);
                if (stringData != null) {
                    stringDataValue = stringData.getValue();
                }
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                LiveData<Boolean> booleanData = null;
                if (viewModel != null) {
                    booleanData = viewModel.getIsSelected(filterDate, CalendarDisplayType.WEEK);
                }
                updateLiveDataRegistration(2, booleanData);
                if (booleanData != null) {
                    booleanDataValue = booleanData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {
            TimetableOverviewFragment.setBackgroundTint(this.rightPane, intDataValue);
        }
        // Only bit 0x20 attaches the listener, because the listener object never changes after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.emptyView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            AccessibilityHelper.announceAccessibility(this.emptyView, booleanDataValue);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            AccessibilityHelper.setAccessibilityDescription(this.emptyView, stringDataValue, false, null);
        }
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // A click is ignored when either the filter or the view model is unset. Otherwise the view
        // model receives the filter's date.
        CalendarDay filter = mFilter;
        TimetableOverviewViewModel viewModel = mViewModel;
        if (viewModel != null && filter != null) {
            viewModel.onDayClicked(filter.getDate());
        }
    }
    /* dirty flags:
        0x1L: day indicator data
        0x2L: day description data
        0x4L: day selected data
        0x8L: filter
        0x10L: viewModel
        0x20L: initial bind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
