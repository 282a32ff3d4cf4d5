/*
 * Shows cart items in a RecyclerView and forwards each row's add, minus and delete taps to the
 * CartView, which is responsible for changing the cart. The adapter only keeps a local copy of the
 * latest list it was given.
 */
package tech.lorvanor.matjar.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.lorvanor.matjar.databinding.ItemCartProductBinding
import tech.lorvanor.matjar.model.CartItem
import tech.lorvanor.matjar.ui.view.cart.CartView

class CartProductsAdapter(private val view: CartView) :
    RecyclerView.Adapter<CartProductsAdapter.ProductViewHolder>() {

    private val items = arrayListOf<CartItem>()

    /**
     * Replaces the whole copy, and a null list leaves it empty; notifyDataSetChanged redraws every
     * row because no diff is computed.
     */
    fun setItems(items: List<CartItem>?) {
        this.items.clear()

        items?.let {
            this.items.addAll(it)
        }

        notifyDataSetChanged()
    }

    inner class ProductViewHolder(var binding: ItemCartProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.card.setPreventCornerOverlap(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            ItemCartProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val cartItem = items[position]
        holder.binding.item = cartItem

        // Listeners are set again on every bind because holders are recycled. Each closure
        // captures the item bound this time, so a tap acts on the row currently shown.
        holder.binding.btnAddQuantity.setOnClickListener {
            view.addItemQuantity(cartItem)
        }

        holder.binding.btnMinusQuantity.setOnClickListener {
            view.minusItemQuantity(cartItem)
        }

        holder.binding.btnDeleteFromCart.setOnClickListener {
            view.deleteItemFromCart(cartItem)
        }
    }

}
