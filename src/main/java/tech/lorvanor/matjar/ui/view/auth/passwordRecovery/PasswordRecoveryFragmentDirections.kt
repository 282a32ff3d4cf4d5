/*
 * Supplies the action to the code step; ActionOnlyNavDirections wraps only the action id, so the
 * destination receives no arguments.
 */
package tech.lorvanor.matjar.ui.view.auth.passwordRecovery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.lorvanor.matjar.R

class PasswordRecoveryFragmentDirections private constructor() {
    companion object {
        fun navigateToCodePasswordRecoveryFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigate_to_codePasswordRecoveryFragment)
        }
    }
}
