/*
 * Lists favourite products, each row with a quantity field that the plus and minus buttons edit in
 * place. Only the add-to-cart and delete taps reach the FavView, which may be null, and then those
 * taps do nothing. The chosen quantity lives only in the row's text field, not in the product
 * list.
 */
package tech.lorvanor.matjar.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.lorvanor.matjar.databinding.ItemFavProductBinding
import tech.lorvanor.matjar.model.Product
import tech.lorvanor.matjar.ui.view.fav.FavView

class FavouritesAdapter(private val view: FavView?) :
    RecyclerView.Adapter<FavouritesAdapter.ProductViewHolder>() {

    private val list = arrayListOf<Product>()

    /**
     * Clears and refills the list; a null list leaves no rows.
     */
    fun setProducts(list: List<Product>?) {
        this.list.clear()

        list?.let {
            this.list.addAll(it)
        }

        notifyDataSetChanged()
    }

    inner class ProductViewHolder(var binding: ItemFavProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.card.setPreventCornerOverlap(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            ItemFavProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.binding.product = list[position]

        holder.binding.btnAddQuantity.setOnClickListener {
            holder.binding.productQuantity.text?.let {
                // Reads the field as an integer on each tap, so a row showing 3 becomes 4.
                val quantity = it.toString().trim().toInt() + 1
                holder.binding.productQuantity.setText(quantity.toString())
            }
        }

        holder.binding.btnMinusQuantity.setOnClickListener {
            holder.binding.productQuantity.text?.let {
                val quantity = it.toString().trim().toInt()
                // The quantity stops at 1, so tapping minus on a row showing 1 leaves it at 1.
                if (quantity > 1) {
                    holder.binding.productQuantity.setText((quantity - 1).toString())
                }
            }
        }

        holder.binding.btnAddToCart.setOnClickListener { v ->
            holder.binding.productQuantity.text?.let {
                val quantity = it.toString().trim().toInt()
                view?.addProductToCart(v, list[position], quantity)
                // After the view receives the current quantity, the field goes back to 1 for the
                // next add.
                holder.binding.productQuantity.setText("1")
            }
        }

        holder.binding.btnDeleteFromFav.setOnClickListener {
            view?.deleteProductFromFavourits(it, list[position])
        }
    }

}
