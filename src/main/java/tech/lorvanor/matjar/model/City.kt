/*
 * An id and display name parsed from server JSON; either may be null.
 */
package tech.lorvanor.matjar.model

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("id") var id: Int?,
    @SerializedName("name") var name: String?
)
