package tech.lorvanor.matjar.model.request

import com.google.gson.annotations.SerializedName

/**
 * The contact form; its layout edits message in place.
 */
data class FeedbackRequest(
    @SerializedName("message")
    var message: String? = null
)
