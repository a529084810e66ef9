/*
 * Shows a status message as a dialog whose content comes from a ModalDialogConfig passed in the
 * fragment arguments. In onViewCreated the config is bound to the layout and pushed into the view
 * model, and any event the view model emits afterwards dismisses the dialog. In onResume the
 * window is sized to the screen width minus side margins and given a transparent background. When
 * hosted by LoginActivity, dismissing the dialog also runs that activity's back handling.
 */
package com.velsazo.mijnstucommapp.ui.views.status_message

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.MutableLiveData
import app.databinding.ModalDialogBindingBase
import app.ui.MvvmBaseDialogFragment
import app.util.GeneralUtilsKt.dpToPx
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.ui.screens.login.LoginActivity
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig
import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogViewModel

class StatusMessageFragment : MvvmBaseDialogFragment<ModalDialogBindingBase, ModalDialogViewModel>()  {

    override fun getLayoutResId() = R.layout.status_message_fragment

    companion object {
        private const val EXTRA_MODAL_DIALOG = "modal_dialog"
    }

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Asks for a window without a title bar, so only the layout's own content shows.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        // Only LoginActivity hosts get this extra back step; other hosts just close the dialog.
        if (activity is LoginActivity) {
            (activity as LoginActivity?)?.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // 25dp of margin on each side: if dpToPx(25) gives 50 pixels, a 1080-pixel-wide screen
        // yields a 980-pixel dialog.
        val paddingWidth = dpToPx(25) * 2
        val width = resources.displayMetrics.widthPixels - paddingWidth
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must hold a ModalDialogConfig under this key; a missing or different value
        // makes the cast throw.
        val config = arguments?.get(EXTRA_MODAL_DIALOG) as ModalDialogConfig
        binding.setConfig(config)
        (viewModel.modalDialogConfig as MutableLiveData<ModalDialogConfig>).value = config

        dialog?.setCanceledOnTouchOutside(config.canceledOnTouchOutside)


        observeCloseEvent()
    }

    // Closes the dialog whenever the view model emits an event
    private fun observeCloseEvent() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun clearViews() {
        viewCache.clear()
    }
}
