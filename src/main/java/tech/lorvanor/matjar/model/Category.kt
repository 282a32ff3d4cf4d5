package tech.lorvanor.matjar.model

import com.google.gson.annotations.SerializedName

/**
 * Serves main and sub-categories alike.
 */
data class Category(
    @SerializedName("id") var id: Int?,
    @SerializedName("name") var name: String?,
    @SerializedName("image") var image: String?
)
