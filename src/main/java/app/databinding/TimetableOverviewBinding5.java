/*
 * Abstract binding for a timetable overview layout that exposes its left and right panes and an
 * empty-state view. It holds a CalendarDay filter and a TimetableOverviewViewModel, which
 * subclasses set through setFilter and setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

import kc.CalendarDay;

public abstract class TimetableOverviewBinding5 extends ViewDataBinding {

    public final LinearLayout leftPane;
    public final LinearLayout rightPane;
    public final RelativeLayout emptyView;

    /**
     * These fields are protected so the subclass's setFilter and setViewModel can store values
     * that its bindings read later.
     */
    protected CalendarDay mFilter;
    protected TimetableOverviewViewModel mViewModel;

    protected TimetableOverviewBinding5(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout leftPane, LinearLayout rightPane, RelativeLayout emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPane = leftPane;
        this.rightPane = rightPane;
        this.emptyView = emptyView;
    }

    public abstract void setFilter(CalendarDay filter);

    public abstract void setViewModel(TimetableOverviewViewModel viewModel);
}
