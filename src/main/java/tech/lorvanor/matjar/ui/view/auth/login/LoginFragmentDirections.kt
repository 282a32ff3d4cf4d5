/*
 * Builds argument-free navigation actions from the login screen to registration, password recovery
 * or registration activation, each wrapping one action id.
 */
package tech.lorvanor.matjar.ui.view.auth.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.lorvanor.matjar.R

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    fun navigateToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_registerFragment)

    fun navigateToForgetPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_forgetPassword)

    fun navigateToRegisterActivationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_registerActivationFragment)
  }
}
