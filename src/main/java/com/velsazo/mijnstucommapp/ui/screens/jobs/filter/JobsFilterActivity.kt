/*
 * Builds a screen for filtering vacancies and shows it under a location title. The view model's
 * categories flow is drawn into a container as a separator, a header and one view per filter. The
 * slider radius and the chosen location are passed back to the view model. A location comes either
 * from the device through LocationService or from JobsLocationActivity, whose result returns under
 * request code 122. The screen closes with RESULT_OK when the loading flow emits true.
 */
package com.velsazo.mijnstucommapp.ui.screens.jobs.filter

import app.util.SensorUtils
import app.util.AppLogger
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.gms.maps.model.LatLng
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.jobs.filter.SelectedLocation
import com.velsazo.mijnstucommapp.models.jobs.filter.SliderConfiguration
import com.velsazo.mijnstucommapp.models.jobs.filter.VacancyFilter
import com.velsazo.mijnstucommapp.models.jobs.filter.VacancyFilterCategory
import com.velsazo.mijnstucommapp.models.jobs.filter.VacancyFilterOption
import com.velsazo.mijnstucommapp.models.jobs.filter.VacancyFilterTypes
import com.velsazo.mijnstucommapp.models.jobs.filter.VacancyFilterCategoryKt.getIconResId
import com.velsazo.mijnstucommapp.ui.screens.jobs.location.LocationCallback
import com.velsazo.mijnstucommapp.ui.screens.jobs.location.JobsLocationActivity
import com.velsazo.mijnstucommapp.ui.screens.jobs.location.LocationService
import app.databinding.JobsFilterBinding
import app.ui.collectLatestActivityFlow
import app.util.ResourcesUtil
import app.util.UiUtils

class JobsFilterActivity : JobsFilterBaseActivity<JobsFilterBinding, JobsFilterViewModel>() {
    override fun getLayoutId(): Int = R.layout.jobs_filter_activity

    companion object

    /**
     * Set in onCreate; a click or permission callback that reached it before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationService: LocationService

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        locationService = LocationService(this, SensorUtils.INSTANCE, AppLogger.shared)

        UiUtils.setProgressBarColor(binding.progressBar, viewModel.iconColor)
        UiUtils.setHideKeyboardOnTouch(binding.container, this)
        binding.footerLayout.setOnClickListener { useCurrentLocation() }
        binding.searchLayout.setOnClickListener { openLocationPicker() }
        // The slider reports a Float and toInt truncates it, so a value of 12.7 becomes a radius
        // of 12.
        binding.distanceSlider.addOnChangeListener { _, value, _ -> viewModel.setRadius(value.toInt()) }
        collectLatestActivityFlow(this, viewModel.filters) { data ->
            val defaultText = getString(R.string.job_filter_location)
            // With no location name the default prompt is shown in gray; the colour check below
            // compares text, so a name equal to the prompt is also gray.
            val text = data.locationName ?: defaultText
            binding.titleText.text = text
            val color =
                ResourcesUtil.getColorResource(
                    if (text == defaultText) R.color.gray_text_color else R.color.black
                )
            binding.titleText.setTextColor(color)
        }
        collectLatestActivityFlow(this, viewModel.categories) { items ->
            addFilterCategories(items)
        }
        // Closes the screen once the view model signals it
        collectLatestActivityFlow(this, viewModel.loading) { loading ->
            if (loading) onBackPressed()
        }
    }

    private fun addFilterCategories(filterCategories: List<VacancyFilterCategory>) {
        // Clearing first makes each emission replace the whole list rather than append to it.
        binding.filtersContainer.removeAllViews()

        for (category in filterCategories) {
            // Each category starts with a separator, so the container's first child is a separator
            // too.
            val separator = createCategorySeparator()
            binding.filtersContainer.addView(separator)

            val categoryHeaderView = createCategoryHeader(category)
            binding.filtersContainer.addView(categoryHeaderView)

            for (filter in category.filters) {
                // Filters whose view cannot be built have already been logged and are left out.
                createFilterView(filter)?.let {
                    binding.filtersContainer.addView(it)
                }
            }
        }
    }

    private fun createCategorySeparator(): View {
        return layoutInflater.inflate(R.layout.filter_category_separator, null)
    }

    private fun createCategoryHeader(category: VacancyFilterCategory): View {
        val view = layoutInflater.inflate(R.layout.filter_category_header, null)
        // The non-null assertion throws if the header layout has no category_icon view.
        val icon = view.findViewById<ImageView>(R.id.category_icon)!!
        icon.setImageResource(getIconResId(category))
        icon.setColorFilter(this.viewModel.iconColor)
        return view
    }

    private fun createFilterView(filter: VacancyFilter): View? {
        // The type is matched by comparing the filter's typeDefinition string with each enum's
        // type value; any other value is logged and yields no view.
        return if (filter.typeDefinition == VacancyFilterTypes.CHECKBOX.type)
            createCheckboxFilterView(filter.title, filter.options)
        else if (filter.typeDefinition == VacancyFilterTypes.SLIDER.type)
            createSliderFilterView(filter.title, filter.sliderConfiguration)
        else {
            val message = "Vacancy filter type could not be determined. Inspection required! VacancyFilter=$filter"
            viewModel.logging.logError(message, IllegalStateException(message))
            null
        }
    }

    private fun createCheckboxFilterView(title: String, options: List<VacancyFilterOption>?): ViewGroup? {
        // The return inside run leaves the whole function, so missing options log an error and
        // produce null.
        return options?.let { CheckboxFilterView(this, title, options, viewModel = this.viewModel) } ?: run {
            val message = "Checkbox options not defined. Inspection required!"
            viewModel.logging.logError(message, IllegalStateException(message))
            return null
        }
    }

    private fun createSliderFilterView(title: String, config: SliderConfiguration?): View? {
        // Same pattern as the checkbox case: a missing slider configuration is logged and gives
        // null.
        return config?.let {  SliderFilterView(this, title, config, viewModel = this.viewModel) } ?: run {
            val message = "Slider configuration not defined. Inspection required!"
            viewModel.logging.logError(message, IllegalStateException(message))
            return null
        }
    }

    private fun openLocationPicker() {
        val intent = Intent(this, JobsLocationActivity::class.java)
        // The request code 122 must match the check in onActivityResult.
        startActivityForResult(intent, 122)
    }

    private fun useCurrentLocation() {
        locationService.getCurrentLocation(object : LocationCallback {
            // The address may be null; it is passed on unchanged inside SelectedLocation.
            override fun onLocationResult(latLng: LatLng, address: String?) {
                viewModel.onUserLocationFound(SelectedLocation(latLng, address))
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker, or a result for another request code, is ignored.
        if (resultCode == RESULT_OK && requestCode == 122) {
            // The extra is cast to a nullable SelectedLocation, so a missing extra yields null and
            // is skipped.
            val location = data?.extras?.get("selectedLocation") as SelectedLocation?

            if (location != null) {
                viewModel.onUserLocationFound(location)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Every permission result is forwarded to locationService, without calling super.
        locationService.handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The hint is set again from resources so that it follows the new configuration.
        binding.searchInputLayout.setHint(getString(R.string.job_filter_search_query_hint))
        // Asks the view model to reload the filters; any categories it then emits are redrawn
        // through addFilterCategories.
        viewModel.loadVacancyFilters()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The result is RESULT_OK whether or not any filter changed.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
