/*
 * Gson reads the signed-in user's reply into this tree: flat profile, card and sheba strings at
 * the top, then nested objects for avatar, gender, city with its province, marked type, vendor and
 * ban state. The top-level id is a non-null Long that defaults to 0, so a reply without an id
 * gives 0, not null. Every other top-level field stays null when its key is absent. Dates such as
 * created_at and birthday stay raw strings and are not parsed here. The two bans are typed Any?,
 * so their inner shape is left untyped.
 */
package com.bratera.app.api.core.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * GET /user: the signed-in user with the nested objects CurrentUserMapper reads. Every field has a
 * default, so Gson gets a no-arg constructor and absent keys keep it.
 */
data class GetCurrentUserResponseModel(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("hash_id")
    val hashId: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("national_code")
    val nationalCode: String? = null,
    @SerializedName("bio")
    val bio: String? = null,
    @SerializedName("birthday")
    val birthday: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("last_activity")
    val lastActivity: String? = null,
    @SerializedName("user_follower_count")
    val userFollowerCount: Long? = null,
    @SerializedName("user_following_count")
    val userFollowingCount: Long? = null,
    @SerializedName("avatar")
    val avatar: Avatar? = null,
    @SerializedName("gender")
    val gender: Gender? = null,
    @SerializedName("city")
    val city: City? = null,
    @SerializedName("marked_type")
    val markedType: MarkedType? = null,
    @SerializedName("vendor")
    val vendor: Vendor? = null,
    @SerializedName("credit_card_number")
    val creditCardNumber: String? = null,
    @SerializedName("credit_card_owner")
    val creditCardOwner: String? = null,
    @SerializedName("sheba_number")
    val shebaNumber: String? = null,
    @SerializedName("sheba_owner")
    val shebaOwner: String? = null,
    @SerializedName("user_ban_state")
    val userBanState: BanUserModel? = null,
) {
    // Holds one image in four sizes, from extra_small to large. Each size string is nullable on
    // its own, so a reader must fall back when a size is absent.
    data class Avatar(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("extra_small")
        val extraSmall: String? = null,
        @SerializedName("small")
        val small: String? = null,
        @SerializedName("medium")
        val medium: String? = null,
        @SerializedName("large")
        val large: String? = null,
    )

    // A lookup entry with an id, a title and a parent_id. Here the parent is only an id, not a
    // nested object.
    data class Gender(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("parent_id")
        val parentId: Long? = null,
        @SerializedName("description")
        val description: String? = null,
    )

    // Unlike Gender, a city carries its parent_id and also the parent as a nested Province, so the
    // province's title can be read from this same reply.
    data class City(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("parent_id")
        val parentId: Long? = null,
        @SerializedName("parent")
        val parent: Province? = null,
    )

    // The type is recursive through children, which is a non-null list that defaults to empty, so
    // a province whose reply has no children key gives an empty list. order arrives as a string,
    // not a number.
    data class Province(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("parent_id")
        val parentId: Long? = null,
        @SerializedName("order")
        val order: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("children")
        val children: List<Province> = emptyList(),
        @SerializedName("count")
        val count: Long? = null,
    )

    // A lookup entry shaped like Gender, plus order, created_by and info. order is a string here
    // as in Province.
    data class MarkedType(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("parent_id")
        val parentId: Long? = null,
        @SerializedName("order")
        val order: String? = null,
        @SerializedName("created_by")
        val createdBy: Long? = null,
        @SerializedName("info")
        val info: String? = null,
        @SerializedName("description")
        val description: String? = null,
    )

    // Unlike the other nested fields, isActive is a non-null Boolean that defaults to false, so a
    // vendor without is_active reads as inactive. worth_buy and both free-shipping values are
    // strings, not booleans.
    data class Vendor(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("identifier")
        val identifier: String? = null,
        @SerializedName("created_at")
        val createdAt: String? = null,
        @SerializedName("activated_at")
        val activatedAt: String? = null,
        @SerializedName("worth_buy")
        val worthBuy: String? = null,
        @SerializedName("free_shipping_to_iran")
        val freeShippingToIran: String? = null,
        @SerializedName("free_shipping_to_same_city")
        val freeShippingToSameCity: String? = null,
        @SerializedName("order_count")
        val orderCount: Long? = null,
        @SerializedName("is_active")
        val isActive: Boolean = false,
    )

    /**
     * Each ban is an object while it stands and null otherwise.
     */
    data class BanUserModel(
        @SerializedName("social_ban")
        val socialBan: Any? = null,
        @SerializedName("business_ban")
        val businessBan: Any? = null,
    )
}
