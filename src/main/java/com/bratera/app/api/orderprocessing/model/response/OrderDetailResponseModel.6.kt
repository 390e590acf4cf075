package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also emits a no-argument constructor; Gson builds the
 * object through it, and any key that is absent or null in the JSON leaves the property null. This
 * is a plain class, so equality is by reference; the nested types are data classes and compare by
 * value.
 */
class OrderDetailResponseModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("hash_id")
    val hashId: String? = null,
    @SerializedName("city")
    val city: City? = null,
) {
    data class Parcel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("hash_id")
        val hashId: String? = null,
        @SerializedName("address")
        val address: Address? = null,
        @SerializedName("items")
        val items: List<Item?>? = null,
        @SerializedName("payable_amount")
        val payableAmount: Int? = null,
        @SerializedName("payable_amount_format")
        val payableAmountFormat: String? = null,
        @SerializedName("status")
        val status: Status? = null,
        @SerializedName("possible_actions")
        val possibleActions: List<PossibleAction?>? = null,
        @SerializedName("media_gallery")
        val mediaGallery: List<MediaGallery?>? = null,
        @SerializedName("shipment_type")
        val shipmentType: ShipmentType? = null,
        @SerializedName("delivery_type")
        val deliveryType: DeliveryType? = null,
    ) {
        data class MediaGallery(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("original")
            val original: String? = null,
            @SerializedName("resized")
            val resized: Resized? = null,
        ) {
            /**
             * Each Resized below is its own nested type with identical keys, so instances are not
             * interchangeable between media, logo and avatar.
             */
            data class Resized(
                @SerializedName("lg")
                val lg: String? = null,
                @SerializedName("md")
                val md: String? = null,
                @SerializedName("sm")
                val sm: String? = null,
                @SerializedName("xs")
                val xs: String? = null,
            )
        }

        data class Item(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("product")
            val product: Product? = null,
            @SerializedName("quantity")
            val quantity: Int? = null,
        ) {
            data class Product(
                @SerializedName("id")
                val id: Int? = null,
                @SerializedName("preview")
                val preview: Preview? = null,
                @SerializedName("price")
                val price: Int? = null,
                @SerializedName("price_current_format")
                val priceCurrentFormat: String? = null,
                @SerializedName("keeping_duration_title")
                val keepingDurationTitle: String? = null,
                @SerializedName("vendor")
                val vendor: Vendor? = null,
                @SerializedName("hash_id")
                val hashId: String? = null,
                @SerializedName("paymentMethod")
                val paymentMethod: PaymentMethod? = null,
            ) {
                data class Vendor(
                    @SerializedName("id")
                    val id: Int? = null,
                    @SerializedName("logo")
                    val logo: Logo? = null,
                    @SerializedName("owner")
                    val owner: Owner? = null,
                    @SerializedName("city")
                    val city: City? = null,
                    @SerializedName("show_bank_account_warning")
                    val showBankAccountWarning: Boolean? = null,
                ) {
                    data class Logo(
                        @SerializedName("id")
                        val id: Int? = null,
                        @SerializedName("original")
                        val original: String? = null,
                        @SerializedName("resized")
                        val resized: Resized? = null,
                    ) {
                        data class Resized(
                            @SerializedName("lg")
                            val lg: String? = null,
                            @SerializedName("md")
                            val md: String? = null,
                            @SerializedName("sm")
                            val sm: String? = null,
                            @SerializedName("xs")
                            val xs: String? = null,
                        )
                    }

                    data class Owner(
                        @SerializedName("city")
                        val city: City? = null,
                        @SerializedName("avatar")
                        val avatar: Avatar? = null,
                        @SerializedName("hash_id")
                        val hashId: String? = null,
                        @SerializedName("id")
                        val id: Int? = null,
                        @SerializedName("name")
                        val name: String? = null,
                    ) {
                        data class Avatar(
                            @SerializedName("id")
                            val id: Int? = null,
                            @SerializedName("original")
                            val original: String? = null,
                            @SerializedName("resized")
                            val resized: Resized? = null,
                        ) {
                            data class Resized(
                                @SerializedName("lg")
                                val lg: String? = null,
                                @SerializedName("md")
                                val md: String? = null,
                                @SerializedName("sm")
                                val sm: String? = null,
                                @SerializedName("xs")
                                val xs: String? = null,
                            )
                        }
                    }
                }
            }
        }
    }

}
