/*
 * Shows one job vacancy. It reads a job id from the fragment arguments and asks the view model to
 * load it. Each non-null vacancy from the view model's state flow is bound to the layout. A
 * vacancy event opens the contact screen, and that screen's OK result goes back to the view model.
 */
package com.velsazo.mijnstucommapp.ui.screens.jobs.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.jobs.contact_me.ContactRequestResult
import com.velsazo.mijnstucommapp.models.jobs.vacancy.Vacancy
import com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeActivity
import app.databinding.JobsDetailBinding
import app.ui.IndexListener
import app.ui.TabSelectionListener
import app.ui.collectLatestFragmentFlow
import app.util.UiUtils
import app.ui.BaseBindingFragment

class JobsDetailFragment : BaseBindingFragment<JobsDetailBinding, JobsDetailViewModel>() {
    companion object {
    }


    override fun getLayoutId(): Int {
        return R.layout.jobs_detail_fragment
    }

    private fun openContactMe(vacancy: Vacancy) {
        val intent = Intent(context, JobsContactMeActivity::class.java)
        intent.putExtra("vacancyKey", vacancy)
        // Request code 234 must match the check in onActivityResult, or the contact screen's
        // result is ignored.
        startActivityForResult(intent, 234)
    }

    private fun setupSubscribers() {
        collectLatestFragmentFlow(viewModel.vacancyStateFlow) {
            val vacancy = it.data
            if (vacancy != null) {
                binding.setVacancy(vacancy)
                // Applies the new vacancy to the views at once instead of waiting for the next
                // scheduled binding pass.
                binding.executePendingBindings()
            }
        }
        viewModel.vacancyEvent.observe(viewLifecycleOwner) {
            // Null events are skipped, so no contact screen opens for them.
            it?.let { openContactMe(it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 234 && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras

            // The contact screen has to put a ContactRequestResult under this key whenever it
            // returns RESULT_OK.
            val contactRequestResult = extras?.get("contactRequestResult") as ContactRequestResult
            viewModel.onContactRequestResult(contactRequestResult)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast means the view model must implement IndexListener so tab selections reach it.
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(viewModel as IndexListener))
        UiUtils.setProgressBarColor(binding.progressBar, viewModel.iconColor)
        val arguments = arguments
        if (arguments != null) {
            // The caller must store the job id as an Int under the key "JobId".
            val jobId = arguments.getSerializable("JobId") as Int
            viewModel.onJobSelected(jobId)
        } else {
            // Without arguments no job is selected; the error is only logged, and subscribers are
            // still attached below.
            val errorString = tag + "_setPassedNewsItemOnBinding: getArguments == null!"
            viewModel.logging.logError(errorString, IllegalStateException(errorString))
        }
        setupSubscribers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
