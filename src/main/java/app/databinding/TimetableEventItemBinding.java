/*
 * Binds one timetable event row from the event, two Boolean fields and the timetable view model.
 * The row has day and date labels, a count view, a background colour, a top margin and an
 * accessibility description. Setters store a value, set one bit in mDirtyFlags and request a
 * rebind. executeBindings takes the bits under the lock and runs only the blocks whose mask
 * intersects them. Bit 0x1 means the event changed, 0x2 the isToday field, 0x4 the isFirst field,
 * 0x8 the view model, and 0x10 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.BindingAdapters;

/**
 * Extends TimetableNewDayHeaderBinding, which supplies the root, dayText, dateText and countText
 * views and the event, isFirst, isToday and viewModel fields used here.
 */
public class TimetableEventItemBinding extends TimetableNewDayHeaderBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at first, and the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public TimetableEventItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped from root into the bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TimetableEventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array entries are passed in index order 0, 2, 1, 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
        );
        this.root.setTag(null);
        this.dayText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Sets 0x10, which lies inside every mask in executeBindings. The first bind therefore
        // fills all views and marks the root as an accessibility heading.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs, because 0x10 alone reaches every block and any earlier
                // bits would add nothing.
                mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((TimetableEvent) variable);
        }
        else if (BR.isFirst == variableId) {
            // A null Boolean is accepted here. executeBindings unboxes it with safeUnbox, which
            // turns null into false.
            setIsFirst((Boolean) variable);
        }
        else if (BR.isToday == variableId) {
            setIsToday((Boolean) variable);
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
    public void setIsToday(Boolean IsToday) {
        this.isFirst = IsToday;
        synchronized(this) {
            // Bit 0x4 reaches masks 0x14 and 0x1d. It recomputes the background, the date colour,
            // the countText visibility and the accessibility description from the isFirst field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isToday);
        super.requestRebind();
    }
    @Override
    public void setIsFirst(Boolean IsFirst) {
        this.isToday = IsFirst;
        synchronized(this) {
            // Bit 0x2 reaches only mask 0x12, so it recomputes just the top margin from the
            // isToday field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }
    @Override
    public void setEvent(TimetableEvent Event) {
        this.event = Event;
        synchronized(this) {
            // Bit 0x1 reaches masks 0x1d and 0x19. It refreshes the description and both labels
            // but not the colours or the margin.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TimetableOverviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 also reaches masks 0x1d and 0x19, because the view model produces every text
            // in this row.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps changes that arrive mid-bind for
            // the next pass.
            mDirtyFlags = 0;
        }
        float todayRootResourcesGetDimensionR_dimenCard_content_margin_topTodayRootResourcesGetDimensionR_dimenTimetableEvent_margin_top = 0;
        int dayTextColorEventIsFirstR_colorTimetableEvent_disabledR_colorCard_background = 0;
        java.lang.String viewModelBuildEventDescriptionEventIsFirst = null;
        int eventIsFirstColorCardContentTextColorBlackColorCardContentTextColorGray = 0;
        boolean today = false;
        com.velsazo.mijnstucommapp.models.timetable.TimetableEvent event = this.event;
        boolean isFirst1 = false;
        java.lang.Boolean isToday = this.isToday;
        java.lang.Boolean isFirst = this.isFirst;
        com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel viewModel = this.viewModel;
        java.lang.String viewModelGetStartTimeLabelEvent = null;
        java.lang.String viewModelGetStartDateLabelEvent2 = null;

        // Example: after only the event changes (0x1), 0x1 & 0x1d is non-zero, so this block runs.
        // 0x1 & 0x14 is zero, so the colours are skipped. 0x1 & 0x19 is non-zero, so both labels
        // are fetched again.
        if ((dirtyFlags & 0x1dL) != 0) {



                // read isFirst
                isFirst1 = ViewDataBinding.safeUnbox(isFirst);
            // The colour locals stay 0 unless 0x14 is set. They are only applied under that same
            // mask below, so 0 is never written to a view.
            if((dirtyFlags & 0x14L) != 0) {
                if(isFirst1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // True picks the timetable_event_disabled background and gray date text. False picks
            // card_background and black date text.
            if ((dirtyFlags & 0x14L) != 0) {

                // read isFirst ? R.color.timetable_event_disabled : R.color.card_background
                dayTextColorEventIsFirstR_colorTimetableEvent_disabledR_colorCard_background = getColorFromResource(this.root, (isFirst1) ? (R.color.timetable_event_disabled) : (R.color.card_background));
                // read isFirst ? R.color.card_content_text_color_gray : R.color.card_content_text_color_black
                eventIsFirstColorCardContentTextColorBlackColorCardContentTextColorGray = ((isFirst1) ? (getColorFromResource(this.dateText, R.color.card_content_text_color_gray)) : (getColorFromResource(this.dateText, R.color.card_content_text_color_black)));
            }
                // The description is rebuilt for any bit in 0x1d, including an isFirst change,
                // because it depends on that flag as well as the event.
                if (viewModel != null) {
                    // read viewModel.buildEventDescription(event, isFirst)
                    viewModelBuildEventDescriptionEventIsFirst = viewModel.buildEventDescription(event, isFirst1);
                }
            // The labels depend only on the event and the view model, so an isFirst change alone
            // is skipped here: 0x4 & 0x19 is zero.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getStartTimeLabel(event)
                    viewModelGetStartTimeLabelEvent = viewModel.getStartTimeLabel(event);
                    // read viewModel.getStartDateLabel(event)
                    viewModelGetStartDateLabelEvent2 = viewModel.getStartDateLabel(event);
                }
            }
        }
        // Mask 0x12 means the isToday field changed or a full refresh occurred. True selects the
        // card_content_margin_top dimension and false selects timetable_event_margin_top, both
        // read from root's resources as pixel floats.
        if ((dirtyFlags & 0x12L) != 0) {



                // read today
                today = ViewDataBinding.safeUnbox(isToday);
            if((dirtyFlags & 0x12L) != 0) {
                if(today) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read today ? root.getResources().getDimension(R.dimen.card_content_margin_top) : root.getResources().getDimension(R.dimen.timetable_event_margin_top)
                todayRootResourcesGetDimensionR_dimenCard_content_margin_topTodayRootResourcesGetDimensionR_dimenTimetableEvent_margin_top = ((today) ? (root.getResources().getDimension(R.dimen.card_content_margin_top)) : (root.getResources().getDimension(R.dimen.timetable_event_margin_top)));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // setAccessibilityHeading exists only from API 28, so older devices skip it. It runs
            // only on a full refresh because no input changes it.
            if (ViewDataBinding.getBuildSdkInt() >= 28) {

                this.root.setAccessibilityHeading(true);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdapters.setMarginTop(this.root, todayRootResourcesGetDimensionR_dimenCard_content_margin_topTodayRootResourcesGetDimensionR_dimenTimetableEvent_margin_top);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // convertColorToDrawable wraps the colour int in a ColorDrawable so it can be set as
            // the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, androidx.databinding.adapters.Converters.convertColorToDrawable(dayTextColorEventIsFirstR_colorTimetableEvent_disabledR_colorCard_background));
            this.dateText.setTextColor(eventIsFirstColorCardContentTextColorBlackColorCardContentTextColorGray);
            // countText visibility follows the unboxed isFirst field, with null counting as false.
            BindingAdapters.setVisible(this.countText, isFirst1);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Runs for any change to the event, the isFirst field or the view model, or on a full
            // refresh. With a null view model the description passed is null.
            AccessibilityHelper.setAccessibilityDescription(this.root, viewModelBuildEventDescriptionEventIsFirst, false, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // dayText gets the start date label and dateText the start time label. With a null
            // view model both are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, viewModelGetStartDateLabelEvent2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelGetStartTimeLabelEvent);
        }
    }
}
