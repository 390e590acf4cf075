package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this through reflection. Every property is a nullable val that defaults to null, so a
 * key missing from the response stays null rather than becoming 0 or empty.
 */
class OrderDetailResponseModel {
    /**
     * A JSON number outside the Int range makes Gson fail the whole parse. This holds for every
     * Int property here.
     */
    @SerializedName("amount")
    val amount: Int? = null


    @SerializedName("created_at")
    val createdAt: String? = null


    @SerializedName("id")
    val id: Int? = null


    class Target 

    class Parcel {
        @SerializedName("id")
        val id: Int? = null

        class Item {
            @SerializedName("bratera_delivery_discount")
            val brateraDeliveryDiscount: Int? = null

            @SerializedName("bratera_product_discount")
            val brateraProductDiscount: Int? = null

            @SerializedName("delivery_cost")
            val deliveryCost: Int? = null

            @SerializedName("exact_status")
            val exactStatus: ExactStatus? = null

            /**
             * Every parameter has a default, so Kotlin also emits a no-argument constructor that
             * Gson can use.
             */
            data class ExactStatus(

                @SerializedName("created_at")
                val createdAt: String? = null,

                @SerializedName("description")
                val description: String? = null,

                @SerializedName("id")
                val id: Int? = null,

                @SerializedName("more_data")
                val moreData: MoreData? = null,

                @SerializedName("operator")
                val operator: Int? = null,

                @SerializedName("status")
                val status: Status? = null
            ) {
                data class MoreData(

                    @SerializedName("postpone_days")
                    val postponeDays: Int? = null,
                    @SerializedName("amount")
                    val amount: Int? = null,
                    @SerializedName("reject_reason")
                    val rejectReason: Int? = null,
                    @SerializedName("is_accept")
                    val isAccept: Boolean? = null
                )

                data class Status(
                    @SerializedName("id")
                    val id: Int? = null,
                    @SerializedName("title")
                    val title: String? = null
                )
            }

            @SerializedName("feedback_status")
            val feedbackStatus: FeedbackStatus? = null


            @SerializedName("id")
            val id: Int? = null

            /**
             * The serialized key must match the payload spelling exactly. If it differs, the
             * property silently stays null.
             */
            @SerializedName("prepration_days")
            val preprationDays: Int? = null

            @SerializedName("price")
            val price: Int? = null

            @SerializedName("product")
            val product: Product? = null

            @SerializedName("product_name")
            val productName: String? = null

            @SerializedName("public_delivery_discount")
            val publicDeliveryDiscount: Int? = null

            @SerializedName("quantity")
            val quantity: Int? = null

            @SerializedName("review")
            val review: Review? = null

            @SerializedName("total_discount")
            val totalDiscount: Int? = null

            @SerializedName("variation")
            val variation: Variant? = null

            @SerializedName("vendor_delivery_discount")
            val vendorDeliveryDiscount: Int? = null

            @SerializedName("vendor_product_discount")
            val vendorProductDiscount: Int? = null

            /**
             * Nested values print through their own toString. ExactStatus, MoreData and Status are
             * data classes, so their fields are shown as well.
             */
            override fun toString(): String {
                return "Item(brateraDeliveryDiscount=$brateraDeliveryDiscount, brateraProductDiscount=$brateraProductDiscount, deliveryCost=$deliveryCost, exactStatus=$exactStatus, feedbackStatus=$feedbackStatus, id=$id, preprationDays=$preprationDays, price=$price, product=$product, productName=$productName, publicDeliveryDiscount=$publicDeliveryDiscount, quantity=$quantity, review=$review, totalDiscount=$totalDiscount, variation=$variation, vendorDeliveryDiscount=$vendorDeliveryDiscount, vendorProductDiscount=$vendorProductDiscount)"
            }

            /**
             * Folds the seventeen properties in declaration order, multiplying by 31 at each step.
             * A null property adds 0, and Int overflow wraps silently. With every property null
             * the result is 0. With only vendorProductDiscount = 2, the result is 2. Reordering
             * these lines changes every hash.
             */
            override fun hashCode(): Int {
                var result = brateraDeliveryDiscount?.hashCode() ?: 0
                result = 31 * result + (brateraProductDiscount?.hashCode() ?: 0)
                result = 31 * result + (deliveryCost?.hashCode() ?: 0)
                result = 31 * result + (exactStatus?.hashCode() ?: 0)
                result = 31 * result + (feedbackStatus?.hashCode() ?: 0)
                result = 31 * result + (id?.hashCode() ?: 0)
                result = 31 * result + (preprationDays?.hashCode() ?: 0)
                result = 31 * result + (price?.hashCode() ?: 0)
                result = 31 * result + (product?.hashCode() ?: 0)
                result = 31 * result + (productName?.hashCode() ?: 0)
                result = 31 * result + (publicDeliveryDiscount?.hashCode() ?: 0)
                result = 31 * result + (quantity?.hashCode() ?: 0)
                result = 31 * result + (review?.hashCode() ?: 0)
                result = 31 * result + (totalDiscount?.hashCode() ?: 0)
                result = 31 * result + (variation?.hashCode() ?: 0)
                result = 31 * result + (vendorDeliveryDiscount?.hashCode() ?: 0)
                result = 31 * result + (vendorProductDiscount?.hashCode() ?: 0)
                return result
            }

        }

        class Vendor 

    }

    class Status 

}
