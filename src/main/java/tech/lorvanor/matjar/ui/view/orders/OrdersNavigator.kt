/*
 * Actions on one order: show its details, delete it, or cancel it.
 */
package tech.lorvanor.matjar.ui.view.orders

import tech.lorvanor.matjar.model.Order

interface OrdersNavigator {
    fun viewOrderDetails(order: Order?)
    fun deleteOrder(order: Order?)
    fun cancelOrder(order: Order?)
}
