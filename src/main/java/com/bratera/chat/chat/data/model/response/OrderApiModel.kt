/*
 * Describes the JSON body of an order list reply as read by Gson: a page of orders with result and
 * total counts, where each order carries its value, payment time, status and items, and each
 * item's product holds photo URLs in original and resized forms.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class OrderApiModel(
    @SerializedName("orders")
    val orders: List<ConsentOrderResponseModel>? = null,

    @SerializedName("result_count")
    val resultCount: Int? = null,

    @SerializedName("total_count")
    val totalCount: Int? = null
) {
    /**
     * One order in the list; exactStatus is the only field here without a default value.
     */
    data class ConsentOrderResponseModel(
        @SerializedName("id")
        val id: Long? = null,

        @SerializedName("hash_id")
        val hashId: String? = null,

        @SerializedName("order_value")
        val orderValue: Long? = null,

        @SerializedName("paid_at")
        val paidAt: Date? = null,

        @SerializedName("items")
        val items: List<Item>? = null,

        @SerializedName("exact_status")
        val exactStatus: ExactStatus,

    ) {
        data class Item(
            @SerializedName("product")
            val product: ProductItem
        )

        data class ExactStatus(
            val id: Int,
            val title: String
        )
    }

    data class ProductItem(
        val id: Long,
        val photos:List<Photos>
    )

    data class Photos(
        @SerializedName("original")
        val original: String? = null,

        @SerializedName("resized")
        val resized: Resized? = null,
    )

    data class Resized(
        val xs:String?=null,
        val sm:String?=null,
        val md:String?=null,
        val lg:String?=null
    )
}
