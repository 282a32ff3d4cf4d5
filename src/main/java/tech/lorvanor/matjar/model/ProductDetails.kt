package tech.lorvanor.matjar.model

import com.google.gson.annotations.SerializedName

/**
 * One product together with the related products shown under it.
 */
data class ProductDetails(
    @SerializedName("product") var product: Product?,
    @SerializedName("products") var products: List<Product>?
)
