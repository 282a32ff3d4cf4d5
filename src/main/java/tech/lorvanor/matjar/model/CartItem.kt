/*
 * Room entity for one cart line. ProductConverter turns the Product column to and from a JSON
 * string with Gson, and null maps to null both ways.
 */
package tech.lorvanor.matjar.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters

import com.google.gson.Gson

/**
 * A row of the local cart: one per product, keyed by its id. The product is stored whole as JSON,
 * so its stock (qty) and price are known without the network.
 */
@Entity(tableName = "cart")
@TypeConverters(CartItem.ProductConverter::class)
data class CartItem(
    @ColumnInfo(name = "product") var product: Product? = null,
    @ColumnInfo(name = "quantity") var quantity: Int = 1,
    @PrimaryKey @ColumnInfo(name = "product_id") var productId: Int = product?.id ?: 0,
    @ColumnInfo(name = "timestamp") var timestamp: Long = System.currentTimeMillis()
) {
    class ProductConverter {
        @TypeConverter
        fun fromProduct(product: Product?): String? = product?.let { Gson().toJson(it) }

        @TypeConverter
        fun toProduct(json: String?): Product? = json?.let { Gson().fromJson(it, Product::class.java) }
    }
}
