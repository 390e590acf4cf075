package com.bratera.app.api.auth.v1.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so callers must tell an absent key from a real
 * value. Its nested types (gender, markedType, city with its province, avatar, vendor) are
 * Serializable too, so a whole profile can be serialized, e.g. put in a bundle.
 */
data class UserProfile(
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    val username: String? = null,
    val mobile: String? = null,
    @SerializedName("national_code")
    val nationalCode: String? = null,
    val birthday: String? = null,
    val bio: String? = null,
    val gender: Gender? = null,
    @SerializedName("user_follower_count")
    val userFollowerCount: Int? = null,
    @SerializedName("user_following_count")
    val userFollowingCount: Int? = null,
    @SerializedName("marked_type")
    val markedType: MarkedType? = null,
    val city: City? = null,
    @SerializedName("hash_id")
    val hashId: String? = null,
    val avatar: Avatar? = null,
    val vendor: Vendor? = null,
    @SerializedName("credit_card_owner")
    val creditCardOwner: String? = null,
    @SerializedName("credit_card_number")
    val creditCardNumber: String? = null,
    @SerializedName("last_activity")
    val lastActivity: String? = null,
    val email: String? = null,
    @SerializedName("user_sheba_number")
    val shebaNumber: String? = null,
    @SerializedName("user_sheba_owner")
    val shebaOwner: String? = null,
) : Serializable
