/*
 * Describes the JSON body for a partial user update: id is required, and every other field is
 * nullable with a null default, so callers set only the fields they mean to change.
 */
package com.bratera.app.api.core.v1.model.request

import com.google.gson.annotations.SerializedName

data class UpdateUserRequestModel(
    @SerializedName("id") val id: Long,
    @SerializedName("email") val email: String? = null,
    @SerializedName("avatar") val avatar: Int? = null,
    @SerializedName("bio") val bio: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("user_name") val username: String? = null,
    @SerializedName("gender") val gender: Int? = null,
    @SerializedName("city") val city: Long? = null,
    @SerializedName("national_code") val nationalCode: String? = null,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("instagram_page") val instagramPage: String? = null,
    @SerializedName("geolocation") val geolocation: Geolocation? = null
) {
    /**
     * Nested coordinate pair sent under the "geolocation" key; both values are required whenever
     * the object is present.
     */
    data class Geolocation(
        @SerializedName("lat") val lat: Double,
        @SerializedName("long") val long: Double
    )
}
