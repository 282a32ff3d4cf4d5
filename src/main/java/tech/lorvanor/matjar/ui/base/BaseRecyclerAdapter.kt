/*
 * Generic RecyclerView adapter that keeps its own copy of the items, inflates the one layout a
 * subclass names for every row, and passes a tapped row's item to an optional listener.
 */
package tech.lorvanor.matjar.ui.base

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

abstract class BaseRecyclerAdapter<M, VH : BaseRecyclerAdapter.BaseViewHolder<M>> :
        RecyclerView.Adapter<VH>() {
    var list: ArrayList<M> = ArrayList()
    var listener: OnRecyclerItemClicked<M>? = null

    open class BaseViewHolder<M>(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Clears and refills the list in place, then redraws every row; an empty list leaves no rows.
     */
    open fun setList(newList: List<M>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    open fun setOnRecyclerItemClicked(listener: OnRecyclerItemClicked<M>) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(getItemLayout(), parent, false)
        return BaseViewHolder<M>(itemView) as VH
    }

    abstract fun getItemLayout(): Int

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each bind logs the item as JSON. It then sets a click listener that looks up the item at the
     * position captured here; with no listener set, taps do nothing.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        Log.wtf("test", Gson().toJson(list[position]))
        holder.itemView.setOnClickListener {
            listener?.onClicked(list[position])
        }
    }

    interface OnRecyclerItemClicked<M> {
        fun onClicked(m: M)
    }
}
