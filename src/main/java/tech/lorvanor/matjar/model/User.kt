package tech.lorvanor.matjar.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as the server returns it. country and city hold the names shown in the
 * profile, and token is the value sent back as the Authorization header.
 */
data class User(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("token") var token: String? = null
)
