/*
 * Lists products, optionally filtered by a name query, and forwards row taps and add-to-cart taps
 * to the screen that built the adapter. Each secondary constructor sets just one of homeView or
 * productDetailsView, so each tap reaches at most one of them. The no-argument constructor sets
 * neither, and taps then do nothing.
 */
package tech.lorvanor.matjar.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import tech.lorvanor.matjar.databinding.ItemProductBinding
import tech.lorvanor.matjar.model.Product
import tech.lorvanor.matjar.ui.view.home.HomeView
import tech.lorvanor.matjar.ui.view.productDetails.ProductDetailsView

class ProductsAdapter(): RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {
    /**
     * Entries may be null. Null entries are kept when no query is given and are passed to the
     * binding as null.
     */
    private val products = ArrayList<Product?>()
    private var homeView: HomeView? = null
    private var productDetailsView: ProductDetailsView? = null

    constructor(view: HomeView):this(){
        this.homeView = view
    }

    constructor(view: ProductDetailsView): this(){
        this.productDetailsView = view
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setProducts(products: List<Product?>? , query: String?){
        this.products.clear()
        if (products != null){
            if (query.isNullOrEmpty()){
                this.products.addAll(products)
            }else{
                for (product in products){
                    val name = product?.name ?: continue
                    if (name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())))
                        this.products.add(product)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bindTo(products[position])
    }

    inner class ProductViewHolder(var binding: ItemProductBinding): RecyclerView.ViewHolder(binding.root){
        init {
            binding.card.setPreventCornerOverlap(false)
        }
        fun bindTo(product: Product?){
            binding.product = product
            // Both calls use safe access, so only the screen that was set receives the click,
            // together with the tapped view and this row's product.
            binding.root.setOnClickListener {
                this@ProductsAdapter.homeView?.onProductClicked(it,product)
                this@ProductsAdapter.productDetailsView?.onProductClicked(it,product)
            }
            binding.btnAddToCart.setOnClickListener {
                this@ProductsAdapter.homeView?.addProductToCart(it, product)
                this@ProductsAdapter.productDetailsView?.addProductToCart(it, product)
            }
        }
    }
}
