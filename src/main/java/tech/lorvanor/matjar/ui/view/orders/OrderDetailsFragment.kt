/*
 * Shows one order's details and lets the user cancel or hide it, driven by an activity-scoped
 * OrdersViewModel. During initActions the fragment sets up the product list and asks the view
 * model for the order whose id comes from the navigation arguments. It then reacts to three
 * LiveData streams: the order itself, the loading flag and a message text. Each order emission
 * rebinds the layout, replaces the product list and, based on the status, picks the label text,
 * its color and what the action button does. Because the view model comes from the activity, other
 * fragments of that activity see the same instance.
 */
package tech.lorvanor.matjar.ui.view.orders

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentOrderDetailsBinding
import tech.lorvanor.matjar.model.Order
import tech.lorvanor.matjar.ui.adapter.OrderProductsAdapter
import tech.lorvanor.matjar.ui.base.BaseBindingFragment

class OrderDetailsFragment : BaseBindingFragment<FragmentOrderDetailsBinding, OrdersViewModel>() {
    override fun getLayoutId() = R.layout.fragment_order_details
    override fun getBindingViewModelVariable() = BR.viewModel
    /**
     * Resolved from the activity's ViewModelStore rather than this fragment's, so the instance and
     * its LiveData outlive this fragment and are shared with any other screen of the activity that
     * requests it.
     */
    private val ordersViewModel by sharedViewModel<OrdersViewModel>(
        from = { activity as ViewModelStoreOwner }
    )
    private val args: OrderDetailsFragmentArgs by navArgs()
    private lateinit var orderProductsAdapter: OrderProductsAdapter
    private lateinit var binding: FragmentOrderDetailsBinding

    override fun initActions(view: View) {
        super.initActions(view)
        // Cached once from the base class so that all observers below write to the same binding.
        binding = viewDataBinding
        orderProductsAdapter = OrderProductsAdapter()
        binding.recycler.setHasFixedSize(true)
        binding.recycler.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recycler.adapter = orderProductsAdapter
        // The request is made before the observers are attached; its results reach the screen only
        // through order, isLoading and toastMessage.
        ordersViewModel.getOrderDetails(args.orderID)
        // Each emission rebuilds the whole view state. A status outside the five handled values
        // leaves the label and button as the previous emission set them.
        ordersViewModel.order.observe(this, Observer { order ->
            binding.order = order
            orderProductsAdapter.setList(order.orderItem)
            when (order.status) {
                Order.DELIVERED -> {
                    binding.orderState.setText(R.string.order_state_delivered)
                    binding.orderState.setTextColor(
                        ContextCompat.getColor(
                            binding.orderState.context,
                            R.color.notification_text_color_success
                        )
                    )
                    binding.btnCancelDelete.setText(R.string.btn_delete_from_order_list)
                    binding.btnCancelDelete.visibility = View.VISIBLE
                    // The listener captures this emission's order, and a null id makes the click
                    // do nothing.
                    binding.btnCancelDelete.setOnClickListener { order.id?.let { ordersViewModel.hideOrder(it) } }
                }
                // ON_GOING and PENDING differ only in label text: they share the same color
                // resource and the same cancel action.
                Order.ON_GOING -> {
                    binding.orderState.setText(R.string.order_state_in_wait)
                    binding.orderState.setTextColor(
                        ContextCompat.getColor(
                            binding.orderState.context,
                            R.color.notification_text_color_delivered
                        )
                    )
                    binding.btnCancelDelete.setText(R.string.btn_cancel_order)
                    binding.btnCancelDelete.visibility = View.VISIBLE
                    binding.btnCancelDelete.setOnClickListener { order.id?.let { ordersViewModel.cancelOrder(it) } }
                }
                Order.PENDING -> {
                    binding.orderState.setText(R.string.order_state_pending)
                    binding.orderState.setTextColor(
                        ContextCompat.getColor(
                            binding.orderState.context,
                            R.color.notification_text_color_delivered
                        )
                    )
                    binding.btnCancelDelete.setText(R.string.btn_cancel_order)
                    binding.btnCancelDelete.visibility = View.VISIBLE
                    binding.btnCancelDelete.setOnClickListener { order.id?.let { ordersViewModel.cancelOrder(it) } }
                }
                Order.CANCELED -> {
                    binding.orderState.setText(R.string.order_state_canceled)
                    binding.orderState.setTextColor(
                        ContextCompat.getColor(
                            binding.orderState.context,
                            R.color.notification_text_color_canceled
                        )
                    )
                    binding.btnCancelDelete.setText(R.string.btn_delete_from_order_list)
                    binding.btnCancelDelete.visibility = View.VISIBLE
                    binding.btnCancelDelete.setOnClickListener { order.id?.let { ordersViewModel.hideOrder(it) } }
                }
                Order.HIDDEN -> {
                    binding.orderState.setText(R.string.order_state_hidden)
                    binding.orderState.setTextColor(
                        ContextCompat.getColor(
                            binding.orderState.context,
                            R.color.notification_text_color_canceled
                        )
                    )
                    // No listener is replaced here; the button is only removed from the layout.
                    binding.btnCancelDelete.visibility = View.GONE
                }
            }
        })
        ordersViewModel.isLoading().observe(this, Observer { setShowingLoading(it) })
        ordersViewModel.toastMessage.observe(this, Observer {
            // isEmpty is true for null as well as for an empty string, so the !! below only ever
            // sees non-null text.
            if (!TextUtils.isEmpty(it)) {
                Snackbar.make(binding.root, it!!, Snackbar.LENGTH_LONG).show()
            }
        })
    }
}
