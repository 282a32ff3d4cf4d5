/*
 * Builds the navigation action from the payment screen, which goes to the home destination with no
 * arguments.
 */
package tech.lorvanor.matjar.ui.view.paymentMethods

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.lorvanor.matjar.R

class PaymentMethodsFragmentDirections private constructor() {
    companion object {
        fun navigationHome(): NavDirections = ActionOnlyNavDirections(R.id.navigation_home)
    }
}
