package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin gives the class a no-arg constructor that Gson uses.
 * Keys missing from the JSON then stay null instead of failing, and callers must null-check every
 * field, amounts included.
 */
data class OrderDetailResponseModel(
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("city")
    val city: City? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("credit_amount")
    val creditAmount: Int? = null,
    @SerializedName("hash_id")
    val hashId: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("paid_at")
    val paidAt: String? = null,
    @SerializedName("parcels")
    val parcels: List<Parcel>? = null,
    @SerializedName("recipient_mobile")
    val recipientMobile: String? = null,
    @SerializedName("recipient_name")
    val recipientName: String? = null,
    @SerializedName("recipient_postal_address")
    val recipientPostalAddress: String? = null,
    @SerializedName("recipient_postal_code")
    val recipientPostalCode: String? = null
) {
    data class City(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("parent")
        val parent: Parent? = null,
        @SerializedName("title")
        val title: String? = null
    ) {
        /**
         * Parent contains its own type, so the ancestor chain is as deep as the JSON nests it and
         * ends where "parent" is missing or null.
         */
        data class Parent(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("parent")
            val parent: Parent? = null,
            @SerializedName("title")
            val title: String? = null
        )
    }

    /**
     * A missing total is null, not zero, so sums across parcels must choose how to treat it.
     */
    data class Parcel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("is_warehouse")
        val isWarehouse: Boolean? = null,
        @SerializedName("items")
        val items: List<Item>? = null,
        @SerializedName("parcel_data")
        val parcelData: ParcelData? = null,
        @SerializedName("parcel_status")
        val parcelStatus: ParcelStatus? = null,
        @SerializedName("post_receipt")
        val postReceipt: PostReceipt? = null,
        @SerializedName("total_items_discount")
        val totalItemsDiscount: Int? = null,
        @SerializedName("total_items_price")
        val totalItemsPrice: Int? = null,
        @SerializedName("vendor_id")
        val vendorId: Int? = null
    )
}
