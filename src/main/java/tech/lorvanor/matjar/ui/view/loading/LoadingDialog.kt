/*
 * Shows a data-bound dialog built from the loading layout, with no title bar and a transparent
 * window background so only the layout's own content appears over the screen. Its binding is
 * fetched from the base class once actions are set up.
 */
package tech.lorvanor.matjar.ui.view.loading

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window

import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.DialogLoadingBinding
import tech.lorvanor.matjar.ui.base.BaseBindingDialogFragment
import tech.lorvanor.matjar.ui.base.BaseViewModel

class LoadingDialog : BaseBindingDialogFragment<DialogLoadingBinding, BaseViewModel<Any>>() {

    // binding view
    private lateinit var binding: DialogLoadingBinding

    override fun getLayoutId() = R.layout.dialog_loading

    // id of the ViewModel variable in layout
    override fun getBindingViewModelVariable() = BR.viewModel

    override fun initActions(view: View) {
        super.initActions(view)
        binding =  getViewDataBinding()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is set, which the dialog fragment does
        // after this returns.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent background, so only the layout itself is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }
}
