/*
 * Callbacks the home screen gets when a product is tapped or added to the cart; product may be
 * null.
 */
package tech.lorvanor.matjar.ui.view.home

import android.view.View

import tech.lorvanor.matjar.model.Product

interface HomeView {

    fun onProductClicked(view: View, product: Product?)
    fun addProductToCart(view: View, product: Product?)

}
