/*
 * Displays one buddy's details. onViewCreated builds a list adapter bound to the view model. It
 * then reads the buddy passed in the fragment arguments under "BUDDY", sets it on the binding and
 * fills the list with the info items the view model derives from it.
 */
package com.velsazo.mijnstucommapp.ui.screens.buddy.beginner

import android.os.Bundle
import android.view.View
import app.databinding.BuddyBeginnerBinding5 as BuddyDetailBinding
import app.ui.GenericAdapter
import buddy.beginner.BuddyDetailFragmentBase
import com.velsazo.fontys.BR
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.buddy.Buddy

class BuddyDetailFragment :
    BuddyDetailFragmentBase<BuddyDetailBinding, BuddyBeginnerViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = GenericAdapter<Any>(R.layout.item_generic_detail)
        // 63 is the data binding variable id of the view model
        adapter.setVariable(BR.viewModel, viewModel)
        binding.detailList.adapter = adapter
        binding.detailList.isNestedScrollingEnabled = false

        // Without arguments, no buddy is bound and the list stays empty.
        arguments?.let {
            val buddy = it.getSerializable("BUDDY") as Buddy
            binding.buddy = buddy
            adapter.setItems(viewModel.buildInfoItems(buddy))
            // Applies the buddy binding to the views immediately rather than on the next frame.
            binding.executePendingBindings()
        }

    }

    override fun getLayoutId() = R.layout.buddy_detail_fragment
}
