/*
 * Shows a user's orders as cards and sends taps back to an OrdersNavigator. setList stores the
 * orders in descending createdAt order. onBindViewHolder maps each order's status to a label, a
 * text colour and an action button that either cancels or deletes the order. The navigator may be
 * null, in which case cards and buttons still appear but taps do nothing.
 */
package tech.lorvanor.matjar.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.ItemOrdersBinding
import tech.lorvanor.matjar.model.Order
import tech.lorvanor.matjar.ui.view.orders.OrdersNavigator

/**
 * view is the screen that handles card and button taps, not an Android View.
 */
class OrdersAdapter(private val view: OrdersNavigator?): RecyclerView.Adapter<OrdersAdapter.OrderViewHolder>() {
    private var list = arrayListOf<Order>()

    /**
     * Sorting ascending by createdAt and then reversing puts the largest createdAt first:
     * createdAt values 1, 3, 2 come out as rows 3, 2, 1. A null or empty list clears the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<Order>?){
        this.list.clear()
        if (!list.isNullOrEmpty()){
            this.list.addAll(list.sortedBy { order -> order.createdAt }.asReversed())
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = ItemOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = list[position]
        holder.binding.order = order
        // Only the first row shows the top space and only the last row shows the bottom space, so
        // a single order shows both. Rows in between hide them.
        holder.binding.spaceTop.visibility = if (position == 0) View.VISIBLE else View.GONE
        holder.binding.spaceBottom.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE
        // The listener captures this position's order, so when a recycled holder is rebound, the
        // listener is replaced with one for the new order.
        holder.binding.card.setOnClickListener { view?.viewOrderDetails(order) }
        val context = holder.binding.root.context
        val orderState = holder.binding.orderState
        // Delivered, canceled and hidden orders get the delete icon and deleteOrder. On-going and
        // pending orders get the cancel icon and cancelOrder.
        when(order.status){
            Order.DELIVERED -> {
                orderState.setText(R.string.order_state_delivered)
                orderState.setTextColor(ContextCompat.getColor(context,R.color.notification_text_color_success))
                holder.binding.btnCancelDelete.setImageResource(R.drawable.ic_delete_circle)
                holder.binding.btnCancelDelete.setOnClickListener { view?.deleteOrder(order) }

            }
            Order.ON_GOING -> {
                orderState.setText(R.string.order_state_in_wait)
                orderState.setTextColor(ContextCompat.getColor(context,R.color.notification_text_color_delivered))
                holder.binding.btnCancelDelete.setImageResource(R.drawable.ic_cancel_order)
                holder.binding.btnCancelDelete.setOnClickListener { view?.cancelOrder(order) }
            }
            Order.PENDING -> {
                orderState.setText(R.string.order_state_pending)
                orderState.setTextColor(ContextCompat.getColor(context,R.color.notification_text_color_delivered))
                holder.binding.btnCancelDelete.setImageResource(R.drawable.ic_cancel_order)
                holder.binding.btnCancelDelete.setOnClickListener { view?.cancelOrder(order) }
            }
            Order.CANCELED -> {
                orderState.setText(R.string.order_state_canceled)
                orderState.setTextColor(ContextCompat.getColor(context,R.color.notification_text_color_canceled))
                holder.binding.btnCancelDelete.setImageResource(R.drawable.ic_delete_circle)
                holder.binding.btnCancelDelete.setOnClickListener { view?.deleteOrder(order) }
            }
            Order.HIDDEN -> {
                orderState.setText(R.string.order_state_hidden)
                orderState.setTextColor(ContextCompat.getColor(context,R.color.notification_text_color_canceled))
                holder.binding.btnCancelDelete.setImageResource(R.drawable.ic_delete_circle)
                holder.binding.btnCancelDelete.setOnClickListener { view?.deleteOrder(order) }
            }
        }
    }

    inner class OrderViewHolder(var binding: ItemOrdersBinding): RecyclerView.ViewHolder(binding.root){
        init {
            // Set once when the holder is created rather than on every bind, because it does not
            // depend on the order. It stops CardView from adding inner padding to keep content
            // clear of its rounded corners.
            binding.card.setPreventCornerOverlap(false)
        }
    }


}
