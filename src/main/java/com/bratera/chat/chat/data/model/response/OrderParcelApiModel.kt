/*
 * Describes a Gson-parsed page of parcels: the top-level object holds the parcel list plus two
 * counts, and each parcel nests its status, its items and, for each item, its photos with a set of
 * resized image strings. Properties without SerializedName are matched to JSON keys by their own
 * names under Gson's default naming.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class OrderParcelApiModel(
    @SerializedName("parcels")
    val parcels: List<Parcel>,
    @SerializedName("result_count")
    val resultCount: Int,
    @SerializedName("total_count")
    val totalCount: Int
) {
    data class Parcel(
        @SerializedName("exact_status")
        val exactStatus: ExactStatus,
        @SerializedName("hash_id")
        val hashId: String,
        @SerializedName("items")
        val items: List<Item>,
        @SerializedName("order_id")
        val orderId: Long,
        @SerializedName("parcel_id")
        val parcelId: Long,
    ) {
        data class ExactStatus(
            val id: Int,
            val title: String
        )

        data class Item(
            @SerializedName("id")
            val id: Int,
            val invoice_id: Int,
            val photos: List<Photo>,
            val price: Int,
            val product_id: Int,
            val quantity: Int,
            val title: String
        ) {
            data class Photo(
                val id: Int,
                val original: String,
                val resized: Resized
            ) {
                data class Resized(
                    val lg: String,
                    val md: String,
                    val sm: String,
                    val xs: String
                )
            }
        }
    }
}
