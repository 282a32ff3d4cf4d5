/*
 * Navigation callbacks implemented by OrderAddressFragment and set as its view model's navigator.
 */
package tech.lorvanor.matjar.ui.view.orderAddress

import android.view.View

interface OrderAddressNavigator {
    fun navigateToPaymentMethods(view: View)
    fun navigateToHome()

}
