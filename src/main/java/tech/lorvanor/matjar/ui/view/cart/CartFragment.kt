/*
 * Shows the cart as a vertical list with a summary of item count, products price, delivery charge
 * and total, and lets the user change quantities, delete items or go on to the order address
 * screen. The view model comes from Koin's sharedViewModel, so it is shared with the hosting
 * activity. Each cart emission toggles the empty message, refills the adapter, recomputes the
 * totals and writes the total back to the view model's totalPrice. The adapter gets this fragment
 * as its CartView, so row actions land here and are forwarded to the view model.
 */
package tech.lorvanor.matjar.ui.view.cart

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentCartBinding
import tech.lorvanor.matjar.model.CartItem
import tech.lorvanor.matjar.ui.adapter.CartProductsAdapter
import tech.lorvanor.matjar.ui.base.BaseBindingFragment
import tech.lorvanor.matjar.ui.viewmodel.CartViewModel

class CartFragment : BaseBindingFragment<FragmentCartBinding, CartViewModel>(), CartView {

    private val cartViewModel: CartViewModel by sharedViewModel()
    private lateinit var binding: FragmentCartBinding
    private lateinit var cartProductsAdapter: CartProductsAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_cart
    }

    override fun getBindingViewModelVariable(): Int {
        // data binding variable id of the view model
        return BR.viewModel
    }

    override fun getViewModel(): CartViewModel {
        return cartViewModel
    }

    override fun initActions(view: View) {
        super.initActions(view)
        binding = viewDataBinding
        cartProductsAdapter = CartProductsAdapter(this)

        with(binding.recycler) {
            setHasFixedSize(true)
            val mLayoutManager = LinearLayoutManager(activity)
            mLayoutManager.orientation = RecyclerView.VERTICAL
            layoutManager = mLayoutManager
            itemAnimator = DefaultItemAnimator()
            adapter = cartProductsAdapter
        }
        binding.btnContinue.setOnClickListener {
            val action =
                CartFragmentDirections.navigationOrderAddress()
            it.findNavController().navigate(action)
        }
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // is not stacked again when the view is recreated.
        cartViewModel.fetchCartItems().observe(viewLifecycleOwner, Observer {
            if (it.isNullOrEmpty()) {
                binding.apply {
                    emptyTxt.setText(R.string.msg_no_products_in_cart)
                    emptyTxt.visibility = View.VISIBLE
                    recycler.visibility = View.GONE
                    cartView.visibility = View.GONE
                }
            } else {
                binding.apply {
                    emptyTxt.visibility = View.GONE
                    recycler.visibility = View.VISIBLE
                    cartView.visibility = View.VISIBLE
                }
                cartProductsAdapter.setItems(it)
                var productNum = 0
                var productsPrice = 0.0
                var deliveryCharge: Double
                var totalPrice: Double
                // Items without a product or price still count towards productNum but add nothing
                // to the price; for example, quantities 2 at 10 and 1 at 5 give 3 products and
                // 25.0.
                for (item in it) {
                    productNum += item.quantity
                    item.product?.price?.let { price ->
                        productsPrice += price.toDouble() * item.quantity
                    }
                }
                // Delivery price is read only when the cart emits, so a later change to it shows
                // up only after the next cart update.
                deliveryCharge = cartViewModel.deliveryPrice.value?.toDouble() ?: 0.0
                totalPrice = productsPrice + deliveryCharge
                cartViewModel.totalPrice.value = totalPrice
                binding.productNum.text = getString(R.string.n_products, productNum)
                // Locale.US keeps a dot as the decimal separator, and %.1f rounds to one decimal,
                // so 12.345 prints as 12.3.
                binding.totalProductsPrice.text = String.format(Locale.US, "%.1f %s", productsPrice,getString(R.string.egy_currency))
                binding.deliveryCharge.text = String.format(Locale.US, "%.1f %s", deliveryCharge,getString(R.string.egy_currency))
                binding.total.text = String.format(Locale.US, "%.1f %s", totalPrice,getString(R.string.egy_currency))
            }
        })
    }

    override fun addItemQuantity(item: CartItem) {
        item.quantity += 1
        // Must only run while the fragment is attached, since the context is force-unwrapped.
        cartViewModel.updateItemQuantity(item, context!!)
    }

    override fun minusItemQuantity(item: CartItem) {
        // Quantity never goes below 1 here; removing an item goes through deleteItemFromCart
        // instead.
        if (item.quantity > 1) {
            item.quantity -= 1
            cartViewModel.updateItemQuantity(item, context!!)
        }
    }

    override fun deleteItemFromCart(item: CartItem) {
        // Deletion is skipped until the view model's cartItems holds a value.
        if (cartViewModel.cartItems.value != null)
            cartViewModel.deleteItemsFromCart(item)
    }
}
