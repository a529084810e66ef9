/*
 * Shows a talent match's details: it moves the match, or an id to fetch one, from the fragment
 * arguments into the view model, sends tab changes to the view model, and rebinds the layout
 * whenever the view model's match changes.
 */
package com.velsazo.mijnstucommapp.ui.screens.talent.detail

import android.os.Bundle
import android.view.View
import app.ui.base.BaseHiltFragment
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.talent.Match
import app.databinding.TalentDetailBinding
import app.ui.TabSelectionListener

class TalentDetailFragment :
    BaseHiltFragment<TalentDetailBinding, TalentDetailViewModel>() {

    override fun getLayoutId(): Int = R.layout.talent_detail_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readPassedMatch()
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(viewModel))
        viewModel.getMatch().observe(viewLifecycleOwner) {
            bindMatch(it)
        }
    }

    private fun bindMatch(it: Match?) {
        binding.setMatch(it)
        // Applies the new match to the views now rather than on the next frame.
        binding.executePendingBindings()
    }

    // The match is either passed in directly or loaded by its id
    private fun readPassedMatch() {
        this.arguments?.let {
            when {
                // A directly passed match wins over an id when both keys are present, and the
                // stored value must be a Match for the cast to succeed.
                it.containsKey("VACANCY_ITEM") -> {
                    val selectedMatch = it.getSerializable("VACANCY_ITEM") as Match
                    viewModel.setMatch(selectedMatch)
                }
                it.containsKey("content_item_id") -> {
                    val match =
                        it.getSerializable("content_item_id").toString()
                    viewModel.loadVacancy(match)
                }
                else -> {}
            }
        } ?: run {
            val message = "${this.tag}setPassedMatchOnBinding: getArguments == null!"
            viewModel.logging.logError(message, IllegalStateException(message))
        }
    }

    companion object {
        /**
         * Argument key under which the view model passes the match on to the contact-me screen.
         */
        const val TALENT_MATCH = "TALENT_MATCH"
    }
}
