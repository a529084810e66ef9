/*
 * Inflates one timetable_row_view binding into this layout and binds the week and the view model
 * to it. It then inflates one item binding per day into the row's leftPane and binds the day, the
 * view model and an optional text colour to each. Both constructors go through addDays and pass
 * null for the part they lack: the colour variant has no lifecycle owner, and the owner variant
 * has no colour.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.calendar_manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

import app.databinding.TimetableOverviewBinding5;

import kc.CalendarDay;
import kc.CalendarDayCell;

/**
 * One week row of the timetable's month calendar (timetable_row_view), with a cell
 * (timetable_overview_row_item_view) for each of its days. Built with a lifecycle owner, the cells
 * follow the view model's selection; built with a text colour, they are drawn in that colour.
 */
@SuppressLint("ViewConstructor")
public class CalendarDayView extends LinearLayout {

    public CalendarDayView(Context context, CalendarDay week, TimetableOverviewViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(context);
        addDays(week, viewModel, lifecycleOwner, null);
    }

    public CalendarDayView(Context context, CalendarDay week, TimetableOverviewViewModel viewModel, int textColor) {
        super(context);
        addDays(week, viewModel, null, textColor);
    }

    private void addDays(CalendarDay week, TimetableOverviewViewModel viewModel, LifecycleOwner lifecycleOwner, Integer textColor) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attached to this view directly, so the row is this layout's single child and the day
        // cells go inside it, not beside it.
        TimetableOverviewBinding5 row = DataBindingUtil.inflate(inflater, R.layout.timetable_row_view, this, true);
        row.setVariable(BR.filter, week);
        row.setVariable(BR.viewModel, viewModel);
        // With a null owner, LiveData used in these layouts is not observed for changes.
        row.setLifecycleOwner(lifecycleOwner);
        // Cells are added in the order getDays returns them, which is their order on screen.
        for (CalendarDayCell day : week.getDays()) {
            ViewDataBinding cell = DataBindingUtil.inflate(inflater, R.layout.timetable_overview_row_item_view, row.leftPane, true);
            cell.setVariable(BR.item, day);
            // textColor goes into the item's position variable as it stands; in the
            // lifecycle-owner variant it is null.
            cell.setVariable(BR.position, textColor);
            cell.setVariable(BR.viewModel, viewModel);
            cell.setLifecycleOwner(lifecycleOwner);
        }
    }
}
