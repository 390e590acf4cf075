/*
 * Gson fills this vendor user from the create response JSON.
 */
package ir.bratera.bratera.data.model.vendor.create

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so absent keys stay null; note username maps to
 * userName, city to cityID and marked_type to markedTypeID.
 */
data class CreateVendorUserResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("username")
    val userName: String? = null,
    @SerializedName("bio")
    val bio: String? = null,
    @SerializedName("user_follower_count")
    val userFollowerCount: Long? = null,
    @SerializedName("user_following_count")
    val userFollowingCount: Long? = null,
    @SerializedName("marked_type")
    val markedTypeID: Long? = null,
    @SerializedName("city")
    val cityID: Long? = null,
    @SerializedName("hash_id")
    val hashID: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
)
