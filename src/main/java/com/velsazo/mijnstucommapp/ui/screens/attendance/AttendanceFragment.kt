/*
 * Shows attendance data in a data-bound fragment. onViewCreated installs a list adapter that
 * carries the view model, styles the swipe refresh and tints the progress bar. The companion's
 * static helpers each take a view and a value: one pushes absence lists into that adapter, one
 * renders a percentage and one shifts a view by a percentage of its parent's width. bindAbsences
 * only takes effect once onViewCreated has set the adapter.
 */
package com.velsazo.mijnstucommapp.ui.screens.attendance

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendanceBinding
import app.ui.BaseBindingFragment
import app.ui.GenericAdapter
import app.util.NumberFormatter
import app.util.UiUtils
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.data.config.ConfigProviderAttendance
import com.velsazo.mijnstucommapp.models.attendance.AttendanceInfo

class AttendanceFragment :
    BaseBindingFragment<AttendanceBinding, AttendanceViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = GenericAdapter<AttendanceInfo>(R.layout.attendance_list_item_recent_absence)
        // 63 is the data binding variable id of the view model
        adapter.setVariable(63, viewModel)
        binding.recyclerView.adapter = adapter
        // With nested scrolling off, the list moves with the enclosing scroll view instead of
        // scrolling on its own.
        binding.recyclerView.isNestedScrollingEnabled = false

        UiUtils.styleSwipeRefresh(binding.refreshLayout)

        UiUtils.setProgressBarColor(binding.pbAttendance, viewModel.getIconColor())
    }

    override fun onRefresh() {
        // A refresh smoothly returns the scroll view to its top-left origin.
        binding.scrollView.smoothScrollTo(0, 0)
    }

    override fun getLayoutId() = R.layout.attendance_fragment

    companion object {

        @JvmStatic
        fun bindAbsences(recyclerView: RecyclerView, list: List<AttendanceInfo>?) {
            (recyclerView.adapter as GenericAdapter<AttendanceInfo>?)?.setItems(list)
        }

        // Formats the percentage with the configured number of decimals and
        // appends a percent sign.
        @JvmStatic
        fun bindPercentage(textView: TextView, item: MutableLiveData<Double>) {
            val formatted = NumberFormatter.formatDouble(
                item.value,
                ConfigProviderAttendance.numberOfDecimalsInPercentages
            )
            textView.text = String.format("%s%%", formatted)
        }

        @JvmStatic
        fun bindSlideOffset(view: View, offset: Int?) {
            // A null offset returns before any listener is registered, so the view keeps its
            // current translation.
            val safeOffset = offset ?: return
            val parent = view.parent as View
            // The parent's width is only reliable after layout, so the translation is recomputed
            // on each parent layout change.
            parent.addOnLayoutChangeListener { newParent, _, _, _, _, _, _, _, _ ->
                applyTranslation(safeOffset, view, newParent, 0, 0, 0, 0, 0, 0, 0, 0)
            }
        }

        // Moves the view horizontally by [offset] percent of the parent's width,
        // capped at 99 percent.
        private fun applyTranslation(
            offset: Int, view: View, parent: View,
            _left: Int, _top: Int, _right: Int, _bottom: Int,
            _oldLeft: Int, _oldTop: Int, _oldRight: Int, _oldBottom: Int
        ) {
            // Any offset from 99 upward becomes 99, and negative offsets pass through unchanged.
            // For example, offset 50 with a 400px parent gives 200px, and offset 120 gives 396px.
            val finalOffset = if (offset > 98) 99.0f else offset.toFloat()
            view.translationX = finalOffset * parent.width / 100
        }
    }
}
