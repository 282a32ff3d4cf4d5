/*
 * Callbacks the cart adapter receives for changing an item's quantity or removing it.
 */
package tech.lorvanor.matjar.ui.view.cart

import tech.lorvanor.matjar.model.CartItem

interface CartView {
    fun addItemQuantity(item: CartItem)
    fun minusItemQuantity(item: CartItem)
    fun deleteItemFromCart(item: CartItem)
}
