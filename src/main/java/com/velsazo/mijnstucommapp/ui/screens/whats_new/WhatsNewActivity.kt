/*
 * Lists feature highlights received as a serialized ArrayList under the "FEATURE_HIGHLIGHTS"
 * intent extra. onCreate stores the list in viewModel.highlights and attaches a GenericAdapter
 * bound to the view model. The layout's "features" binding adapter then hands the list to that
 * adapter. Each resume applies the fade transition, and the navigation bar turns black only in
 * dark mode.
 */
package com.velsazo.mijnstucommapp.ui.screens.whats_new

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WhatsNewBinding
import app.ui.GenericAdapter
import com.velsazo.fontys.BR
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.whats_new.FeatureHighlight
import java.util.LinkedHashMap

class WhatsNewActivity : WhatsNewActivityBase<WhatsNewBinding, WhatsNewViewModel>() {

    companion object {
        @JvmStatic
        @BindingAdapter("features")
        fun bindFeatures(recyclerView: RecyclerView, items: List<FeatureHighlight>) {
            // Expects the RecyclerView to already hold the GenericAdapter<FeatureHighlight> set in
            // onCreate rather than creating one.
            val adapter = recyclerView.adapter as GenericAdapter<FeatureHighlight>
            adapter.setItems(items)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.whats_new_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = GenericAdapter<FeatureHighlight>(R.layout.whats_new_list_item)
            .apply { setVariable(BR.viewModel, viewModel) }

        // The extra is required: when it is absent, the non-null cast fails.
        val featureHighlights = intent.getSerializableExtra("FEATURE_HIGHLIGHTS") as ArrayList<FeatureHighlight>
        viewModel.highlights.value = featureHighlights
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // set screen opening animations
        overridePendingTransition(R.anim.enter_anim_master_detail_fade_in, R.anim.exit_anim_master_detail_fade_out)
    }

    override fun applyNavigationBarColor() {
        // setup nav bar background color
        if (viewModel.isDarkMode) {
            window.navigationBarColor = Color.BLACK
        }
    }

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()
}
