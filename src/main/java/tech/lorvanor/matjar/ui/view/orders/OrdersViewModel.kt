/*
 * Fetches orders through the repository and publishes them in LiveData: the order list, one
 * order's details, and, from the base class, a loading flag and a message. Each request turns
 * loading on, and its callback stores the response, copies the error text into the message and
 * turns loading off. Hiding or cancelling shows the success text or the errors, then refetches
 * that order and the whole list.
 */
package tech.lorvanor.matjar.ui.view.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tech.lorvanor.matjar.model.ApiResponse
import tech.lorvanor.matjar.model.DataMessage
import tech.lorvanor.matjar.model.Order
import tech.lorvanor.matjar.repository.Repository
import tech.lorvanor.matjar.repository.api.ResponseObserver
import tech.lorvanor.matjar.ui.base.BaseViewModel

class OrdersViewModel(repository: Repository) : BaseViewModel<OrdersNavigator>(repository) {

    val orders: MutableLiveData<List<Order>> = MutableLiveData()
    val order: MutableLiveData<Order> = MutableLiveData()

    /**
     * Fetching in init starts loading the list as soon as the view model is created, before
     * anything observes it.
     */
    init {
        getAllOrders()
    }

    /**
     * Returns orders at once; its value arrives later, when the callback runs.
     */
    fun getAllOrders(): LiveData<List<Order>> {
        setIsLoading(true)
        repository.getAllOrders(object : ResponseObserver<List<Order>> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<List<Order>>?) {
                setIsLoading(false)
                // A missing body or response stores null, which the orders screen shows as the
                // no-orders message.
                orders.value = responseBody?.response
                // errors is assigned even on success, so a null errors field sets the message to
                // null.
                toastMessage.value = responseBody?.errors
            }
        })
        return orders
    }

    fun getOrderDetails(orderID: Int): LiveData<Order> {
        setIsLoading(true)
        repository.getOrderDetails(orderID, object : ResponseObserver<Order> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<Order>?) {
                order.value = responseBody?.response
                toastMessage.value = responseBody?.errors
                setIsLoading(false)
            }
        })
        return order
    }

    fun hideOrder(orderID: Int) {
        setIsLoading(true)
        repository.hideOrder(orderID, object : ResponseObserver<DataMessage> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<DataMessage>?) {
                if (isSuccess) {
                    toastMessage.value = responseBody?.response?.success
                } else {
                    toastMessage.value = responseBody?.errors
                }
                setIsLoading(false)
                // Each refetch turns loading on again and back off in its own callback.
                getOrderDetails(orderID)
                getAllOrders()
            }
        })
    }

    /**
     * Same flow as hideOrder, differing only in the repository call.
     */
    fun cancelOrder(orderID: Int) {
        setIsLoading(true)
        repository.cancelOrder(orderID, object : ResponseObserver<DataMessage> {
            override fun onResponse(isSuccess: Boolean, responseBody: ApiResponse<DataMessage>?) {
                if (isSuccess) {
                    toastMessage.value = responseBody?.response?.success
                } else {
                    toastMessage.value = responseBody?.errors
                }
                setIsLoading(false)
                getOrderDetails(orderID)
                getAllOrders()
            }
        })
    }
}
