/*
 * Carries the product id argument for the details screen and converts it to and from a Bundle
 * under the key productID.
 */
package tech.lorvanor.matjar.ui.view.productDetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductDetailsFragmentArgs(
    val productID: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("productID", this.productID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
            bundle.classLoader = ProductDetailsFragmentArgs::class.java.classLoader
            val __productID : Int
            // A missing key gives 0, the same as the constructor default, so a bundle without the
            // id still produces valid args.
            if (bundle.containsKey("productID")) {
                __productID = bundle.getInt("productID")
            } else {
                __productID = 0
            }
            return ProductDetailsFragmentArgs(__productID)
        }
    }
}
