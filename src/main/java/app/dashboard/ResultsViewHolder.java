/*
 * Shows the dashboard results card. The constructor sets up a GenericAdapter for result rows and
 * colors the progress bar with the view model's icon color. It then subscribes showResults to the
 * results data, so each emission replaces the list's items.
 */
package app.dashboard;

import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardResultsCardBinding;
import app.ui.GenericAdapter;
import app.util.UiUtils;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResultsViewHolder extends RecyclerView.ViewHolder {

    private final DashboardResultsCardBinding binding;

    public ResultsViewHolder(DashboardResultsCardBinding binding, DashboardViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.binding = binding;
        binding.setLifecycleOwner(lifecycleOwner);
        GenericAdapter adapter = new GenericAdapter<>(R.layout.dashboard_results_card_list_item);
        // The view model is handed to the adapter under binding variable 63, the same id the news
        // list uses.
        adapter.setVariable(63, viewModel);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        ProgressBar progressBar = binding.pbDashboardResults;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbDashboardResults");
        UiUtils.setProgressBarColor(progressBar, viewModel.getIconColor());
        viewModel.getResultsData().observe(lifecycleOwner, this::showResults);
    }

    /**
     * Reads the adapter back from the list; if none is set the results are dropped, otherwise the
     * list, null included, is passed to setItems unchanged.
     */
    public final void showResults(List<Result> results) {
        GenericAdapter adapter = (GenericAdapter) binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setItems(results);
        }
    }
}
