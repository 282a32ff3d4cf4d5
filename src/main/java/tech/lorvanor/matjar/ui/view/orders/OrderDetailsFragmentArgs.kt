/*
 * Carries the order id navigation argument and converts it to and from a Bundle under the key
 * orderID, so the output of toBundle reads back through fromBundle.
 */
package tech.lorvanor.matjar.ui.view.orders

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderDetailsFragmentArgs(
    val orderID: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("orderID", this.orderID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
            bundle.setClassLoader(OrderDetailsFragmentArgs::class.java.classLoader)
            val __orderID : Int
            // Presence is checked first because getInt returns 0 for a missing key; a missing key
            // throws instead.
            if (bundle.containsKey("orderID")) {
                __orderID = bundle.getInt("orderID")
            } else {
                throw IllegalArgumentException("Required argument \"orderID\" is missing and does not have an android:defaultValue")
            }
            return OrderDetailsFragmentArgs(__orderID)
        }
    }
}
