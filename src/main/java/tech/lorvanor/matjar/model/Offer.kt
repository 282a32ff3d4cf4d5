/*
 * Gson-parsed offer with a nullable id and image, and Java Serializable.
 */
package tech.lorvanor.matjar.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Offer(

    @SerializedName("id")
    var id: Int? ,

    @SerializedName("image")
    var image: String?

) : Serializable
