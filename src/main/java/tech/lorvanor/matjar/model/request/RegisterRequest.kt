/*
 * Holds the sign-up data that ApiService.register sends as its body; Gson writes each property
 * under its annotated key, and every field is nullable with a null default, so callers fill only
 * what they need.
 */
package tech.lorvanor.matjar.model.request

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @SerializedName("name")
    var name : String? = null,
    @SerializedName("email")
    var email : String? = null,
    @SerializedName("phone")
    var phone : String? = null,
    @SerializedName("password")
    var password : String? = null,
    @SerializedName("type")
    var type : String?  = null,
    @SerializedName("provider")
    var provider : String? = null, // twitter, facebook, google
    @SerializedName("provider_id")
    var providerID : String? = null,
    @SerializedName("token")
    var token : String? = null
){
    /**
     * Constant values for the type and provider fields.
     */
    companion object{
        const val socialType = "social"

        const val twitterProvider = "twitter"
        const val facebookProvider = "facebook"
        const val googleProvider = "google"
    }
}
