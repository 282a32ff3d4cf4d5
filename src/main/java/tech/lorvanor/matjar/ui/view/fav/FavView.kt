/*
 * Callbacks that a favourites row uses to add its product to the cart or remove it from
 * favourites.
 */
package tech.lorvanor.matjar.ui.view.fav

import android.view.View

import tech.lorvanor.matjar.model.Product

interface FavView {
    fun addProductToCart(view: View, product: Product?, quantity: Int)
    fun deleteProductFromFavourits(view: View, product: Product?)
}
