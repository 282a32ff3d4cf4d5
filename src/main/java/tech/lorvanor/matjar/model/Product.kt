package tech.lorvanor.matjar.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Price arrives as text, like the other prices here. favorite is 1 when the signed-in user has the
 * product among their favourites.
 */
data class Product(
    @SerializedName("id") var id: Int?,
    @SerializedName("name") var name: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("price") var price: String?,
    @SerializedName("qty") var qty: Int?,
    @SerializedName("image") var image: String?,
    @SerializedName("images") var images: List<Image>?,
    @SerializedName("sub_category_name") var subCategoryName: String?,
    @SerializedName("favorite") var favorite: Int?,
    @SerializedName("favorite_count") var favoriteCount: Int?
) : Serializable
