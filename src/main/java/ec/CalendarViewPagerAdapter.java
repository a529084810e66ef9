/*
 * Feeds CalendarMonthView pages to a ViewPager over 2000 positions, with position 1000 fixed as
 * the current month. The constructor passes that start position to the view model, which builds
 * each page's month from its position. getPositionForDate maps a date to its page so the pager can
 * jump to it. Pages are created and destroyed on demand, one view per position.
 */
package ec;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;

import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.screens.timetable.calendar_manager.CalendarMonthView;

import app.util.DateTimeUtil;

import org.joda.time.DateTime;
import org.joda.time.Months;

/**
 * Pages of the timetable's month calendar: page 1000 is the current month, one page a month either
 * way; the view model builds each page's month.
 */
public class CalendarViewPagerAdapter extends PagerAdapter {

    private static final int START_POSITION = 1000;

    private final TimetableOverviewViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;
    private final DateTimeUtil dateTimeUtil;

    public CalendarViewPagerAdapter(TimetableOverviewViewModel viewModel, LifecycleOwner lifecycleOwner, DateTimeUtil dateTimeUtil) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.dateTimeUtil = dateTimeUtil;
        // The view model receives the same constant the adapter uses, so both agree on which
        // position is the current month.
        viewModel.setStartPosition(START_POSITION);
    }

    /** The page of the month that holds the date. */
    public int getPositionForDate(DateTime date) {
        // Both dates are moved to day 1, so monthsBetween counts whole calendar months. For
        // example, in March, any date in January of the next year gives 1000 + 10 = 1010, and any
        // date in the previous December gives 997.
        DateTime thisMonth = DateTimeUtil.getCurrentDateTime().withDayOfMonth(1);
        return START_POSITION + Months.monthsBetween(thisMonth.toLocalDate(), date.withDayOfMonth(1).toLocalDate()).getMonths();
    }

    @Override
    public int getCount() {
        // Positions run from 0 to 1999, which covers 1000 months before the current month and 999
        // after it.
        return 2 * START_POSITION;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its own view, as instantiateItem returns the view it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is built for each position the pager asks for. destroyItem removes it again,
        // so only the pages the pager keeps alive exist.
        CalendarMonthView page = new CalendarMonthView(container.getContext(), position, viewModel, lifecycleOwner);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
