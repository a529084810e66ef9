/*
 * Keeps the dashboard view model in step with the news list's scrolling. Starting a drag clears
 * the pending retry event. Coming to rest triggers a retry and stores the item now showing as the
 * selected index.
 */
package app.dashboard;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NewsScrollListener extends RecyclerView.OnScrollListener {

    final DashboardViewModel viewModel;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // RecyclerView scroll states: 0 is idle, 1 is dragging, and 2, settling, does nothing
        // here.
        if (newState != 0) {
            if (newState == 1) {
                this.viewModel.clearRetryEvent();
                return;
            }
            return;
        }
        this.viewModel.triggerRetry();
        // The layout manager is expected to be a LinearLayoutManager or absent; when it is absent,
        // no index is stored.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        Integer position = layoutManager != null ? Integer.valueOf(layoutManager.findFirstCompletelyVisibleItemPosition()) : null;
        // Fall back to the layout manager's other position lookup when the first one finds none
        if (position != null && position.intValue() == -1) {
            LinearLayoutManager layoutManager2 = (LinearLayoutManager) recyclerView.getLayoutManager();
            position = layoutManager2 != null ? Integer.valueOf(layoutManager2.findLastVisibleItemPosition()) : null;
        }
        if (position != null) {
            this.viewModel.setSelectedIndex(position.intValue());
        }
    }

    NewsScrollListener(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
