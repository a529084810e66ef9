/*
 * Binds a timetable overview screen: a card, an included search card layout, a container and a
 * RecyclerView for the overview entries, all stored once by the constructor after ViewDataBinding
 * setup. A concrete subclass must implement setViewModel to supply the TimetableOverviewViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

public abstract class TimetableOverviewBinding extends ViewDataBinding {

    public final CardView card;
    /**
     * A nested SearchCardBinding; the included layout's views are reached through it rather than
     * through fields of this class.
     */
    public final SearchCardBinding includedLayout;
    public final RelativeLayout container;
    public final RecyclerView overviewList;
    protected TimetableOverviewViewModel viewModel;

    protected TimetableOverviewBinding(Object bindingComponent, View root, int localFieldCount,
        CardView card, SearchCardBinding includedLayout, RelativeLayout container,
        RecyclerView overviewList) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.includedLayout = includedLayout;
        this.container = container;
        this.overviewList = overviewList;
    }

    /**
     * Abstract: nothing in this class assigns viewModel, so it stays null until a subclass's
     * implementation stores it.
     */
    public abstract void setViewModel(TimetableOverviewViewModel viewModel);
}
