/*
 * Gson fills each nullable field from the matching JSON key, such as category_id, so a
 * notification missing a key parses with that field left null.
 */
package tech.lorvanor.matjar.model

import com.google.gson.annotations.SerializedName

data class NotificationResponse (

    @SerializedName("id")
    var id: Int? ,

    @SerializedName("title")
    var title: String?,

    @SerializedName("message")
    var message: String? ,

    @SerializedName("type")
    var type: String? ,

    @SerializedName("category_id")
    var categoryId: Int?,

    @SerializedName("order_id")
    var orderId: Int?

)
