/*
 * Declares one parameterless callback, goBack, for implementers to supply.
 */
package tech.lorvanor.matjar.ui.view.orders

interface OrderDetailsNavigator {
    fun goBack()
}
