/*
 * Hosts one step of password recovery: the base class binds the layout to an AuthViewModel that
 * Koin's sharedViewModel scopes to the host activity, so the other recovery fragments read and
 * write the same state.
 */
package tech.lorvanor.matjar.ui.view.auth.passwordRecovery

import android.view.View
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentCodePasswordRecoveryBinding
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.viewmodel.AuthViewModel

class CodePasswordRecoveryFragment : BaseBindingFragment<FragmentCodePasswordRecoveryBinding,
        AuthViewModel>() {

    private lateinit var binding: FragmentCodePasswordRecoveryBinding

    private val authViewModel: AuthViewModel by sharedViewModel()

    // Data binding variable id of the view model in the layout
    override fun getBindingViewModelVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.fragment_code_password_recovery
    override fun getViewModel(): AuthViewModel = authViewModel

    /**
     * super.initActions runs first, and viewDataBinding is read only after it; the toolbar is then
     * set up as a back action bar.
     */
    override fun initActions(view: View) {
        super.initActions(view)

        binding = viewDataBinding

        setBackActionBar(binding.toolbar)
    }

    override fun onPause() {
        super.onPause()
        // The shared view model outlives this fragment, so errors are cleared on pause to keep
        // them from showing on the next screen.
        authViewModel.clearErrors()
    }
}
