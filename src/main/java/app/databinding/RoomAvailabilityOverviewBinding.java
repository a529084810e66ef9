/*
 * Base binding for a room availability overview: a list with a transparent header inside a
 * swipe-to-refresh layout. It also holds a view model variable for subclasses to set and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.room_availability.main.RoomAvailabilityOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

public abstract class RoomAvailabilityOverviewBinding extends ViewDataBinding {

    public final RecyclerViewWithTransparentHeader recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * No setter is declared here, so subclasses decide how the view model reaches the views.
     */
    protected RoomAvailabilityOverviewViewModel viewModel;

    protected RoomAvailabilityOverviewBinding(Object bindingComponent, View root, int localFieldCount, RecyclerViewWithTransparentHeader recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
