/*
 * Keeps cart contents, delivery price and a running total for the cart and checkout screens,
 * backed by repository calls that answer through ResponseObserver callbacks. Construction requests
 * the site info only to read the delivery price. Every cart change is followed by fetchCartItems,
 * so cartItems mirrors what the repository has stored. Adding and quantity updates refetch from
 * their callbacks, while delete and clear refetch straight after the call. addNewOrder turns the
 * current items into an order request and, on success, clears the cart and navigates home.
 */
package tech.lorvanor.matjar.ui.viewmodel

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import tech.lorvanor.matjar.model.AboutSite
import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.model.CartItem
import tech.lorvanor.matjar.model.DataMessage
import tech.lorvanor.matjar.model.Product
import tech.lorvanor.matjar.model.request.NewOrderRequest
import tech.lorvanor.matjar.repository.Repository
import tech.lorvanor.matjar.repository.api.ResponseObserver
import tech.lorvanor.matjar.ui.base.BaseViewModel
import tech.lorvanor.matjar.ui.view.paymentMethods.PaymentNavigator

class CartViewModel(repository: Repository) : BaseViewModel<Any>(repository) {
    /**
     * Replaced only by successful fetches, so a failed fetch keeps showing the previous list.
     */
    var cartItems = MutableLiveData<List<CartItem>>()
    val deliveryPrice = MutableLiveData<String>()
    /**
     * Starts at 0.0 and is only reset by clearCart in this class; nothing here adds to it.
     */
    val totalPrice = MutableLiveData(0.0)

    init {
        fetchDeliveryPrice()
    }

    private fun fetchDeliveryPrice() {
        isLoading = true
        repository.getAbout(object : ResponseObserver<AboutSite> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<AboutSite>?) {
                isLoading = false
                if (isSuccess) {
                    // Kept as the String the server sends and left unset when the request fails.
                    deliveryPrice.value = responseBody?.response?.deliveryPrice
                }
            }
        })
    }

    fun fetchCartItems(): LiveData<List<CartItem>> {
        repository.getCartItems(object : ResponseObserver<List<CartItem>> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<List<CartItem>>?) {
                if (isSuccess)
                    cartItems.value = responseBody?.response
            }
        })
        return cartItems
    }

    fun addProduct(view: View, product: Product, quantity: Int) {
        val cartItem = CartItem(product = product, quantity = quantity)
        repository.addItemsToCart(cartItem, view.context, object : ResponseObserver<CartItem> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<CartItem>?) {
                toastMessage.value = responseBody?.message
                // The reply message is shown whether or not the add worked, but the list is
                // refreshed only on success.
                if (isSuccess)
                    fetchCartItems()
            }
        })
    }


    fun isCartEmpty(): Boolean {
        // A list that was never fetched (null) and an empty list both count as empty.
        return cartItems.value == null || cartItems.value!!.isEmpty()
    }

    fun clearCart() {
        totalPrice.value = 0.0
        // The repository calls take no callback, so the refetch right after them assumes they have
        // already finished.
        repository.clearCart()
        fetchCartItems()
    }

    fun deleteItemsFromCart(item: CartItem) {
        repository.deleteItemsFromCart(item)
        fetchCartItems()
    }

    fun updateItemQuantity(item: CartItem, context: Context) {
        repository.updateItemQuantity(item, context, object : ResponseObserver<CartItem> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<CartItem>?) {
                toastMessage.value = responseBody?.message
                // Refetches even on failure, so a rejected quantity change falls back to the
                // stored quantity.
                fetchCartItems()
            }
        })
    }

    fun addNewOrder(view: PaymentNavigator) {
        val orders = cartItems.value
        // With no items nothing is sent and no message is shown.
        if (orders != null && !isCartEmpty()) {
            val productOrders = arrayListOf<NewOrderRequest.ProductOrder>()

            for (item in orders)
                // Each item becomes its product id and quantity; for example items (id 5, qty 2)
                // and (id 9, qty 1) give two orders (5, 2) and (9, 1). An item without a product
                // sends a null id.
                productOrders.add(NewOrderRequest.ProductOrder(item.product?.id, item.quantity))

            val newOrderRequest = NewOrderRequest(productOrders)

            isLoading = true
            repository.addNewOrder(newOrderRequest, object : ResponseObserver<DataMessage> {
                override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<DataMessage>?) {
                    isLoading = false
                    if (isSuccess) {
                        // The cart is cleared before navigating home, and the reply's success text
                        // is shown after.
                        clearCart()
                        view.navigateToHome()
                        toastMessage.value = responseBody?.response?.success
                    } else {
                        toastMessage.value = responseBody?.errors
                    }
                }
            })
        }
    }


}
