/*
 * Shows a two-thumb range slider for one filter section, with the chosen minimum and maximum
 * echoed in two text labels. initView sets the slider's bounds, step and starting thumbs from the
 * SliderConfiguration, then registers a change listener that sends both thumb values to the view
 * model. A coroutine collecting viewModel.filters writes the stored range for the matching section
 * back into the labels and thumbs, so what is shown follows the view model's state.
 */
package com.velsazo.mijnstucommapp.ui.screens.jobs.filter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.slider.RangeSlider
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.jobs.filter.SliderConfiguration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.viewScope

@SuppressLint("ViewConstructor")
class SliderFilterView(
    context: Context,
    private val sectionTitle: String,
    private val sliderConfiguration: SliderConfiguration,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val viewModel: JobsFilterViewModel
) : LinearLayout(context, attrs, defStyle) {

    private val inflater = LayoutInflater.from(context)
    private lateinit var slider: RangeSlider
    private lateinit var minValueView: TextView
    private lateinit var maxValueView: TextView

    init {
        initView()
    }

    private fun initView() {
        val view = inflater.inflate(
            R.layout.vacancy_filter_slider,
            null,
            false
        )
        view.findViewById<TextView>(R.id.slider_section_title)!!.text = sectionTitle
        minValueView = view.findViewById<TextView>(R.id.slider_min_value)!!
        maxValueView = view.findViewById<TextView>(R.id.slider_max_value)!!
        slider = view.findViewById<RangeSlider>(R.id.slider)!!
        slider.valueFrom = sliderConfiguration.minValue.toFloat()
        slider.valueTo = sliderConfiguration.maxValue.toFloat()
        // Both thumbs start at the outer ends, so the initial range covers the whole configured
        // span.
        slider.values = listOf(sliderConfiguration.minValue.toFloat(), sliderConfiguration.maxValue.toFloat())
        // For example, a range from 0 to 40 with step 8 gives stops at 0, 8, 16, 24, 32 and 40.
        slider.stepSize = sliderConfiguration.stepValue.toFloat()
        minValueView.text = "${sliderConfiguration.minValue}"
        maxValueView.text = "${sliderConfiguration.maxValue}"
        addView(view)

        slider.addOnChangeListener(
            RangeSlider.OnChangeListener { rangeSlider, value, fromUser ->
            onSliderChanged(rangeSlider, value, fromUser)
        })

        viewScope(this).launch {
            viewModel.filters.collectLatest {
                // Without an entry for this section nothing is updated and the slider keeps its
                // current thumbs.
                val sliderFilterOptions = it.sliderFilterOptions.find { it.sectionTitle == sectionTitle }
                val values = sliderFilterOptions?.let {
                    listOf(sliderFilterOptions.minValue, sliderFilterOptions.maxValue)
                }
                if (values != null) {
                    // The labels get whole-number text, while the slider receives the same pair as
                    // floats.
                    minValueView.text = values.get(0).toInt().toString()
                    maxValueView.text = values.get(1).toInt().toString()
                    slider.values = listOf(values.get(0).toFloat(), values.get(1).toFloat())
                }
            }
        }
    }



    /**
     * Reads both thumbs from slider.values instead of using the single value argument, so the view
     * model always receives the full range; fromUser is not checked, so programmatic changes are
     * forwarded too.
     */
    private fun onSliderChanged(slider: RangeSlider, value: Float, fromUser: Boolean) {
        val minValue = slider.values.get(0)
        val maxValue = slider.values.get(1)
        // toInt drops any fraction, so a thumb at 12.5 is shown as 12.
        minValueView.text = "${minValue.toInt()}"
        maxValueView.text = "${maxValue.toInt()}"
        viewModel.updateSliderFilter(sectionTitle, minValue, maxValue)
    }
}
