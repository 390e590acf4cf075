package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class OrderDetailResponseModel(
    @SerializedName("id")
    val id: Int? = null,
    
    @SerializedName("invoice_id")
    val invoiceId: Int? = null,
    
    @SerializedName("status")
    val status: Int? = null,
    
    @SerializedName("total_price")
    val totalPRice: Int? = null,
    
    @SerializedName("receipt_status")
    val receiptStatus: ReceiptStatus? = null,
    
    @SerializedName("parcels")
    val parcels: List<Parcel>? = null,
    
    @SerializedName("consignee")
    val consignee: Consignee? = null,
    
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    
    @SerializedName("created_at")
    val createdAt: String? = null
) {
    /**
     * Nested types follow the same null-by-default rule, so an absent "items" list yields null,
     * not an empty list.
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
    ) {
        data class Item(
            @SerializedName("bratera_delivery_discount")
            val brateraDeliveryDiscount: Int? = null,

            @SerializedName("bratera_product_discount")
            val brateraProductDiscount: Int? = null,

            @SerializedName("delivery_cost")
            val deliveryCost: Int? = null,

            @SerializedName("exact_status")
            val exactStatus: ExactStatus? = null,

            @SerializedName("feedback_status")
            val feedbackStatus: FeedbackStatus? = null,

            @SerializedName("id")
            val id: Int? = null,

            @SerializedName("prepration_days")
            val preprationDays: Int? = null,

            @SerializedName("price")
            val price: Int? = null,

            @SerializedName("product")
            val product: Product? = null,

            @SerializedName("product_name")
            val productName: String? = null,

            @SerializedName("public_delivery_discount")
            val publicDeliveryDiscount: Int? = null,

            @SerializedName("quantity")
            val quantity: Int? = null,

            @SerializedName("review")
            val review: Review? = null,

            @SerializedName("total_discount")
            val totalDiscount: Int? = null,

            @SerializedName("variation")
            val variation: Variant? = null,

            @SerializedName("vendor_delivery_discount")
            val vendorDeliveryDiscount: Int? = null,

            @SerializedName("vendor_product_discount")
            val vendorProductDiscount: Int? = null
        )
    }
}
