/*
 * Navigation callbacks the splash view model invokes; navigateToMain comes through AuthNavigator.
 */
package tech.lorvanor.matjar.ui.view.auth.splash

import tech.lorvanor.matjar.ui.view.auth.AuthNavigator

interface SplashNavigator : AuthNavigator {

    fun navigateToLogin()

    fun navigateToRegister()

    fun navigateToOnBoarding()
}
