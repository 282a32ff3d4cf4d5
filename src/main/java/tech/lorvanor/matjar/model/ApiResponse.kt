/*
 * Wraps a server reply in a generic envelope that Gson fills: the payload under the "data" key
 * lands in response, beside a status code, a message, an error string and per-field validation
 * messages; isSuccess reads only the code.
 */
package tech.lorvanor.matjar.model

import com.google.gson.annotations.SerializedName

data class ApiResponse<R>(
    @SerializedName("messages") var messages: Messages? = Messages(),
    @SerializedName("message") var message : String? = "",
    @SerializedName("errors") var errors : String? = "",
    @SerializedName("data") var response: R? = null,
    @SerializedName("code") var code: Int? = 0
){
    /**
     * Only a code of exactly 200 counts as success, so null or any other value, such as 201,
     * yields false.
     */
    val isSuccess: Boolean
        get() = code != null && code == 200

    /**
     * Holds validation messages keyed by the request field that failed, each field carrying a list
     * of texts; fields with no errors stay null.
     */
    data class Messages(
        @SerializedName("name") var name: List<String>? = null,
        @SerializedName("code") var code: List<String>? = null,

        @SerializedName("password") var password: List<String>? = null,
        @SerializedName("email") var email: List<String>? = null,
        @SerializedName("phone") var phone: List<String>? = null,
        @SerializedName("fcm_token") var fcmToken: List<String>? = null,
        @SerializedName("token") var token : List<String>? = null,
        @SerializedName("city") var city: List<String>? = null,
        @SerializedName("area") var area: List<String>? = null,
        @SerializedName("build_number") var buildNumber: List<String>? = null,
        @SerializedName("street") var street: List<String>? = null,
        @SerializedName("image") var image: List<String>? = null,
        @SerializedName("message") var message: List<String>? = null,
        @SerializedName("server") var server: List<String>? = null

    )
}
