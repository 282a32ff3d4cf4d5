/*
 * Gson fills this order from snake_case keys into nullable fields, with the order_item list parsed
 * as Product objects. Java serialization of an order needs Product to be Serializable as well.
 */
package tech.lorvanor.matjar.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Order(
  @SerializedName("id")
  var id:Int?,

  @SerializedName("client_id")
  var clientId:Int?,

  @SerializedName("total_price")
  var totalPrice:String? ,

  @SerializedName("transaction_id")
  var transactionId:Int? ,

  @SerializedName("address")
  var address:String? ,

  @SerializedName("type")
  var type:Int? ,

  @SerializedName("status")
  var status:Int?,

  @SerializedName("reason")
  var reason:String? ,

  @SerializedName("created_at")
  var createdAt:String? ,

  @SerializedName("updated_at")
  var updatedAt:String? ,

  @SerializedName("order_item")
  var orderItem:List<Product>?
) : Serializable {

  /**
   * Five distinct Int codes, 0 to 4. They are plain val rather than const val, so Java code
   * reaches them only through Companion getters.
   */
  companion object{
    val PENDING = 0
    val CANCELED = 1
    val ON_GOING = 2
    val DELIVERED = 3
    val HIDDEN = 4
  }
}
