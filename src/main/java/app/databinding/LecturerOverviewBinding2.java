/*
 * Base binding for a lecturer overview screen. It holds a custom header, a progress bar, and a
 * list with a transparent header inside a swipe-to-refresh container, plus a view model variable
 * kept for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.lecturer_info.overview.LecturerOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

public abstract class LecturerOverviewBinding2 extends ViewDataBinding {

    public final CustomHeader header;

    public final ProgressBar progressBar;

    public final RecyclerViewWithTransparentHeader recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    protected LecturerOverviewViewModel viewModel;

    protected LecturerOverviewBinding2(Object bindingComponent, View root, int localFieldCount, CustomHeader header, ProgressBar progressBar, RecyclerViewWithTransparentHeader recyclerView, SwipeRefreshLayout refreshLayout) {
        // localFieldCount tells the superclass how many observable fields the concrete subclass
        // will register.
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
