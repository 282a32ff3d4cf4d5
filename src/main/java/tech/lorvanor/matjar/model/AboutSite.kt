/*
 * Holds the site-wide settings record that Gson builds from JSON, mapping snake_case keys such as
 * about_ar or delivery_price onto camelCase properties; every field is nullable, so a key missing
 * from the JSON leaves its property null.
 */
package tech.lorvanor.matjar.model

import com.google.gson.annotations.SerializedName

/**
 * deliveryPrice is typed as a String, so callers must parse it before doing arithmetic.
 */
data class AboutSite(
    @SerializedName("id") var id: Int?,
    @SerializedName("fb") var fb: String?,
    @SerializedName("tw") var tw: String?,
    @SerializedName("whatsapp") var whatsapp: String?,
    @SerializedName("logo") var logo: String?,
    @SerializedName("email") var email: String?,
    @SerializedName("phone") var phone: String?,
    @SerializedName("about_ar") var aboutAr: String?,
    @SerializedName("about_en") var aboutEn: String?,
    @SerializedName("terms_ar") var termsAr: String?,
    @SerializedName("terms_en") var termsEn: String?,
    @SerializedName("delivery_price") var deliveryPrice: String?,
    @SerializedName("created_at") var createdAt: String?,
    @SerializedName("updated_at") var updatedAt: String?

)
