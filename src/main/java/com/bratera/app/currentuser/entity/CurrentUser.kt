/*
 * Holds the signed-in user's profile as a tree of nested data classes, read from JSON with Gson
 * through its SerializedName annotation. Nested objects such as avatar, city and vendor are
 * nullable, while financial defaults to an empty Financial, so it is non-null whenever the
 * constructor's defaults are used. The ban flags are read-only vals, unlike the other fields.
 */
package com.bratera.app.currentuser.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills currentUserId from the JSON key "id" or from "currentUserId". This id has no default,
 * so constructing the class directly needs at least that value. Both ban flags default to true, so
 * a user built without them counts as banned.
 */
data class CurrentUser(
        @SerializedName(
                value = "id",
                alternate = ["currentUserId"])
        var currentUserId: Long,
        var name: String = "",
        var username: String = "",
        var hashId: String? = null,
        var avatar: Avatar? = null,
        var mobile: String = "",
        var email: String = "",
        var nationalCode: String = "",
        var bio: String = "",
        var birthday: String = "",
        var createdAt: String = "",
        var gender: Gender? = null,
        var city: City? = null,
        var lastActivity: String = "",
        var markedType: MarkedType? = null,
        var vendor: Vendor? = null,
        var userFollowerCount: Long = 0,
        var userFollowingCount: Long = 0,
        var financial: Financial = Financial(),
        var orderCount: Long = 0,
        val isSocialBanned: Boolean = true,
        val isBusinessBanned: Boolean = true
) {
        data class Avatar(
                var id: Long? = null,
                var extraSmall: String = "",
                var small: String = "",
                var medium: String = "",
                var large: String = ""
        )

        /**
         * A Province holds its sub-provinces in children, so it can form a tree of any depth;
         * children defaults to an empty list, not null.
         */
        data class Province(
                var id: Long? = null,
                var title: String = "",
                var parentId: Long? = null,
                var order: String = "",
                var description: String = "",
                var children: List<Province> = ArrayList(),
                var count: Long? = null
        )

        data class Gender(
                var id: Long? = null,
                var title: String = "",
                var parentId: Long? = null,
                var description: String = ""
        )

        /**
         * Links a city to its containing Province through parent, which may be null.
         */
        data class City(
                var id: Long? = null,
                var title: String = "",
                var parentId: Long? = null,
                var parent: Province? = null
        )

        data class MarkedType(
                var id: Long? = null,
                var title: String = "",
                var parentId: Long? = null,
                var order: String = "",
                var createdBy: Long? = null,
                var info: String = "",
                var description: String = ""
        )

        /**
         * Vendor.orderCount is a separate field from CurrentUser.orderCount.
         */
        data class Vendor(
                var id: Long? = null,
                var title: String = "",
                var description: String = "",
                var createdAt: String = "",
                var worthBuy: String = "",
                var freeShippingToSameCity: String = "",
                var freeShippingToIran: String = "",
                var activatedAt: String = "",
                var orderCount: Long = 0,
                var isActive: Boolean = false,
                var identifier: String? = null

        )

        /**
         * Every field is a nullable string defaulting to null, so an empty Financial has no credit
         * or bank details.
         */
        data class Financial(
                var creditAmount: String? = null,

                var creditCardOwner: String? = null,

                var creditCardNumber: String? = null,

                var shebaNumber: String? = null,

                var shebaOwner: String? = null
        )
}
