/*
 * Holds the views of a dashboard layout as public final fields: a header, a recycler view and a
 * swipe-refresh layout. A subclass binds these views to the protected DashboardViewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

public abstract class DashboardBinding4 extends ViewDataBinding {
    protected DashboardViewModel viewModel;

    // CustomHeader
    public final CustomHeader header;
    // RecyclerViewWithTransparentHeader
    public final RecyclerViewWithTransparentHeader recyclerView;
    // SwipeRefreshLayout
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Passes the binding component, the root view and the count of observed fields to
     * ViewDataBinding, then stores each view the subclass looked up.
     */
    protected DashboardBinding4(Object bindingComponent, View root, int localFieldCount
        , CustomHeader header
        , RecyclerViewWithTransparentHeader recyclerView
        , SwipeRefreshLayout refreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
