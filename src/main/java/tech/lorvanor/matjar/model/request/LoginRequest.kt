package tech.lorvanor.matjar.model.request

import com.google.gson.annotations.SerializedName

/**
 * An email login sends email and password; a social login sends type "social" with the provider's
 * name, the account id and its token. fcmToken is set just before the request is sent.
 */
data class LoginRequest(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("fcm_token")
    var fcmToken: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("social_type")
    var social_type: String? = null,
    @SerializedName("social_id")
    var social_id: String? = null,
    @SerializedName("social_token")
    var social_token: String? = null
)
