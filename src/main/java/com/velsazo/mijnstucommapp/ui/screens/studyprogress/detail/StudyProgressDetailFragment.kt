/*
 * Shows one study progress record with its course list and a dropdown for choosing a study
 * program. onViewCreated puts a CoursesAdapter on the recycler view and styles the refresh layout
 * and progress bar. It then builds the dropdown dialog with an empty list, asks the view model to
 * load the StudyProgress from the arguments, and only then registers observers. The view model's
 * programs fill the dialog's items, and selectedIndexEvent opens the dialog at the given index.
 * Any change of selectedProgramIndex closes the dialog again.
 */
package com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail

import android.view.View
import android.os.Bundle
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StudyProgressDetailBinding
import app.ui.BaseBindingFragment
import app.util.UiUtils
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.studyprogress.Course
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgram
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress
import app.dialog.DropdownDialog
import adapters.CoursesAdapter

class StudyProgressDetailFragment : BaseBindingFragment<StudyProgressDetailBinding, StudyProgressDetailViewModel>() {
    override fun getLayoutId() = R.layout.study_progress_detail_fragment

    /**
     * Assigned in onViewCreated before observeViewModel runs, because every observer uses it.
     */
    private lateinit var dropdownDialog: DropdownDialog<StudyProgram>

    // Data binding adapter that hands the course list to the courses adapter
    companion object {
        // Data binding calls this for the courseList attribute. Nothing happens until
        // onViewCreated has set the adapter, and the list, which may be null, goes to updateItems
        // unchanged.
        @BindingAdapter("courseList")
        @JvmStatic
        fun setCourses(recyclerView: RecyclerView, list: List<Course>?) {
            if (recyclerView.adapter != null) {
                (recyclerView.adapter as CoursesAdapter?)?.updateItems(list)
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            programs.observe(viewLifecycleOwner, Observer { newList -> dropdownDialog.setItems(newList) })
            selectedIndexEvent.observe(viewLifecycleOwner, Observer { showDropdown(it) })
            selectedProgramIndex.observe(viewLifecycleOwner, Observer { dropdownDialog.dismiss() })
        }
    }

    private fun showDropdown(index: Int?) {
        dropdownDialog.setSelectedIndex(index)
        dropdownDialog.show()
    }

    private fun setupStudyProgress() {
        if (arguments?.containsKey("study_program") == true) {
            val studyProgress = arguments?.get("study_program") as StudyProgress
            viewModel.loadStudyProgress(studyProgress)
        } else {
            viewModel.logging.logError("${logTag}_setupStudyProgress(); could not get studyprogress. getArguments() null?", IllegalStateException())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // courses adapter
        binding.recyclerView.apply {
            val adapter = CoursesAdapter(viewModel)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.isNestedScrollingEnabled = false
        }

        UiUtils.styleSwipeRefresh(binding.refreshLayout)
        UiUtils.setProgressBarColor(binding.pbStudyProgressDetail, viewModel.iconColor)

        // Starts from an empty list; the real programs arrive later through the programs observer.
        dropdownDialog = DropdownDialog<StudyProgram>(context).apply {
            setup(MutableLiveData<List<StudyProgram>>(ArrayList()), R.layout.studyprogress_detail_dropdown_dialog_list_item, viewModel)
        }

        setupStudyProgress()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
