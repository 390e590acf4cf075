package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class OrderDetailResponseModel(
    @SerializedName("id")
    private val id: Int?,
    @SerializedName("created_at")
    private val createdAt: String?

) {
    data class Parcel(
        @SerializedName("id")
        private val id: Int?
    ) {

        /**
         * Every parameter defaults to null, so Kotlin emits a no-arg constructor that Gson uses.
         * Keys missing from the JSON then stay null instead of failing.
         */
        data class PostReceipt(
            @SerializedName("attachment")
            val attachment: Attachment? = null,
            @SerializedName("created_at")
            val createdAt: String? = null,
            @SerializedName("editable")
            val editable: Boolean? = null,
            @SerializedName("edited")
            val edited: Boolean? = null,
            @SerializedName("final_post_cost")
            val finalPostCost: Int? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("message")
            val message: String? = null,
            @SerializedName("phone_number")
            val phoneNumber: String? = null,
            @SerializedName("shipping_method")
            val shippingMethod: ShippingMethod? = null,
            @SerializedName("tracking_code")
            val trackingCode: String? = null,
            @SerializedName("tracking_link")
            val trackingLink: String? = null
        ) {
            data class Attachment(
                @SerializedName("original")
                val original: String? = null,
                @SerializedName("resized")
                val resized: Resized? = null,
                @SerializedName("id")
                val id: Int? = null
            ) {
                /**
                 * Any size key may be absent, so callers must handle null.
                 */
                data class Resized(
                    @SerializedName("lg")
                    val lg: String? = null,
                    @SerializedName("md")
                    val md: String? = null,
                    @SerializedName("sm")
                    val sm: String? = null,
                    @SerializedName("xs")
                    val xs: String? = null
                )
            }

            data class ShippingMethod(
                @SerializedName("id")
                val id: Int? = null,
                @SerializedName("title")
                val title: String? = null
            )
        }
    }
}
