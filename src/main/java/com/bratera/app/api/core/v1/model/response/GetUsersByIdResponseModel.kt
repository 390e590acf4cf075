/*
 * Gson model for a JSON array of user records, where each user may carry nested avatar,
 * marked-type and vendor objects. Every property is nullable with a null default, so a key missing
 * from the JSON stays null. Because all constructor parameters have defaults, Kotlin also
 * generates a no-argument constructor that Gson can use.
 */
package com.bratera.app.api.core.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * Subclassing ArrayList with a concrete element type keeps Item in the generic superclass, so Gson
 * can map a top-level JSON array straight into this class without a TypeToken.
 */
class GetUsersByIdResponseModel : ArrayList<GetUsersByIdResponseModel.Item>(){
    /**
     * Each SerializedName ties a snake_case JSON key to a camelCase property, so renaming a
     * property does not change the wire format.
     */
    data class Item(
        @SerializedName("avatar")
        val avatar: Avatar? = null,
        @SerializedName("bio")
        val bio: String? = null,
        @SerializedName("hash_id")
        val hashId: String? = null,
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("last_activity")
        val lastActivity: String? = null,
        @SerializedName("marked_type")
        val markedType: MarkedType? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("user_follower_count")
        val userFollowerCount: Int? = null,
        @SerializedName("user_following_count")
        val userFollowingCount: Int? = null,
        @SerializedName("username")
        val username: String? = null,
        @SerializedName("vendor")
        val vendor: Vendor? = null,
    ) {
        /**
         * The four size variants are kept as raw strings, and nothing here checks them.
         */
        data class Avatar(
            @SerializedName("extra_small")
            val extraSmall: String? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("large")
            val large: String? = null,
            @SerializedName("medium")
            val medium: String? = null,
            @SerializedName("small")
            val small: String? = null,
        )
        /**
         * description is Any?, so Gson picks the runtime type from the JSON: strings stay strings,
         * numbers become Double, and objects become maps.
         */
        data class MarkedType(
            @SerializedName("description")
            val description: Any? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("parent_id")
            val parentId: Long? = null,
            @SerializedName("title")
            val title: String? = null,
        )
        /**
         * The activated_at and created_at timestamps stay unparsed strings.
         */
        data class Vendor(
            @SerializedName("activated_at")
            val activatedAt: String? = null,
            @SerializedName("created_at")
            val createdAt: String? = null,
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("free_shipping_to_iran")
            val freeShippingToIran: Long? = null,
            @SerializedName("free_shipping_to_same_city")
            val freeShippingToSameCity: Long? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("identifier")
            val identifier: String? = null,
            @SerializedName("is_active")
            val isActive: Boolean? = null,
            @SerializedName("order_count")
            val orderCount: Int? = null,
            @SerializedName("status")
            val status: Int? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("worth_buy")
            val worthBuy: String? = null,
        )
    }
}
