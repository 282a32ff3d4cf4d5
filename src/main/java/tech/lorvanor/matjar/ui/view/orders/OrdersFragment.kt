/*
 * Shows a list of orders, or a no-orders message when there are none, using a view model shared
 * with the host activity. initActions binds the layout, gives the adapter this fragment, and
 * observes the view model's orders, loading flag and message, so each new value redraws the
 * screen. The navigator methods pass an order's id to the view model or to navigation, and do
 * nothing for a null order or id.
 */
package tech.lorvanor.matjar.ui.view.orders

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentRequestsBinding
import tech.lorvanor.matjar.model.Order
import tech.lorvanor.matjar.ui.adapter.OrdersAdapter
import tech.lorvanor.matjar.ui.base.BaseBindingFragment

class OrdersFragment : BaseBindingFragment<FragmentRequestsBinding, OrdersViewModel>(),
    OrdersNavigator {

    /**
     * sharedViewModel scopes the view model to the host activity, so other fragments there get
     * this same instance and its data.
     */
    private val ordersViewModel by sharedViewModel<OrdersViewModel>()
    private lateinit var binding: FragmentRequestsBinding
    private lateinit var adapter: OrdersAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_requests
    }

    override fun getBindingViewModelVariable(): Int {
        return BR.viewModel
    }

    override fun initActions(v: View) {
        super.initActions(v)
        binding = getViewDataBinding()

        ordersViewModel.navigator = this
        binding.recycler.setHasFixedSize(true)
        binding.recycler.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = OrdersAdapter(this)
        binding.recycler.adapter = adapter

        // start observing the orders objects in the view model, when there are changes
        // these codes will be executed...
        ordersViewModel.orders.observe(viewLifecycleOwner, Observer { orders ->
            setOrders(orders)
        })

        ordersViewModel.isLoading().observe(viewLifecycleOwner, Observer { isLoading ->
            setShowingLoading(isLoading)
        })

        ordersViewModel.toastMessage.observe(viewLifecycleOwner, Observer { message ->
            if (!TextUtils.isEmpty(message)) {
                Snackbar.make(binding.root, message!!, Snackbar.LENGTH_LONG).show()
            }
        })
    }

    private fun setOrders(orders: List<Order>?) {
        // A null or empty list hides the recycler behind the no-orders text and leaves the
        // adapter's old items in place; only a non-empty list reaches the adapter.
        if (orders.isNullOrEmpty()) {
            binding.emptyTxt.setText(R.string.msg_no_orders)
            binding.recycler.visibility = View.GONE
            binding.emptyTxt.visibility = View.VISIBLE
        } else {
            adapter.setList(orders)
            binding.emptyTxt.visibility = View.GONE
            binding.recycler.visibility = View.VISIBLE
        }
    }

    override fun deleteOrder(order: Order?) {
        order?.id?.let {
            ordersViewModel.hideOrder(it)
        }
    }

    override fun cancelOrder(order: Order?) {
        order?.id?.let {
            ordersViewModel.cancelOrder(it)
        }
    }

    override fun viewOrderDetails(order: Order?) {
        order?.id?.let {
            // The id travels as the orderID integer argument of the navigation_details action.
            val directions = OrdersFragmentDirections.navigationDetails(it)
            findNavController().navigate(directions)
        }
    }
}
