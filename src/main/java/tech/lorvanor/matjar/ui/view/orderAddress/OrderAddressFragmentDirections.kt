/*
 * Builds the NavDirections for the two actions that leave the order address screen, each carrying
 * no arguments. The private constructor leaves the companion factories as the only entry point.
 */
package tech.lorvanor.matjar.ui.view.orderAddress

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.lorvanor.matjar.R

class OrderAddressFragmentDirections private constructor() {
    companion object {
        fun navigationPaymentMethods(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigation_paymentMethods)
        }

        fun navigationHome(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigation_home)
        }
    }
}
