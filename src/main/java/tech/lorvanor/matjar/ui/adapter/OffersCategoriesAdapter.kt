/*
 * Builds an append-only list of categories, each paired with its offers, and shows each one with
 * its offer count. A tap on a card passes that category's offers to OffersView.
 */
package tech.lorvanor.matjar.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.lorvanor.matjar.databinding.ItemOfferBinding
import tech.lorvanor.matjar.model.Category
import tech.lorvanor.matjar.model.Offer
import tech.lorvanor.matjar.ui.view.offers.OffersView

class OffersCategoriesAdapter(private val view: OffersView) :
    RecyclerView.Adapter<OffersCategoriesAdapter.CategoryViewHolder>() {

    private val list = arrayListOf<Pair<Category, List<Offer>>>()

    /**
     * A null category is dropped. Otherwise the pair goes at the end and only that new position is
     * announced, so three calls produce rows 0, 1 and 2 without redrawing earlier ones.
     */
    fun addCategory(category: Category?, offers: List<Offer>) {
        category?.let {
            list.add(it to offers)
            notifyItemInserted(list.size - 1)
        }
    }

    inner class CategoryViewHolder(var binding: ItemOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.card.setPreventCornerOverlap(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            ItemOfferBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = list[position].first
        val offers = list[position].second

        holder.binding.category = category
        // Shows the size of the paired list, so a category with 4 offers shows "4".
        holder.binding.offersCount.text = offers.size.toString()

        holder.binding.card.setOnClickListener {
            view.navigateToDetails(it, offers)
        }
    }
}
