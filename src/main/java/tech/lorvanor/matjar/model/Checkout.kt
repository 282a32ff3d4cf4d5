package tech.lorvanor.matjar.model

import com.google.gson.annotations.SerializedName

/**
 * The delivery address. clientId is the id of the user it belongs to.
 */
data class Checkout(
    @SerializedName("client_id") var clientId: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("area") var area: String? = null,
    @SerializedName("street") var street: String? = null,
    @SerializedName("build_number") var buildNumber: String? = null
)
