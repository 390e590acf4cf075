/*
 * Gson maps the server's user JSON onto these properties through SerializedName, so snake_case
 * keys such as hash_id and extra_small become camelCase fields. The nested Avatar carries four
 * size variants of one image, and avatar itself may be null.
 */
package ir.bratera.bratera.user.data.entity

import com.google.gson.annotations.SerializedName

data class UserResponseModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("hash_id")
    val hashId: String,
    @SerializedName("username")
    val username: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("avatar")
    val avatar: Avatar?
) {
    data class Avatar(
        @SerializedName("id")
        val id: Int,
        @SerializedName("extra_small")
        val extraSmall: String,
        @SerializedName("small")
        val small: String,
        @SerializedName("medium")
        val medium: String,
        @SerializedName("large")
        val large: String
    )
}
