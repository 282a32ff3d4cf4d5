/*
 * Displays Offer rows by binding each Offer to its item layout. The adapter holds no view
 * callback, so its rows do nothing when tapped.
 */
package tech.lorvanor.matjar.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.lorvanor.matjar.databinding.ItemOfferProductBinding
import tech.lorvanor.matjar.model.Offer

class OfferProductsAdapter() :
    RecyclerView.Adapter<OfferProductsAdapter.ProductViewHolder>() {

    private val list = arrayListOf<Offer>()

    /**
     * Replaces the held list and redraws every row; a null list leaves it empty.
     */
    fun setList(list: List<Offer>?) {
        this.list.clear()

        list?.let {
            this.list.addAll(it)
        }

        notifyDataSetChanged()
    }

    inner class ProductViewHolder(var binding: ItemOfferProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * With this off, CardView adds no inner padding to keep content clear of its rounded
         * corners.
         */
        init {
            binding.card.setPreventCornerOverlap(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            ItemOfferProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.binding.offer = list[position]
    }

}
