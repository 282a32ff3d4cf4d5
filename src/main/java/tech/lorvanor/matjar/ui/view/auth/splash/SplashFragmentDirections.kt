/*
 * Builds the navigation actions that leave the splash screen. Each factory wraps one action id in
 * an ActionOnlyNavDirections, which carries no arguments, and the private constructor leaves these
 * companion factories as the only entry point.
 */
package tech.lorvanor.matjar.ui.view.auth.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.lorvanor.matjar.R

class SplashFragmentDirections private constructor() {
    companion object {
        fun navigateToOnBoardingFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_onBoardingFragment)

        fun navigateToLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_loginFragment)

        fun navigateToRegisterFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_registerFragment)
    }
}
