/*
 * Shows the talent match results in a scrolling list, with a banner animation above it. On view
 * creation it installs a data-bound adapter that shares the view model, styles the swipe refresh,
 * loads the banner and then starts the search. The static bindMatches pushes each new match list
 * into that adapter, and onRefresh scrolls back to the top.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.overview

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velsazo.fontys.R
import com.velsazo.fontys.BR
import com.velsazo.mijnstucommapp.models.talent.Match
import app.databinding.TalentOverviewBinding
import app.ui.BaseBindingFragment
import app.ui.GenericAdapter
import app.util.UiUtils

class TalentOverviewFragment : BaseBindingFragment<TalentOverviewBinding, TalentOverviewViewModel>() {

    companion object {
        @JvmStatic
        fun bindMatches(recyclerView: RecyclerView, list: List<Match>?) {
            // A null list or a missing adapter is ignored, so lists that arrive before
            // setupAdapter runs are dropped; the cast assumes the adapter set in setupAdapter.
            if(recyclerView.adapter != null && list != null) {
                val adapter = recyclerView.adapter as GenericAdapter<Match>
                adapter.setItems(list)
            }
        }
    }

    private fun loadBanner() {
        Glide.with(this)
            .asDrawable()
            .load(viewModel.loadingAnimationRes())
            .into(binding.headerImage)
    }

    override fun getLayoutId(): Int {
        return R.layout.talent_overview_fragment
    }

    override fun onRefresh() {
        binding.scrollView.smoothScrollTo(0, 0)
    }

    private fun setupAdapter() {
        // Setup the recycler view adapter
        val adapter = GenericAdapter<Match>(R.layout.talent_overview_list_item)
        adapter.setVariable(BR.viewModel, viewModel)
        binding.recyclerView.adapter = adapter
        // With nested scrolling off, the list moves with the outer scroll view, which onRefresh
        // resets to the top.
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before startSearch so that results have somewhere to go.
        setupAdapter()
        UiUtils.styleSwipeRefresh(binding.swipeRefresh)
        loadBanner()
        viewModel.startSearch()
    }
}
