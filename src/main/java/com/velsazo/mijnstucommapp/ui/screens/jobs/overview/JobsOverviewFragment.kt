/*
 * Shows a job vacancy overview that renders the view model's state flow into two GenericAdapter
 * lists and switches between the loading, placeholder and content views. onViewCreated wires the
 * adapters and then the state observer, loads the search GIF, requests the next page on scroll,
 * and opens the filter screen from the header icon. When the filter activity returns RESULT_OK for
 * request 122, the fragment asks the view model to retry.
 */
package com.velsazo.mijnstucommapp.ui.screens.jobs.overview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import app.jobs.HiltBaseFragment
import com.bumptech.glide.Glide
import com.velsazo.fontys.R
import com.velsazo.fontys.BR
import com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacancyListItem
import com.velsazo.mijnstucommapp.ui.screens.jobs.filter.JobsFilterActivity
import app.databinding.JobsOverviewFragmentBinding
import app.ui.BooleanListener
import app.ui.GenericAdapter
import app.ui.UiState
import app.ui.collectLatestFragmentFlow

class JobsOverviewFragment :
    HiltBaseFragment<JobsOverviewFragmentBinding, JobsOverviewViewModel>() {
    /**
     * Gets at most five featured vacancies per state emission and is attached to binding.jobsList,
     * which snaps one item per page.
     */
    private val featuredJobsAdapter: GenericAdapter<VacancyListItem> =
        GenericAdapter<VacancyListItem>(R.layout.featured_jobs_item)
    private val jobsAdapter: GenericAdapter<VacancyListItem> =
        GenericAdapter<VacancyListItem>(R.layout.jobs_overview_list_item)

    override fun getLayoutId(): Int{
        return R.layout.jobs_overview_fragment
    }

    private fun openFilterScreen() {
        val intent = Intent(context, JobsFilterActivity::class.java)
        // The request code 122 must match the check in onActivityResult, or the retry after
        // filtering never runs.
        startActivityForResult(intent, 122)
    }

    private fun loadSearchAnimation() {
        Glide.with(this).asGif()
            .load(viewModel.getSearchAnimationResId())
            .into(binding.emptyImage)
    }

    private fun setupAdapters() {
        // Each adapter gets the view model under BR.viewModel so its item layouts can bind to it.
        // Here jobsAdapter feeds featuredList, and featuredJobsAdapter feeds jobsList.
        this.jobsAdapter.setVariable(BR.viewModel, this.viewModel)
        this.binding.featuredList.adapter = this.jobsAdapter

        this.featuredJobsAdapter.setVariable(BR.viewModel, this.viewModel)
        this.binding.jobsList.adapter = this.featuredJobsAdapter
        PagerSnapHelper().attachToRecyclerView(binding.jobsList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result, such as a cancelled filter screen, leaves the current data as it is.
        if (requestCode == 122 && resultCode == Activity.RESULT_OK) {
            viewModel.retry()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are set up before the state is observed, so the first emission finds them
        // already on their lists.
        setupAdapters()
        setupObservers()
        this.loadSearchAnimation()

        binding.scrollView.setScrollStateListener(object : BooleanListener {
            override fun onValueChanged(value: Boolean) {
                // Only a true value loads the next page; false is ignored.
                if(value) { this@JobsOverviewFragment.viewModel.loadNextPage() }
            }
        })
        binding.header.setRightIconClickRunnable {
            this.openFilterScreen()
        }
    }

    private fun setupObservers() {
        collectLatestFragmentFlow(this, this.viewModel.state, onNext = { ui ->

            binding.scrollView.visibility   = if(ui.state == UiState.State.SUCCESS) View.VISIBLE else View.GONE
            binding.card.visibility = if(ui.state == UiState.State.SHOW_PLACEHOLDER) View.VISIBLE else View.GONE
            binding.loadingContainer.visibility   = if(ui.state == UiState.State.LOADING) View.VISIBLE else View.GONE

            ui.data?.let { data->

                binding.listContainer.visibility = if(data.showFeaturedJobsSection) View.VISIBLE else View.GONE
                // listContainer visibility is first set from the flag and then narrowed here. For
                // example, a true flag with an empty featuredJobs still ends GONE.
                if(data.showFeaturedJobsSection) {
                    // take(5) cuts a ten-item list to five; a null list passes null.
                    this.featuredJobsAdapter.setItems(data.featuredJobs?.take(5))
                    binding.listContainer.visibility = if(data.featuredJobs.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                this.jobsAdapter.setItems(data.jobs)

                // featuredList, which shows the jobsAdapter items, and placeholderLayout are
                // opposites: null or empty jobs shows only the placeholder.
                binding.featuredList.visibility = if(data.jobs.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.placeholderLayout.visibility = if(data.jobs.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
