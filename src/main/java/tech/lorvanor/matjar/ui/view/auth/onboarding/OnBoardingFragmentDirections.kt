/*
 * Creates the navigation action to the splash screen, carrying one boolean withLogin argument that
 * defaults to false.
 */
package tech.lorvanor.matjar.ui.view.auth.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import tech.lorvanor.matjar.R

class OnBoardingFragmentDirections private constructor() {
  private data class NavigateToSplashFragment(
      val withLogin: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_splashFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The receiving destination finds the flag in its arguments Bundle under the key
      // "withLogin".
      result.putBoolean("withLogin", this.withLogin)
      return result
    }
  }

  companion object {
    fun navigateToSplashFragment(withLogin: Boolean = false): NavDirections =
        NavigateToSplashFragment(withLogin)
  }
}
