/*
 * Shows the details of one timetable event. onViewCreated reads the serialized "event" argument,
 * passes it to the view model, and then installs two GenericAdapters bound to that same view
 * model: one of strings on lessonList and one of staff members on eventList. The companion's
 * binding adapters are called by layout data binding. One switches a view's height between
 * wrap-content and match-parent. The other pushes staff members into the adapter that is already
 * on the RecyclerView.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TimetableDetailBinding
import app.ui.BaseBindingFragment
import app.ui.GenericAdapter
import com.velsazo.fontys.BR
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent

class TimetableDetailFragment : BaseBindingFragment<TimetableDetailBinding, TimetableDetailViewModel>() {

    companion object {
        @JvmStatic
        @BindingAdapter("setWrapContentHeight")
        fun bindHeightMode(view: View, wrapContentHeight: Boolean) {
            // Reads the current params, changes only the height and assigns them back so the view
            // is laid out again: true gives WRAP_CONTENT, false gives MATCH_PARENT.
            val hParams = view.layoutParams
            hParams.height = if (wrapContentHeight) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = hParams
        }

        @JvmStatic
        @BindingAdapter("staffMembers")
        fun bindStaffMembers(recyclerView: RecyclerView, items: List<StaffMember>?) {
            // Creates no adapter and expects the RecyclerView to already hold the
            // GenericAdapter<StaffMember> from setupAdapters; a null list is passed to setItems
            // unchanged.
            val adapter = recyclerView.adapter as GenericAdapter<StaffMember>
            adapter.setItems(items)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.timetable_event_detail_layout
    }

    private fun setupAdapters() {
        binding.lessonList.adapter = GenericAdapter<String>(R.layout.item_generic_detail)
            .apply { setVariable(BR.viewModel, viewModel) }
        // Both lists have nested scrolling turned off so they move with the enclosing scrolling
        // layout rather than scrolling on their own.
        binding.lessonList.isNestedScrollingEnabled = false
        binding.eventList.adapter = GenericAdapter<StaffMember>(R.layout.lecturer_info_list_item)
            .apply { setVariable(BR.viewModel, viewModel) }
        binding.eventList.isNestedScrollingEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument bundle or key gives null, which is handed to the view model as is.
        val event = arguments?.getSerializable("event") as TimetableEvent?
        viewModel.setTimetableEvent(event)

        setupAdapters()
    }

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
