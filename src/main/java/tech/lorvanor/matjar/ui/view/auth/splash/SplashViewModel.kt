/*
 * Waits three seconds in decideNextNavigation, then goes to the main screen when
 * repository.getLoginUser() is non-null and to onboarding otherwise. Both routes go through the
 * optional navigator.
 */
package tech.lorvanor.matjar.ui.view.auth.splash

import android.os.Handler
import tech.lorvanor.matjar.repository.Repository
import tech.lorvanor.matjar.ui.base.BaseViewModel

class SplashViewModel(repository: Repository) : BaseViewModel<SplashNavigator>(repository) {

    private val splashDuration: Long = 3000

    fun decideNextNavigation() {
        setIsLoading(true)
        // The no-argument Handler posts to the calling thread's looper, and loading stays set
        // until navigation has been requested.
        Handler().postDelayed({
            if (repository.getLoginUser() != null) navigateToMain()
            else navigateToOnBoarding()
            setIsLoading(false)
        }, splashDuration)
    }

    fun navigateToLogin() {
        navigator?.navigateToLogin()
    }

    fun navigateToRegister() {
        navigator?.navigateToRegister()
    }

    fun navigateToOnBoarding() {
        navigator?.navigateToOnBoarding()
    }

    fun navigateToMain() {
        navigator?.navigateToMain()
    }
}
