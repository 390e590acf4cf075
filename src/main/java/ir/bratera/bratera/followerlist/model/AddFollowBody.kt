/*
 * Gson serializes this request body under the keys hashId, type and unfollow, and Serializable
 * also lets it pass through Java serialization.
 */
package ir.bratera.bratera.followerlist.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddFollowBody(
    @SerializedName("hashId")
    val hashId: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("unfollow")
    val unfollow: Boolean
): Serializable
