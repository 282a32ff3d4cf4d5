/*
 * Hosts the first password-recovery screen, bound through the base class to the AuthViewModel that
 * Koin scopes to the activity and shares with the code step.
 */
package tech.lorvanor.matjar.ui.view.auth.passwordRecovery

import android.view.View
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentPasswordRecoveryBinding
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.viewmodel.AuthViewModel

class PasswordRecoveryFragment : BaseBindingFragment<FragmentPasswordRecoveryBinding, AuthViewModel>() {

    private lateinit var binding: FragmentPasswordRecoveryBinding

    private val authViewModel: AuthViewModel by sharedViewModel()

    // Data binding variable id of the view model in the layout
    override fun getBindingViewModelVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.fragment_password_recovery
    override fun getViewModel(): AuthViewModel = authViewModel

    /**
     * viewDataBinding is copied into binding after super.initActions so the toolbar can be wired
     * as a back action bar.
     */
    override fun initActions(view: View) {
        super.initActions(view)

        binding = viewDataBinding

        setBackActionBar(binding.toolbar)
    }

    override fun onPause() {
        super.onPause()
        // Clearing errors here keeps a failed attempt's messages in the shared view model from
        // reaching the next screen.
        authViewModel.clearErrors()
    }
}
