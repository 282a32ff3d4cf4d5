/*
 * Request body with email, code and new password, each written by Gson under its SerializedName
 * key.
 */
package tech.lorvanor.matjar.model.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("password")
    var password: String? = null
)
