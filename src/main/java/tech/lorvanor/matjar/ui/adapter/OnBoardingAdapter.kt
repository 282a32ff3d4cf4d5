/*
 * Shows onboarding items in a RecyclerView, each row inflated from item_onboarding with an image,
 * a title and a description. Callers pass a whole new list through setList. The adapter copies its
 * entries into its own list, so later changes to the caller's list do not reach the screen until
 * setList runs again.
 */
package tech.lorvanor.matjar.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.model.OnBoardingItem

class OnBoardingAdapter: RecyclerView.Adapter<OnBoardingAdapter.OnBoardingViewHolder>() {
    private var list = arrayListOf<OnBoardingItem>()

    /**
     * Replaces the whole contents and redraws every row, because no per-item change is worked out.
     * An empty list leaves nothing to show.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(newList: List<OnBoardingItem>){
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        holder.bindTo(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding,parent,false)
        return OnBoardingViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class OnBoardingViewHolder(view: View): RecyclerView.ViewHolder(view){
        /**
         * Looks up the three child views on every bind instead of caching them. The layout must
         * contain itemImage, itemTitle and itemDesc, or the lookup returns null and the call
         * fails.
         */
        fun bindTo(item: OnBoardingItem){
            itemView.findViewById<ImageView>(R.id.itemImage).setImageResource(item.image)
            itemView.findViewById<TextView>(R.id.itemTitle).setText(item.title)
            itemView.findViewById<TextView>(R.id.itemDesc).setText(item.description)
        }
    }
}
