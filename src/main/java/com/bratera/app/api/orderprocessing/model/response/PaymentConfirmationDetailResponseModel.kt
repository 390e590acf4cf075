/*
 * Maps the JSON body of a payment confirmation into nested Kotlin data classes read by Gson: one
 * order with amount, credit amount, coupon code and ids, plus a list of items. Each item nests a
 * product with its category and a vendor with its owner and avatar, mirroring the JSON object
 * nesting. Every property is nullable with a null default, so callers must null-check each level
 * before reading deeper values.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * The field target puts each SerializedName on the backing field, which Gson reads by reflection.
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so a key
 * missing from the JSON leaves its property null.
 */
data class PaymentConfirmationDetailResponseModel(

    @field:SerializedName("amount")
    val amount: Long? = null,

    @field:SerializedName("coupon_code")
    val couponCode: String? = null,

    @field:SerializedName("credit_amount")
    val creditAmount: Long? = null,

    @field:SerializedName("id")
    val id: Long? = null,

    @field:SerializedName("items")
    val items: List<ItemsItem>? = null,

    @field:SerializedName("hash_id")
    val hashId: String? = null
) {
    /**
     * One entry of the items array, pairing quantity and price with the product and the vendor
     * selling it. No total is computed here; any sum of price, quantity and delivery cost is left
     * to callers.
     */
    data class ItemsItem(

        @field:SerializedName("product")
        val product: Product? = null,

        @field:SerializedName("quantity")
        val quantity: Int? = null,

        @field:SerializedName("delivery_cost")
        val deliveryCost: Long? = null,

        @field:SerializedName("price")
        val price: Long? = null,

        @field:SerializedName("vendor")
        val vendor: Vendor? = null,

        @field:SerializedName("is_free_shipping")
        val isFreeShipping: Boolean? = null
    ) {
        /**
         * Product inside an item, decoded from the product object; its category arrives as a
         * further nested object.
         */
        data class Product(

            @field:SerializedName("name")
            val name: String? = null,

            @field:SerializedName("id")
            val id: Long? = null,

            @field:SerializedName("category")
            val category: Category? = null
        ) {
            /**
             * Category keeps parent_id as a plain nullable Long, so any parent lookup is left to
             * the caller.
             */
            data class Category(

                @field:SerializedName("id")
                val id: Long? = null,

                @field:SerializedName("title")
                val title: String? = null,

                @field:SerializedName("parent_id")
                val parentId: Long? = null
            )
        }

        /**
         * Vendor of an item, keyed by identifier and id, with owner details in a nested object.
         */
        data class Vendor(

            @field:SerializedName("owner")
            val owner: Owner? = null,

            @field:SerializedName("identifier")
            val identifier: String? = null,

            @field:SerializedName("id")
            val id: Long? = null
        ) {
            /**
             * Owner profile of the vendor, including whether the current user follows them, as
             * sent by the server.
             */
            data class Owner(

                @field:SerializedName("is_followed_by_current_user")
                val isFollowedByCurrentUser: Boolean? = null,

                @field:SerializedName("name")
                val name: String? = null,

                @field:SerializedName("id")
                val id: Long? = null,

                @field:SerializedName("avatar")
                val avatar: Avatar? = null,

                @field:SerializedName("hash_id")
                val hashId: String? = null,

                @field:SerializedName("username")
                val username: String? = null
            ) {
                /**
                 * Avatar holds the original string and a Resized object, each possibly null.
                 */
                data class Avatar(

                    @field:SerializedName("original")
                    val original: String? = null,

                    @field:SerializedName("resized")
                    val resized: Resized? = null,

                    @field:SerializedName("id")
                    val id: Long? = null
                ) {
                    /**
                     * Resized maps the four same-named JSON keys to nullable strings, so any of
                     * them may be absent.
                     */
                    data class Resized(

                        @field:SerializedName("xs")
                        val xs: String? = null,

                        @field:SerializedName("sm")
                        val sm: String? = null,

                        @field:SerializedName("md")
                        val md: String? = null,

                        @field:SerializedName("lg")
                        val lg: String? = null
                    )
                }
            }
        }
    }
}
