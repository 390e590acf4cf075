package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin emits a no-argument constructor that Gson can call; keys
 * missing from the JSON then stay null rather than failing.
 */
data class OrderDetailResponseModel(
    @SerializedName("id")
    val id: Int? = null
) {
    data class Parcel(
        @SerializedName("id")
        val id: Int? = null
    ) {

        /**
         * Dates stay raw strings exactly as sent; nothing here parses or validates their format.
         */
        data class ParcelData(
            @SerializedName("confirm_date")
            val confirmDate: String? = null,

            @SerializedName("delivery_date")
            val deliveryDate: String? = null,

            @SerializedName("is_confirmed")
            val isConfirmed: Boolean? = null,

            @SerializedName("is_delivered")
            val isDelivered: Boolean? = null,

            @SerializedName("is_posted")
            val isPosted: Boolean? = null,

            @SerializedName("prepare_date")
            val prepareDate: String? = null,

            @SerializedName("send_date")
            val sendDate: String? = null,

            @SerializedName("shipping_cost")
            val shippingCost: Int? = null,


            @SerializedName("shipping_method")
            val shippingMethod: ShippingMethod? = null
        ) {
            data class ShippingMethod(

                @SerializedName("id")
                val id: Int? = null,

                @SerializedName("title")
                val title: String? = null
            )
        }

        /**
         * The status code is kept as a plain nullable Int.
         */
        data class ParcelStatus(
            @SerializedName("message")
            val message: String? = null,

            @SerializedName("status")
            val status: Int? = null
        )
    }
}
