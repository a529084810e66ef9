/*
 * Shows one student support issue. The fragment reads the Issue passed in its arguments under
 * "student_support_issue_item", stores it in the view model's issueLiveData and gives the same
 * object to the layout binding.
 */
package com.velsazo.mijnstucommapp.ui.screens.student_support.detail

import android.os.Bundle
import android.view.View
import app.databinding.StudentSupportDetailBinding
import app.ui.BaseBindingFragment
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.student_support.Issue

class TorvaLinDetailFragment : BaseBindingFragment<StudentSupportDetailBinding, TorvaLinDetailViewModel>() {
    override fun getLayoutId() = R.layout.student_support_detail_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast to a non-null Issue requires this argument to be present and to be an Issue.
        val issue = arguments?.getSerializable("student_support_issue_item") as Issue

        viewModel.issueLiveData.value = issue
        binding.issue = issue
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
