/*
 * Builds navigation actions from the details screen: one opens the details destination with a
 * product id, and one opens the cart with no arguments.
 */
package tech.lorvanor.matjar.ui.view.productDetails

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.lorvanor.matjar.R

class ProductDetailsFragmentDirections private constructor() {
    /**
     * Private, so callers reach it only through navigationDetails; its productID key matches the
     * key that ProductDetailsFragmentArgs.fromBundle reads.
     */
    private data class NavigationDetails(val productID: Int = 0) : NavDirections {
        override fun getActionId(): Int = R.id.navigation_details

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("productID", this.productID)
            return result
        }
    }

    companion object {
        fun navigationDetails(productID: Int = 0): NavDirections = NavigationDetails(productID)

        fun navigationCart(): NavDirections = ActionOnlyNavDirections(R.id.navigation_cart)
    }
}
