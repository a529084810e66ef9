/*
 * Binds one day cell of the timetable overview calendar to its CalendarDayCell, an optional
 * position value and the overview view model. Setters and four LiveData handlers mark bits in
 * mDirtyFlags, and executeBindings recomputes only the dirty groups: the title and highlight
 * marker from the cell, and the indicator image, selection announcement, accessibility label and
 * text colour from LiveData the view model supplies per date or cell. The text colour is taken
 * from the position value when it is non-zero, otherwise from an observed view-model colour. A
 * click on the row passes the cell's date to the view model.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.bindings.AccessibilityHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kc.CalendarDayCell;
import app.binding.callback.ClickCallback;
import ec.CalendarDayType;

import com.velsazo.mijnstucommapp.models.timetable.CalendarDisplayType;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

import org.joda.time.DateTime;

/**
 * Handles its single click callback itself through ClickCallback.Listener.
 */
public class TimetableOverviewRowItemViewBinding extends TimetableOverviewBinding4 implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Callback id 1, set on the container during the full-rebind pass.
     */
    private final View.OnClickListener mCallbackClick;
    private final ImageView mboundView3;
    /**
     * Bits 1, 2, 4 and 8 mark the LiveData with registration ids 0 to 3, then 16 item, 32
     * position, 64 viewModel and 128 full rebind.
     */
    private long mDirtyFlags;

    static {
        // No included layouts and no views outside the four tagged ones.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TimetableOverviewRowItemViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 passed upward is the number of LiveData registration slots, ids 0 to 3.
     */
    private TimetableOverviewRowItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (ImageView) bindings[1]//iconView
                , (LinearLayout) bindings[0]//container
                , (TextView) bindings[2]);//titleView

        // The invalidateAll call at the end of the constructor replaces this with the full-rebind
        // bit 0x80 that every mask contains.
        this.mDirtyFlags = -1L;
        this.iconView.setTag((Object) null);
        this.container.setTag((Object) null);

        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);

        this.titleView.setTag((Object) null);
        setRootTag(root);
        this.mCallbackClick = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Registration id 2, the date label LiveData; field ids other than 0 are ignored and do not
     * trigger a rebind.
     */
    private boolean onChangeEntryTitle(LiveData<String> param1, int param2) {
        if (param2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Registration id 0, the LiveData from getDayBackground.
     */
    private boolean onChangeDayOfMonth(LiveData<Integer> param1, int param2) {
        if (param2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * Registration id 3, the colour LiveData from getDayTextColor.
     */
    private boolean onChangeStatusColor(LiveData<Integer> param1, int param2) {
        if (param2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
        }
    }

    /**
     * Registration id 1, the selection LiveData from getIsSelected.
     */
    private boolean onChangeIsToday(LiveData<Boolean> param1, int param2) {
        if (param2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }

    }

    /**
     * Sets only the full-rebind bit, which every mask in executeBindings includes, so the click
     * listener is attached again and every group is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int param1, Object param2, int param3) {

        switch (param1) {
            case 0:
                return onChangeDayOfMonth((LiveData) param2, param3);
            case 1:
                return onChangeIsToday((LiveData) param2, param3);
            case 2:
                return onChangeEntryTitle((LiveData) param2, param3);
            case 3:
                return onChangeStatusColor((LiveData) param2, param3);
            default:
                return false;
        }
    }

    /**
     * Accepts item, position and viewModel; any other variable id returns false without changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (BR.item == variableId) {
            setItem((CalendarDayCell) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.viewModel != variableId) {
            z = false;
        } else {
            setViewModel((TimetableOverviewViewModel) variable);
        }
        return z;
    }

    @Override
    public void setItem(CalendarDayCell item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The value is stored in selectedPosition and, when non-zero, is used as the title's text
     * colour.
     */
    @Override
    public void setPosition(Integer position) {
        this.selectedPosition = position;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TimetableOverviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only the date of the bound cell is sent, and the click is dropped while either the cell or
     * the view model is missing.
     */
    @Override
    public final void onViewClick(int callbackId, View view) {
        CalendarDayCell item = this.item;
        TimetableOverviewViewModel viewModel = this.viewModel;
        boolean cmSRes2 = viewModel != null;
        boolean cmSRes5 = item != null;
        if (cmSRes2 && cmSRes5) {
            viewModel.onDayClicked(item.getDate());
        }
    }

    @Override
    protected void executeBindings() {
        long f;
        // Reading and clearing under the lock lets a LiveData change during this pass schedule
        // another pass instead of being lost.
        synchronized (this) {
            f = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CalendarDayCell item = this.item;
        Integer position = this.selectedPosition;
        TimetableOverviewViewModel viewModel = this.viewModel;
        String title;
        int highlightVisibility;
        Boolean selected;
        String dateLabel;
        int dayBackground;
        // 0xd7 is every bit except position (32) and the text-colour LiveData (8), which are
        // handled after this block.
        if ((0xd7L & f) != 0L) {
            // The title and highlight depend only on the cell, so view-model or LiveData changes
            // skip this part.
            long itemFlags = f & 0x90L;
            if (itemFlags != 0L) {
                CalendarDayType type;
                if (item != null) {
                    title = item.getTitle();
                    type = item.getType();
                } else {
                    title = null;
                    type = null;
                }
                boolean highlighted;
                if (type != null) {
                    highlighted = type.isHighlighted();
                } else {
                    highlighted = false;
                }
                if (itemFlags != 0L) {
                    f |= highlighted ? 512L : 256L;
                }
                // A null cell or type counts as not highlighted: the marker becomes INVISIBLE (4),
                // which keeps its space, rather than GONE.
                if (!highlighted) {
                    highlightVisibility = 4;
                } else {
                    highlightVisibility = 0;
                }
            } else {
                title = null;
                highlightVisibility = 0;
            }
            // Date is read from the cell because the selection and label LiveData are looked up by
            // date, not by cell.
            if ((f & 0xd6L) != 0L) {
                DateTime date;
                if (item != null) {
                    date = item.getDate();
                } else {
                    date = null;
                }
                if ((f & 0xd2L) != 0L) {
                    LiveData<Boolean> selectedData;
                    if (viewModel != null) {
                        // Asked for at DAY granularity, so the view model decides selection for
                        // this single day.
                        selectedData = viewModel.getIsSelected(date, CalendarDisplayType.DAY);
                    } else {
                        selectedData = null;
                    }
                    // Re-points slot 1 to whatever LiveData the view model returns for this date,
                    // releasing the previous one.
                    updateLiveDataRegistration(1, selectedData);
                    if (selectedData != null) {
                        selected = selectedData.getValue();
                    } else {
                        selected = null;
                    }
                } else {
                    selected = null;
                }
                if ((f & 0xd4L) != 0L) {
                    LiveData<String> labelData;
                    if (viewModel != null) {
                        labelData = viewModel.getDateLabel(date);
                    } else {
                        labelData = null;
                    }
                    updateLiveDataRegistration(2, labelData);
                    if (labelData != null) {
                        dateLabel = labelData.getValue();
                    } else {
                        dateLabel = null;
                    }
                } else {
                    dateLabel = null;
                }
            } else {
                selected = null;
                dateLabel = null;
            }
            // The background LiveData is looked up by the whole cell; a missing value unboxes to
            // 0.
            if ((f & 0xd1L) != 0L) {
                LiveData<Integer> backgroundData;
                if (viewModel != null) {
                    backgroundData = viewModel.getDayBackground(item);
                } else {
                    backgroundData = null;
                }
                updateLiveDataRegistration(0, backgroundData);
                dayBackground = safeUnbox(backgroundData != null ? backgroundData.getValue() : null);
            } else {
                dayBackground = 0;
            }
        } else {
            title = null;
            highlightVisibility = 0;
            selected = null;
            dateLabel = null;
            dayBackground = 0;
        }

        long positionFlags = f & 0xf8L;
        boolean hasPosition;
        if (positionFlags != 0L) {
            // A null position unboxes to 0, so null and 0 both count as no position and set 0x400.
            hasPosition = safeUnbox(position) != 0;
            if (positionFlags != 0L) {
                if (hasPosition) {
                    f |= 0x800L;
                } else {
                    f |= 0x400L;
                }
            }
        } else {
            hasPosition = false;
        }
        // The view model's text color is only observed when no position value is set
        Integer statusColor;
        if ((f & 0x400L) != 0L) {
            LiveData<Integer> colorData;
            if (viewModel != null) {
                colorData = viewModel.getDayTextColor(item);
            } else {
                colorData = null;
            }
            updateLiveDataRegistration(3, colorData);
            if (colorData != null) {
                statusColor = colorData.getValue();
            } else {
                statusColor = null;
            }
        } else {
            statusColor = null;
        }
        long textColorFlags = f & 0xf8L;
        // Example: a position of 5 makes the text colour 5 directly; a null position uses the
        // observed status colour, or 0 if that is null.
        int textColor = textColorFlags != 0L ? safeUnbox(!hasPosition ? statusColor : position) : 0;

        if ((f & 0x90L) != 0L) {
            // The title is also stored as the icon's tag, so code holding the icon view can read
            // the day's title from it.
            this.iconView.setTag(title);
            this.mboundView3.setVisibility(highlightVisibility);

            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if ((0xd1L & f) != 0L) {
            // The fragment's static helper picks the indicator drawable from the background value.
            TimetableOverviewFragment.setIndicatorImage(this.iconView, dayBackground);
        }

        // Only a full rebind attaches the listener; it then stays for the life of the view.
        if ((0x80L & f) != 0L) {
            this.container.setOnClickListener(mCallbackClick);
        }
        if ((0xd2L & f) != 0L) {
            // Passes the possibly null selection value straight to the helper.
            AccessibilityHelper.announceAccessibility(this.container, selected);
        }

        if ((f & 0xd4L) != 0L) {
            // Uses the date label from the view model as the container's accessibility
            // description.
            AccessibilityHelper.setAccessibilityDescription(this.container, dateLabel, false, null);
        }

        // 0xf8 also covers item and viewModel changes, so a new cell or view model refreshes the
        // colour even if position did not change.
        if (textColorFlags != 0L) {
            this.titleView.setTextColor(textColor);
        }
    }
}
