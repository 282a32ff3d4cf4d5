/*
 * Shows NotificationResponse rows, adds spacer views above the first row and below the last one,
 * and passes delete taps to the NotificationsView, which may be null.
 */
package tech.lorvanor.matjar.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.lorvanor.matjar.databinding.ItemNotificationBinding
import tech.lorvanor.matjar.model.NotificationResponse
import tech.lorvanor.matjar.ui.view.notifications.NotificationsView

class NotificationsAdapter(private val view: NotificationsView?) :
    RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>() {

    private val list = arrayListOf<NotificationResponse>()

    /**
     * Clears and then refills the list; null leaves it empty. The full redraw also refreshes the
     * spacers, whose visibility depends on a row's position.
     */
    fun setList(list: List<NotificationResponse>?) {
        this.list.clear()

        list?.let {
            this.list.addAll(it)
        }

        notifyDataSetChanged()
    }

    inner class NotificationViewHolder(var binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.card.setPreventCornerOverlap(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder(
            ItemNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.binding.notification = list[position]

        // Both branches are needed because recycled holders keep their old visibility. With 3
        // rows, only position 0 shows the top space and only position 2 shows the bottom one; a
        // single row shows both.
        holder.binding.spaceTop.visibility = if (position == 0) View.VISIBLE else View.GONE

        holder.binding.spaceBottom.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE

        holder.binding.btnDelete.setOnClickListener {
            view?.deleteNotification(list[position])
        }
    }

}
