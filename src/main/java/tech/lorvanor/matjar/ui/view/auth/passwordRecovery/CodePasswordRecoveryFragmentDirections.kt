/*
 * Builds the navigation action out of the code step; ActionOnlyNavDirections carries only the
 * action id and passes no arguments.
 */
package tech.lorvanor.matjar.ui.view.auth.passwordRecovery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.lorvanor.matjar.R

/**
 * The private constructor allows only the companion factory to be used.
 */
class CodePasswordRecoveryFragmentDirections private constructor() {
    companion object {
        fun navigateToChangePasswordRecoveryFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigate_to_changePasswordRecoveryFragment)
        }
    }
}
