package tech.lorvanor.matjar.model

import com.google.gson.annotations.SerializedName

/**
 * The data of answers that only confirm an action: success is the text to show.
 */
data class DataMessage(
    @SerializedName("success") var success: String?
)
