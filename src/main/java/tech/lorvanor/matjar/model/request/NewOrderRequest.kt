/*
 * Gson writes products as a JSON array of objects keyed product_id and quantity.
 */
package tech.lorvanor.matjar.model.request

import com.google.gson.annotations.SerializedName

/**
 * The products of a new order with their quantities. The server prices them and takes the address
 * from the user's checkout.
 */
data class NewOrderRequest(
    @SerializedName("products")
    var products: List<ProductOrder>
) {
    /**
     * productId is nullable to match Product.id, while quantity is a plain Int and always present.
     */
    data class ProductOrder(
        @SerializedName("product_id")
        var productId: Int?,
        @SerializedName("quantity")
        var quantity: Int
    )
}
