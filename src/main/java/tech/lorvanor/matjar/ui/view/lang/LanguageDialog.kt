/*
 * A dialog with a switch that chooses between Arabic and English. When it opens, the switch is
 * checked only if the stored language is "ar". Save stores the chosen locale through
 * LocaleManager, dismisses the dialog, and relaunches the app from its launch intent, then
 * finishes the current activity.
 */
package tech.lorvanor.matjar.ui.view.lang

import android.content.Intent
import android.view.View

import androidx.core.content.res.ResourcesCompat

import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.DialogLanguageBinding
import tech.lorvanor.matjar.helper.LocaleManager
import tech.lorvanor.matjar.helper.TrackDrawable
import tech.lorvanor.matjar.ui.base.BaseBindingDialogFragment
import tech.lorvanor.matjar.ui.base.BaseViewModel

class LanguageDialog : BaseBindingDialogFragment<DialogLanguageBinding, BaseViewModel<Any>>() {

    private lateinit var binding: DialogLanguageBinding

    override fun getLayoutId(): Int {
        return R.layout.dialog_language
    }

    override fun getBindingViewModelVariable(): Int {
        return BR.viewModel
    }

    override fun initActions(view: View) {
        super.initActions(view)
        binding = getViewDataBinding()

        binding.langSw.trackDrawable = TrackDrawable(context!!)
        binding.langSw.setSwitchTypeface(ResourcesCompat.getFont(context!!, R.font.cairo_regular))
        // Any stored language other than "ar" leaves the switch off, so saving without touching it
        // writes "en".
        binding.langSw.isChecked = LocaleManager.getLanguage(context!!) == "ar"

        binding.btnSave.setOnClickListener {
            LocaleManager.setNewLocale(context!!, if (binding.langSw.isChecked) "ar" else "en")
            dismiss()
            // restart the app so the new locale is applied
            activity?.apply {
                val i = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
                // CLEAR_TOP together with NEW_TASK starts the launch activity fresh, so screens
                // already created are rebuilt in the new locale.
                i?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                finish()
            }

        }
    }
}
