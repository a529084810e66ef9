/*
 * Shows the user's own buddy and, when opened from the more menu, takes over the back button.
 * onViewCreated styles the refresh and progress views and installs an empty adapter on the detail
 * list. It then hands a buddy passed under "BUDDY" to both the binding and the view model before
 * registering the back handler. Two view model flags drive the back behaviour: isInMoreMenu
 * decides whether a handler is installed at all, and isReported decides between leaving the screen
 * and reopening the more menu.
 */
package com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.mybuddy

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.databinding.MyBuddyFragmentBinding
import app.ui.GenericAdapter
import app.util.UiUtils
import buddybeginner.BuddyBeginnerBaseFragment
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.buddy.Buddy

class MyBuddyFragment : BuddyBeginnerBaseFragment<MyBuddyFragmentBinding, MyBuddyViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UiUtils.styleSwipeRefresh(binding.refreshLayout)

        UiUtils.setProgressBarColor(binding.pbBuddyBeginner, viewModel.getIconColor())

        val adapter = GenericAdapter<Any>(R.layout.item_generic_detail)
        binding.detailList.adapter = adapter
        binding.detailList.isNestedScrollingEnabled = false

        if (arguments?.containsKey("BUDDY")!!) {
            if (arguments?.getSerializable("BUDDY") != null) {
                val buddy = arguments?.getSerializable("BUDDY") as Buddy
                binding.buddy = buddy
                viewModel.setSelectedBuddy(buddy)
            }
        }

        registerBackHandler()
    }

    override fun getLayoutId() = R.layout.my_buddy_fragment

    private fun registerBackHandler() {
        if (!viewModel.isInMoreMenu) return
        // Bound to viewLifecycleOwner, so the callback is removed when the fragment's view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (viewModel.isReported) {
                        // Disabling first makes the following onBackPressed go past this handler
                        // instead of re-entering it.
                        isEnabled = false
                        activity?.onBackPressed()
                        // After the first back step, a destination other than Buddy triggers a
                        // second back press. A missing destination maps to 0, which also differs
                        // from Buddy and so also triggers it.
                        val current = findNavController().currentDestination?.id ?: 0
                        if (current != R.id.Buddy) {
                            activity?.onBackPressed()
                        }
                    } else {
                        // When nothing is reported, back reopens the more menu instead of
                        // navigating away.
                        viewModel.openMoreMenu()
                    }
                }
            }
        )
    }
}
