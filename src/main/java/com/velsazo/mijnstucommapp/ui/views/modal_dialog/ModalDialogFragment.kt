/*
 * Shows a dialog described by a ModalDialogConfig taken from the "modal_dialog" argument.
 * onViewCreated gives the config to both the binding and the view model's modalDialogConfig,
 * copies its cancelable flag, and then observes viewModel.events, dismissing on any emitted event.
 * onCreateView removes the title bar before the view is built. onResume sizes the window to 90% of
 * the screen width with a wrapped height.
 */
package com.velsazo.mijnstucommapp.ui.views.modal_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import app.databinding.ModalDialogBinding2
import app.ui.MvvmBaseDialogFragment
import com.velsazo.fontys.R
import java.util.LinkedHashMap

class ModalDialogFragment : MvvmBaseDialogFragment<ModalDialogBinding2, ModalDialogViewModel>() {

    companion object

    interface ResultListener {
        fun onResult(result: String)
    }

    override fun getLayoutResId(): Int {
        return R.layout.modal_dialog_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A window feature has to be requested before content is added, so this comes before the
        // super call builds the view.
        dialog?.requestWindowFeature(STYLE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // For example, a 1080 px wide screen gives (1080 × 0.9).toInt() = 972 px; this is
        // recomputed on every resume.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
    }

    private fun observeDismiss() {
        // Any value emitted closes the dialog. Tying the observer to viewLifecycleOwner stops
        // delivery once the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialogContent = arguments?.get("modal_dialog") as ModalDialogConfig
        binding.setDialogContent(dialogContent)
        (viewModel.modalDialogConfig as MutableLiveData<ModalDialogConfig>).value = dialogContent
        // When false, back presses and touches outside the dialog do not dismiss it.
        isCancelable = dialogContent.isCancelable
        observeDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun clearViews() {
        viewCache.clear()
    }

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()
}
