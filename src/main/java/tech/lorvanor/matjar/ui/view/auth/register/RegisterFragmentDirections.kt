/*
 * Gives the navigation actions out of the registration screen, each wrapping an action ID in an
 * argument-free NavDirections for NavController.navigate.
 */
package tech.lorvanor.matjar.ui.view.auth.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.lorvanor.matjar.R

/**
 * The private constructor means the class is used only through its companion functions.
 */
class RegisterFragmentDirections private constructor() {
  companion object {
    fun navigateToRegisterActivationFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_registerActivationFragment)

    fun navigateToLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_loginFragment)
  }
}
