/*
 * Holds one page of a reviews response as Gson decodes it: paging values, a list of products and a
 * list of reviews. Every field is nullable, so a key missing from the JSON leaves null and callers
 * must check before use.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys, not the Kotlin property names, must match the server JSON, so renaming
 * a property keeps decoding working but changing a key does not.
 */
data class ReviewsApiModel(

    @SerializedName("has_next")
    val hasNext: Boolean?,

    @SerializedName("limit")
    val limit: Int?,

    @SerializedName("offset")
    val offset: Int?,

    @SerializedName("products")
    val products: List<Product>?,

    @SerializedName("result_count")
    val resultCount: Int?,

    @SerializedName("reviews")
    val reviews: List<Review>?,

    @SerializedName("total_count")
    val totalCount: Int?
) {
    data class Product(
        @SerializedName("created_at")
        val createdAt: String?,

        @SerializedName("id")
        val id: Long?,

        @SerializedName("invoice_id")
        val invoiceId: Long?,

        @SerializedName("item_id")
        val itemId: Long?,

        @SerializedName("photo")
        val photo: Photo?,

        @SerializedName("price")
        val price: Int?,

        @SerializedName("title")
        val title: String?
    ) {
        /**
         * Maps the four uppercase size keys, each possibly null on its own.
         */
        data class Photo(

            @SerializedName("EXTRA_SMALL")
            val eXTRASMALL: String?,

            @SerializedName("LARGE")
            val lARGE: String?,

            @SerializedName("MEDIUM")
            val mEDIUM: String?,

            @SerializedName("SMALL")
            val sMALL: String?
        )
    }

    /**
     * Carries only the invoice item id from each review entry.
     */
    data class Review(
        @SerializedName("invoice_item_id")
        val invoiceItemId: Long?
    )
}
