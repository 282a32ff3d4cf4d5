/*
 * Builds the navigation action to the order details screen, carrying the order id as an integer
 * bundle argument named orderID.
 */
package tech.lorvanor.matjar.ui.view.orders

import android.os.Bundle
import androidx.navigation.NavDirections
import tech.lorvanor.matjar.R

class OrdersFragmentDirections private constructor() {
    private data class NavigationDetails(val orderID: Int) : NavDirections {
        override fun getActionId(): Int = R.id.navigation_details

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("orderID", orderID)
            return result
        }
    }

    companion object {
        fun navigationDetails(orderID: Int): NavDirections = NavigationDetails(orderID)
    }
}
