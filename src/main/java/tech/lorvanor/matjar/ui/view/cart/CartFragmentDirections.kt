/*
 * Builds the argument-free navigation action that leads from the cart to the order address
 * destination.
 */
package tech.lorvanor.matjar.ui.view.cart

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.lorvanor.matjar.R

class CartFragmentDirections private constructor() {
  companion object {
    fun navigationOrderAddress(): NavDirections = ActionOnlyNavDirections(R.id.navigation_orderAddress)
  }
}
