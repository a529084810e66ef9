/*
 * Base binding for one day cell of a timetable overview, with an icon, a container and a title. It
 * is bound to a calendar day cell, the selected position and the timetable view model through
 * three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

import kc.CalendarDayCell;

public abstract class TimetableOverviewBinding4 extends ViewDataBinding {

    public final ImageView iconView;

    public final LinearLayout container;

    public final TextView titleView;

    protected CalendarDayCell item;
    /**
     * An Integer, so it can be null before any position is set; its setter is setPosition.
     */
    protected Integer selectedPosition;
    protected TimetableOverviewViewModel viewModel;

    protected TimetableOverviewBinding4(Object bindingComponent, View root, int localFieldCount, ImageView iconView, LinearLayout container, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setItem(CalendarDayCell item);

    public abstract void setPosition(Integer selectedPosition);

    public abstract void setViewModel(TimetableOverviewViewModel viewModel);

}
