/*
 * Shows grouped results as one flat column of date headers and result rows in a scrolling
 * container, and rebuilds every child view whenever the grouped map changes. On view creation it
 * styles the loading views and attaches a key listener to the search input. It then adds tabs from
 * the view model's names and observes the selected tab index and the grouped results. Tab clicks
 * go to a TabSelectionListener built with the view model. The observed index then selects the tab
 * and clears the search. D-pad keys on the search field move focus up to the header or down to the
 * first visible section.
 */
package com.velsazo.mijnstucommapp.ui.screens.results.overview

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import app.ui.BaseBindingFragment
import app.ui.IndexedValue
import app.ui.TabSelectionListener
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.results.Result
import app.databinding.ResultItemBindingBase
import app.databinding.ResultListHeaderBinding
import app.databinding.ResultsOverviewBinding2
import org.joda.time.DateTime
import app.util.UiUtils

class ResultsOverviewFragment : BaseBindingFragment<ResultsOverviewBinding2, ResultsOverviewViewModel>() {

    override fun getLayoutId() = R.layout.results_overview_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLoadingViews()
        setupSearch()

        // Tabs are only built when the view model returns a non-null list of names.
        viewModel.getLocalizedTabNames()?.let { setupTabs(it) }

        viewModel.selectedTabIndex.observe(viewLifecycleOwner) { handleTabChange(it) }
        viewModel.groupedResults.observe(viewLifecycleOwner) { handleResults(it) }
    }

    private fun setupLoadingViews() {
        UiUtils.styleSwipeRefresh(binding.srlResultsOverview)
        UiUtils.setProgressBarColor(binding.pbResultsOverview, viewModel.getIconColor())
        UiUtils.setHideKeyboardOnTouch(binding.srlResultsOverview, activity)
    }

    private fun setupSearch() {
        binding.searchInput.setOnKeyListener { view, keyCode, event -> handleKeyEvent(view, keyCode, event) }
    }

    private fun setupTabs(names: List<String>) {
        // Empty names are skipped, so tab indices can differ from name indices: ["A", "", "B"]
        // yields two tabs, with "B" at index 1.
        names.forEach { if (it.isNotEmpty()) binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it)) }

        // With zero or one tab no listener is attached, so tab clicks never reach the view model.
        if (binding.tabLayout.tabCount > 1)
            binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(viewModel))
    }

    private fun handleTabChange(index: Int) = resetTab(index)

    private fun handleResults(groupedResults: Map<DateTime, List<Result>>?) {
        if (groupedResults != null) showResults(groupedResults)
    }

    private fun showResults(groupedResults: Map<DateTime, List<Result>>) {
        // Dates are ordered newest first, and IndexedValue.position serves as a type tag: 1 for a
        // header, 2 for a result. Two dates with two results each and headers visible give tags
        // 1,2,2,1,2,2; with headers hidden they give 2,2,2,2.
        val flattenedList = groupedResults.keys.sortedDescending()
            .flatMap { date ->
                val groupedResultsList = mutableListOf<IndexedValue<Any>>()
                if (viewModel.isMonthHeaderVisible) groupedResultsList.add(IndexedValue(1, date))
                groupedResults[date]?.forEach { result -> groupedResultsList.add(IndexedValue(2, result)) }
                groupedResultsList
            }

        // Clearing first stops views from an earlier emission from piling up under the new ones.
        binding.container.removeAllViews()

        flattenedList.forEach { value ->
            binding.container.addView(if (value.position == 1) createHeaderView(value) else createResultView(value))
        }
    }

    private fun createHeaderView(value: IndexedValue<Any>): View {
        // The DateTime cast relies on showResults tagging only dates with 1.
        val header = ResultListHeaderBinding.inflate(LayoutInflater.from(context))
                .apply { viewModel = this@ResultsOverviewFragment.viewModel; date = value.value as DateTime }
        return header.root
    }

    private fun createResultView(value: IndexedValue<Any>): View {
        // Any entry not tagged 1 reaches here, so the Result cast relies on every other entry
        // being a result.
        val header = ResultItemBindingBase.inflate(LayoutInflater.from(context))
                .apply { viewModel = this@ResultsOverviewFragment.viewModel; result = value.value as Result  }
        return header.root
    }

    private fun handleKeyEvent(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only key presses are handled; key releases fall through to the final false.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when {
                keyCode == KeyEvent.KEYCODE_DPAD_UP -> {
                    binding.scrollView.smoothScrollTo(0, 0)
                    binding.header.requestFocus()
                    return true
                }
                keyCode == KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // The first visible section in this order gets focus: tabs, then the result
                    // card, then the placeholder. The key is consumed even when none of them is
                    // visible.
                    when {
                        binding.tabLayout.visibility == View.VISIBLE -> {
                            binding.tabLayout.requestFocus()
                        }
                        binding.resultCard.visibility == View.VISIBLE -> {
                            // If the container has no children yet, nothing takes focus.
                            binding.container.getChildAt(0)?.requestFocus()
                        }
                        binding.resultsPlaceholder.cardPlaceholder.visibility == View.VISIBLE -> {
                            binding.resultsPlaceholder.cardPlaceholder.requestFocus()
                        }
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * An out-of-range index leaves the tabs unchanged, but the search text is still cleared and
     * unfocused.
     */
    private fun resetTab(tabIndex: Int) {
        binding.tabLayout.getTabAt(tabIndex)?.select()
        binding.searchInput.setText("")
        binding.searchInput.clearFocus()
    }

    companion object {}
}
