/*
 * Binds a list of Image models to RecyclerView rows by handing each one to its item layout's data
 * binding. Rows have no click handling and no callbacks to any view.
 */
package tech.lorvanor.matjar.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.lorvanor.matjar.databinding.ItemAdsBinding
import tech.lorvanor.matjar.model.Image

class ImageSliderAdapter() : RecyclerView.Adapter<ImageSliderAdapter.ImageViewHolder>() {

    private val images = arrayListOf<Image>()

    /**
     * A null list is ignored, which keeps the current images on screen and skips the redraw. A
     * non-null list, even an empty one, replaces them.
     */
    fun setImages(images: List<Image>?) {
        images?.let {
            this.images.clear()
            this.images.addAll(it)
            notifyDataSetChanged()
        }
    }

    inner class ImageViewHolder(var binding: ItemAdsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            ItemAdsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.binding.item = images[position]
    }

}
