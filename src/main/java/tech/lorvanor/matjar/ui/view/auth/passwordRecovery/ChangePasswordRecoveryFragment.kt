/*
 * Binds the password-change step of recovery to the AuthViewModel shared with other screens, adds
 * a toolbar back action, and clears that view model's errors when the screen pauses.
 */
package tech.lorvanor.matjar.ui.view.auth.passwordRecovery

import android.view.View
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentChangePasswordRecoveryBinding
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.viewmodel.AuthViewModel

class ChangePasswordRecoveryFragment :
    BaseBindingFragment<FragmentChangePasswordRecoveryBinding, AuthViewModel>() {
  private val authViewModel: AuthViewModel by sharedViewModel()
  private lateinit var binding: FragmentChangePasswordRecoveryBinding;
  override fun getLayoutId(): Int = R.layout.fragment_change_password_recovery

  // Data binding variable id the view model is bound to
  override fun getBindingViewModelVariable(): Int = BR.viewModel

  override fun initActions(view: View) {
    super.initActions(view)
    // The lateinit binding is set only here, so any use of it before initActions throws.
    binding = getViewDataBinding()
    val toolbar = binding.toolbar
    setBackActionBar(toolbar)
  }

  override fun onPause() {
    super.onPause()
    authViewModel.clearErrors()
  }

  /**
   * Returns the shared instance, so the base class works with the same view model whose errors
   * onPause clears.
   */
  override fun getViewModel(): AuthViewModel = authViewModel
}
