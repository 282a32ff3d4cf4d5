/*
 * Sends a feedback message from a form screen: the send button's enabled state follows whether the
 * message field holds non-blank text, and the view model's loading flag and message text are shown
 * as a loading state and a Snackbar. The view model comes from Koin and is handed to the base
 * fragment, along with the layout id and the binding variable it should be set on.
 */
package tech.lorvanor.matjar.ui.view.contact

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar

import org.koin.androidx.viewmodel.ext.android.viewModel

import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentContactUsBinding
import tech.lorvanor.matjar.ui.base.BaseBindingFragment

class ContactUSFragment : BaseBindingFragment<FragmentContactUsBinding, ContactViewModel>() {
    private val contactViewModel: ContactViewModel by viewModel()

    override fun getViewModel(): ContactViewModel = contactViewModel

    override fun getBindingViewModelVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_contact_us
    private lateinit var binding: FragmentContactUsBinding
    override fun initActions(view: View) {
        super.initActions(view)

        // binding is assigned before the listeners and observers below are registered, because
        // their callbacks read it.
        binding = viewDataBinding

        binding.feedbackMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit; trimming means input such as "   " becomes empty and
                // disables the button, so whitespace-only feedback cannot be sent.
                binding.btnSend.isEnabled = !TextUtils.isEmpty(s.toString().trim())
            }
        })

        contactViewModel.toastMessage.observe(this, Observer {
            // Null and empty text both count as empty, so the view model can clear the message
            // without showing a blank Snackbar.
            if (!TextUtils.isEmpty(it)) {
                // The isEmpty check just above excludes null, so the non-null assertion holds
                // here.
                Snackbar.make(binding.root, it!!, Snackbar.LENGTH_LONG).show()
            }
        })
        contactViewModel.isLoading().observe(this, Observer{
            setShowingLoading(it)
        })
    }
}
