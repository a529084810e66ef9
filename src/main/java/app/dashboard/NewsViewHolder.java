/*
 * Hosts the paging news list on the dashboard. The constructor wires a GenericAdapter, a snap
 * helper and a NewsScrollListener to the inner RecyclerView, scrolls to the view model's selected
 * index, and then observes two LiveData streams. One stream toggles the spacing decoration and the
 * other replaces the adapter's items. The scroll listener writes the selected index back to the
 * view model, which lets a recreated holder return to the same item.
 */
package app.dashboard;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.decoration.SpacingItemDecoration;
import app.databinding.DashboardNewsRecyclerBinding;
import app.ui.GenericAdapter;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NewsViewHolder extends RecyclerView.ViewHolder {

    private final DashboardNewsRecyclerBinding binding;

    private final DashboardViewModel viewModel;

    private final LifecycleOwner lifecycleOwner;

    /**
     * Created once and reused, so the same instance can be added and later removed.
     */
    private final SpacingItemDecoration spacingDecoration;

    public NewsViewHolder(DashboardNewsRecyclerBinding binding, DashboardViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.binding = binding;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        binding.setLifecycleOwner(lifecycleOwner);
        spacingDecoration = new SpacingItemDecoration(viewModel.getNewsItemSpacing());
        GenericAdapter adapter = new GenericAdapter<>(R.layout.dashboard_news_recycler_card_item);
        adapter.setVariable(63, viewModel);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Snaps so that one item at a time settles in view after a fling or drag.
        new PagerSnapHelper().attachToRecyclerView(binding.recyclerView);
        attachScrollListener(binding, viewModel);
        // Runs after the adapter is set and before the observers are registered.
        restoreScrollPosition(viewModel.getSelectedIndex());
        observeViewModel();
        // Applies the binding's pending values now rather than on the next frame.
        binding.executePendingBindings();
    }

    private final void setDecorationEnabled(boolean enabled) {
        // Adds only when the list has no decoration at all, so repeated true emissions don't stack
        // the spacing; a second true sees a count of 1 and does nothing.
        if (enabled && binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(spacingDecoration);
        } else if (!enabled) {
            binding.recyclerView.removeItemDecoration(spacingDecoration);
        }
    }

    private final void observeViewModel() {
        viewModel.getHasMultipleNewsItems().observe(lifecycleOwner, show -> onDecorationVisibilityChanged(this, show));
        viewModel.getNewsData().observe(lifecycleOwner, this::showNews);
    }

    private final void attachScrollListener(DashboardNewsRecyclerBinding binding, DashboardViewModel viewModel) {
        binding.recyclerView.addOnScrollListener(new NewsScrollListener(viewModel));
    }

    private final void restoreScrollPosition(int selectedIndex) {
        binding.recyclerView.scrollToPosition(selectedIndex);
    }

    private static final void onDecorationVisibilityChanged(NewsViewHolder newsViewHolder, Boolean show) {
        Intrinsics.checkNotNullParameter(newsViewHolder, "this$0");
        Intrinsics.checkNotNullExpressionValue(show, "show");
        newsViewHolder.setDecorationEnabled(show.booleanValue());
    }

    public final void showNews(List<? extends News> newsItems) {
        GenericAdapter adapter = (GenericAdapter) binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setItems(newsItems);
        }
    }
}
