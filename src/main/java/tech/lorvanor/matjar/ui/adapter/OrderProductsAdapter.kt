/*
 * Lists the products of one order through data binding. setList fills a private list, and each row
 * hands its product to an ItemOrderProductBinding, whose layout decides how the product is shown.
 */
package tech.lorvanor.matjar.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tech.lorvanor.matjar.databinding.ItemOrderProductBinding
import tech.lorvanor.matjar.model.Product

class OrderProductsAdapter: RecyclerView.Adapter<OrderProductsAdapter.ProductViewHolder>() {
    private val list = arrayListOf<Product>()

    /**
     * Clears first, so a null or empty argument empties the list instead of keeping old rows. It
     * then refreshes the whole view.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<Product>?){
        this.list.clear()
        if (!list.isNullOrEmpty()){
            this.list.addAll(list)
        }
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemOrderProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Setting the bound variable is the only per-row work; everything displayed comes from the
        // binding's layout.
        holder.binding.product = list[position]
    }
    inner class ProductViewHolder(var binding: ItemOrderProductBinding): RecyclerView.ViewHolder(binding.root)
}
