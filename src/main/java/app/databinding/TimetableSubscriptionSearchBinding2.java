/*
 * Base binding for a timetable subscription search screen whose toolbar is itself a
 * SearchCardBinding, above a list with a transparent header inside a swipe-to-refresh layout. The
 * view model variable is left for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchViewModel;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

public abstract class TimetableSubscriptionSearchBinding2 extends ViewDataBinding {

    /**
     * A nested binding rather than a view, so the toolbar's own views and variables are reached
     * through this field.
     */
    public final SearchCardBinding toolbar;

    public final RecyclerViewWithTransparentHeader recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    protected TimetableSubscriptionSearchViewModel viewModel;

    protected TimetableSubscriptionSearchBinding2(Object bindingComponent, View root, int localFieldCount, SearchCardBinding toolbar, RecyclerViewWithTransparentHeader recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
