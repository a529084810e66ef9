/*
 * View holder that fills a TabLayout from the view model's active tab titles and keeps the shown
 * tab in step with the view model's selectedTab. The constructor binds the lifecycle owner, adds
 * the tabs and then starts observing. Each selectedTab change selects that tab and clears the
 * search field. Taps on a tab reach the view model through a TabSelectionListener.
 */
package app.ui.adapter;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LecturerOverviewBinding;
import app.ui.TabSelectionListener;

import com.google.android.material.tabs.TabLayout;
import com.velsazo.mijnstucommapp.ui.screens.lecturer_info.overview.LecturerOverviewViewModel;

import java.util.List;

class LecturerTabsViewHolder extends RecyclerView.ViewHolder {

    private final LecturerOverviewBinding binding;

    private final LecturerOverviewViewModel viewModel;

    private final LifecycleOwner lifecycleOwner;

    public LecturerTabsViewHolder(LecturerOverviewBinding binding, LecturerOverviewViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;

        binding.setLifecycleOwner(lifecycleOwner);

        // Tabs are added before observing so that the first selectedTab value can find its tab by
        // index.
        addTabs(viewModel.getActiveTabs());
        observeSelectedTab();
    }

    private void onTabChanged(int tabIndex) {
        selectTab(tabIndex);
        clearSearch();
    }

    private void clearSearch() {
        binding.searchInput.setText("");
        binding.searchInput.clearFocus();
    }

    private void selectTab(int tabIndex) {
        // getTabAt returns null for an index outside the list, for example 2 when there are two
        // tabs, and then nothing is selected.
        TabLayout.Tab tab = binding.tabs.getTabAt(tabIndex);
        if (tab != null) {
            tab.select();
        }
    }

    private void addTabs(List<Integer> titles) {
        for (Integer title : titles) {
            // Zero is not a valid string resource id, so no tab is made for it, and later tabs
            // move down one index.
            if (title == 0) continue;
            String titleText = binding.tabs.getContext().getResources().getString(title);
            binding.tabs.addTab(binding.tabs.newTab().setText(titleText));
        }

        // The selection listener is attached only when there are at least two tabs.
        if(binding.tabs.getTabCount() > 1)
            addTabSelectionListener();
    }

    private void observeSelectedTab() {
        viewModel.selectedTab.observe(lifecycleOwner, this::onTabChanged);
    }

    private void addTabSelectionListener() {
        binding.tabs.addOnTabSelectedListener(new TabSelectionListener(viewModel));
    }
}
