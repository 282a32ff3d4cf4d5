/*
 * One entry of a product's images; Serializable because Product, which lists them, is
 * Serializable.
 */
package tech.lorvanor.matjar.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Image(
    @SerializedName("id") var id: Int?,
    @SerializedName("image") var image: String?
) : Serializable
