/*
 * Shows the screen reached after registration activation, with a toolbar back action and a login
 * button that navigates to the login destination. It shares the auth view model with the other
 * auth screens and clears that model's errors whenever this screen pauses.
 */
package tech.lorvanor.matjar.ui.view.auth.register

import android.view.View
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentRegisterActivationBinding
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.viewmodel.AuthViewModel

class RegisterActivationFragment : BaseBindingFragment<FragmentRegisterActivationBinding, AuthViewModel>() {
    /**
     * Koin's sharedViewModel scopes this model to the host activity, so its state, errors
     * included, is the same instance other auth screens use.
     */
    private val authViewModel: AuthViewModel by sharedViewModel()
    override fun getViewModel(): AuthViewModel = authViewModel
    override fun getLayoutId(): Int = R.layout.fragment_register_activation
    override fun getBindingViewModelVariable(): Int = BR.viewModel
    private lateinit var binding: FragmentRegisterActivationBinding
    override fun initActions(view: View) {
        super.initActions(view)
        // The binding is only available from here on, after super.initActions has run, so reading
        // it earlier throws for an uninitialized lateinit.
        binding = getViewDataBinding()
        setBackActionBar(binding.toolbar)
        binding.btnLogin.setOnClickListener {
            val directions = RegisterActivationFragmentDirections.navigateToLoginFragment()
            view.findNavController().navigate(directions)
        }
    }

    override fun onPause() {
        super.onPause()
        // Errors are cleared on leaving so they are not still shown by the next screen that
        // observes this shared model.
        authViewModel.clearErrors()
    }
}
