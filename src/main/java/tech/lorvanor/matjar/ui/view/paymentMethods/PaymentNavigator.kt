/*
 * Callback contract that lets the payment flow send the user back home.
 */
package tech.lorvanor.matjar.ui.view.paymentMethods

interface PaymentNavigator {

    fun navigateToHome()
}
