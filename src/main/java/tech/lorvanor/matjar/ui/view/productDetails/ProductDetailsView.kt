/*
 * Callbacks for adding to cart and for product clicks on the details screen; the product may be
 * null.
 */
package tech.lorvanor.matjar.ui.view.productDetails

import android.view.View
import tech.lorvanor.matjar.model.Product

interface ProductDetailsView {

    fun addProductToCart(view: View, product: Product?)

    fun onProductClicked(view: View, product: Product?)
}
