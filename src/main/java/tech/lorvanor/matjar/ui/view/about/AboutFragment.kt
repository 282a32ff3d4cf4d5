/*
 * Fragment that shows the about text in the current app language, with a loading indicator,
 * snackbar messages and a button that shares the installed APK. It supplies the layout, binding
 * variable and ViewModel that BaseBindingFragment asks for, then sets up observers and the share
 * action in initActions.
 */
package tech.lorvanor.matjar.ui.view.about

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar

import java.io.File

import org.koin.androidx.viewmodel.ext.android.viewModel

import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentAboutBinding
import tech.lorvanor.matjar.helper.LocaleManager
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.base.BaseViewModel

class AboutFragment : BaseBindingFragment<FragmentAboutBinding, BaseViewModel<Any>>() {
    private val aboutViewModel: AboutViewModel by viewModel()
    /**
     * Narrows the return type to AboutViewModel while the class's type argument stays
     * BaseViewModel<Any>; the instance comes from Koin's viewModel delegate.
     */
    override fun getViewModel(): AboutViewModel {
        return aboutViewModel
    }

    override fun getBindingViewModelVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_about
    }

    private lateinit var binding: FragmentAboutBinding
    override fun initActions(view: View) {
        super.initActions(view)
        // Assigned before the observers and click listener below are set up, since each of them
        // reads it.
        binding = getViewDataBinding()

        // Every call to getAbout starts a new request, so each run of initActions fetches again.
        // Language "ar" picks aboutAr; "en" or any other value picks aboutEn; a null site sets
        // null text.
        aboutViewModel.getAbout().observe(this, Observer { site ->
            binding.aboutText.text =
                    if (LocaleManager.getLanguage(context!!) == "ar") {
                        site?.aboutAr
                    } else {
                        site?.aboutEn
                    }
        })
        aboutViewModel.toastMessage.observe(this, Observer { message ->
            if (!TextUtils.isEmpty(message)) {
                Snackbar.make(binding.root, message!!, Snackbar.LENGTH_LONG).show()
            }
        })
        aboutViewModel.isLoading().observe(this, Observer {
            // Forwards each change of the loading flag to the base class's indicator.
            setShowingLoading(it)
        })
        // Shares the installed APK file as a stream through the app's FileProvider, as Android 7
        // and later refuse a file URI. The package name is fixed, so a different application id
        // fails the lookup. Any exception is only logged, and the tap then does nothing visible.
        binding.btnShare.setOnClickListener {
            try {
                val pm = context!!.packageManager
                val appInfo = pm.getApplicationInfo("tech.lorvanor.matjar", 0)
                val source = File(appInfo.publicSourceDir)
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "application/vnd.android.package-archive"
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context!!, "tech.lorvanor.matjar.fileprovider", source))
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(intent, getString(R.string.share_app)))
            } catch (e: Exception) {
                Log.wtf("shareapp", "error share : ", e)
            }
        }
    }
}
