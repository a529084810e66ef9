/*
 * A vertical LinearLayout that inflates timetable_month_view and fills its inner layout with one
 * CalendarDayView per day of a CalendarMonth. Month data arrives by one of two routes. The
 * four-argument constructor reads viewModel.getPage(position) during init. The static bind methods
 * set the month, text color and view model afterwards. setMonthObject rebuilds the view but adds
 * the month's rows only when a nonzero text color is already set, while setTextColor redraws rows
 * whenever a month is present. The order of those two calls therefore decides when the rows
 * appear.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.calendar_manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

import app.databinding.SingleLayoutBinding;

import app.util.AppComponent;
import app.util.AppLogger;

import com.velsazo.mijnstucommapp.ui.screens.timetable.calendar_manager.CalendarDayView;

import kc.CalendarDay;
import kc.CalendarMonth;

/**
 * Month view of the timetable calendar, used as a page of the calendar view pager.
 */
@SuppressLint("ViewConstructor")
public class CalendarMonthView extends LinearLayout {

    /**
     * Page index passed to viewModel.getPage during init; it stays 0 when the view is built from
     * XML.
     */
    private int position;

    private SingleLayoutBinding binding;
    private TimetableOverviewViewModel viewModel;
    private LifecycleOwner lifecycleOwner;
    /**
     * Zero means no color has been set; setMonthObject checks for zero before drawing rows.
     */
    private int textColor;

    private CalendarMonth monthObject;

    public CalendarMonthView(Context context, int position, TimetableOverviewViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(context);
        this.position = position;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        initView();
    }

    private void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        // attachToParent is true, so the inflated layout becomes this view's child.
        binding = (SingleLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.timetable_month_view, this, true);
        binding.setLifecycleOwner(this.lifecycleOwner);


        // When built from XML, viewModel and lifecycleOwner are null at this point, so no rows are
        // drawn during init.
        if (viewModel != null && lifecycleOwner != null) {
            CalendarMonth month = viewModel.getPage(position);
            if (month.getDateTime() != null) {
                AppLogger.shared.log(AppComponent.TIMETABLE_CALENDAR_MONTH, "Adding month to calendar view pager to pos: " + position + " for dateTime: " + month.getDateTime().toString());
            }

            // A month with null or empty days keeps the inflated layout empty.
            if (month.getDays() != null && !month.getDays().isEmpty()) {
                setRows(month);
            }
        }
    }

    private void setRows(CalendarMonth month) {
        // Clearing first stops repeated calls from stacking duplicate day views.
        binding.layout.removeAllViews();

        for (CalendarDay day : month.getDays()) {
            CalendarDayView dayView;
            // Without a lifecycle owner, each day view gets the text color instead.
            if (lifecycleOwner == null) {
                dayView = new CalendarDayView(getContext(), day, viewModel, textColor);
            } else {
                dayView = new CalendarDayView(getContext(), day, viewModel, lifecycleOwner);
            }
            binding.layout.addView(dayView);
        }
    }

    /**
     * Re-inflates from scratch, then adds rows for the new month only when textColor is nonzero.
     * For example, with textColor 0 the month's rows wait until setTextColor gives a nonzero
     * color.
     */
    public void setMonthObject(CalendarMonth monthObject) {
        this.monthObject = monthObject;
        removeAllViews();
        initView();
        if (textColor != 0) {
            setRows(monthObject);
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        // Redraws the stored month with the new color; with no month yet it only stores the color.
        if (monthObject != null) {
            setRows(monthObject);
        }
    }

    public CalendarMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public static void bindMonthObject(CalendarMonthView calendarMonthView, CalendarMonth calendarMonth) {
        calendarMonthView.setMonthObject(calendarMonth);
    }

    public static void bindTextColor(CalendarMonthView calendarMonthView, int textColor) {
        calendarMonthView.setTextColor(textColor);
    }

    public CalendarMonth getMonthObject() {
        return this.monthObject;
    }

    public void setViewModel(TimetableOverviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static void bindViewModel(CalendarMonthView calendarMonthView, TimetableOverviewViewModel viewModel) {
        calendarMonthView.setViewModel(viewModel);
    }
}
