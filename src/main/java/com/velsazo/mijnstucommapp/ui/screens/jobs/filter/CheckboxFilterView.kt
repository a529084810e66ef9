/*
 * Builds a titled list of filter checkboxes for one section and keeps each box in step with the
 * view model's filter state. Each option row comes from createOptionView, which starts a coroutine
 * that collects viewModel.filters and sets that row's checked state and spoken description from
 * the entry whose sectionTitle matches. Clicks do not toggle the box locally; they go to the view
 * model, and the next filter emission updates the row. Sections with more than five options first
 * list five and show a show-more row that rebuilds the list on each toggle.
 */
package com.velsazo.mijnstucommapp.ui.screens.jobs.filter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.jobs.filter.VacancyFilterOption
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.viewScope

@SuppressLint("ViewConstructor")
class CheckboxFilterView(
    context: Context,
    private val sectionTitle: String,
    private val options: List<VacancyFilterOption>,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val viewModel: JobsFilterViewModel
) : LinearLayout(context, attrs, defStyle) {

    private val inflater = LayoutInflater.from(context)
    /**
     * Only more than five options make the section collapsible; with exactly five, all rows are
     * shown and the show-more row is left as the layout defines it.
     */
    private val collapsible = options.size > 5
    private lateinit var optionsViewGroup: LinearLayout
    private var showMoreContainer: LinearLayout? = null
    /**
     * False while only the first five options are listed; flipped by each call to toggleShowMore.
     */
    private var showingAll = false

    init {
        initView()
    }

    private fun createOptionView(option: VacancyFilterOption): View {
        val view = inflater.inflate(
            R.layout.vacancy_filter_checkbox_option,
            null,
            false
        )
        // The click listener and content description are set on this container, not on the
        // CheckBox itself.
        val checkboxContainerView = view.findViewById<RelativeLayout>(R.id.checkbox_container)!!
        val checkboxView = view.findViewById<CheckBox>(R.id.checkbox)!!
        view.findViewById<TextView>(R.id.checkbox_text)!!.text = option.description

        viewScope(this).launch {
            viewModel.filters.collectLatest {
                // A missing entry for this section, or a null selectedOptions, leaves the box
                // unchecked.
                val multiSelectFilterOption = it.multiSelectFilterOption.find { it.sectionTitle == sectionTitle }
                checkboxView.isChecked = multiSelectFilterOption?.selectedOptions?.contains(option.id) ?: false
                // The template is picked after isChecked is set, so the description matches the
                // state just applied; either template is filled with the option's description.
                var contentDescription = if (checkboxView.isChecked) {
                    val selectedTemplate = resources.getString(R.string.check_box_selected_double_tap_to_deactivate)
                    String.format(selectedTemplate, option.description)
                } else {
                    val unselectedTemplate = resources.getString(R.string.check_box_unselected_double_tap_to_activate)
                    String.format(unselectedTemplate, option.description)
                }
                checkboxContainerView.contentDescription = contentDescription
            }

        }
        // Only informs the view model; the box changes when filters emits the updated selection.
        checkboxContainerView.setOnClickListener { onOptionClicked(option) }
        return view
    }

    private fun initView() {
        val view = inflater.inflate(
            R.layout.vacancy_filter_checkbox,
            null,
            false
        )
        view.findViewById<TextView>(R.id.checkbox_section_title)!!.text = sectionTitle
        optionsViewGroup = view.findViewById<LinearLayout>(R.id.checkbox_section_options_container)!!
        if (collapsible) {
            // Starts collapsed with rows for options 0 to 4, matching showingAll = false.
            for (i in 0 until 5) {
                optionsViewGroup.addView(createOptionView(options[i]))
            }
            val show_more_container = view.findViewById<LinearLayout>(R.id.checkbox_section_show_more_container)!!
            show_more_container.visibility = View.VISIBLE
            show_more_container.setOnClickListener { onShowMoreClicked(it) }
            showMoreContainer = show_more_container
        } else {
            options.forEach {
                optionsViewGroup.addView(createOptionView(it))
            }
        }
        // The layout was inflated without a parent, so it is attached here as this view's child.
        addView(view)
    }

    private fun onOptionClicked(option: VacancyFilterOption) {
        viewModel.updateMultiSelectFilter(sectionTitle, option.id)
    }

    private fun onShowMoreClicked(view: View) {
        toggleShowMore()
    }

    private fun toggleShowMore() {
        showingAll = !showingAll
        // Rows are recreated rather than hidden; with 8 options, expanding adds 8 fresh rows and
        // collapsing adds back 5.
        optionsViewGroup.removeAllViews()
        val count = if (showingAll) options.size else 5

        for (i in 0 until count) {
            optionsViewGroup.addView(createOptionView(options[i]))
        }

        // Runs only for collapsible sections, since showMoreContainer stays null otherwise; the
        // label and icons are looked up in this view's tree.
        showMoreContainer?.let {
            findViewById<TextView>(R.id.show_more_description)?.text =
                context.resources.getString(
                    if (showingAll) R.string.job_filter_options_show_less
                    else R.string.job_filter_options_show_more
                )
            findViewById<ImageView>(R.id.show_more_icon)?.setImageResource(
                if (showingAll) R.drawable.ic_minus
                else R.drawable.ic_plus
            )
            findViewById<ImageView>(R.id.show_more_chevron)?.setImageResource(
                if (showingAll) R.drawable.ic_chevron_up
                else R.drawable.ic_chevron_down
            )
        }
    }
}
