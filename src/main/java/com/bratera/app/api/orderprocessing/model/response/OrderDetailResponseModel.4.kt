package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

class OrderDetailResponseModel {
    @SerializedName("id")
    private val id: Int? = null

    @SerializedName("amount")
    private val amount: Int? = null

    @SerializedName("created_at")
    private val createdAt: String? = null

    class Parcel {

        @SerializedName("id")
        private val id: Int? = null

        class Item {

            @SerializedName("id")
            private val id: Int? = null

            @SerializedName("price")
            private val price: Int? = null

            /**
             * Every parameter has a default, so Kotlin generates a no-argument constructor that
             * Gson calls; keys missing from the JSON then keep their null default.
             */
            data class FeedbackStatus(
                @SerializedName("created_at")
                val createdAt: String? = null,
                @SerializedName("description")
                val description: String? = null,
                @SerializedName("id")
                val id: Int? = null,
                @SerializedName("more_data")
                val moreData: MoreData? = null,
                @SerializedName("status")
                val status: Status? = null
            ) {
                data class Status(
                    @SerializedName("id")
                    val id: Int? = null,
                    @SerializedName("title")
                    val title: String? = null
                )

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
            }

            /**
             * Any field here is null when its key is absent or sent as null, so each one needs a
             * null check before use.
             */
            data class Product(
                @SerializedName("category_id")
                val categoryId: Int? = null,
                @SerializedName("id")
                val id: Int? = null,
                @SerializedName("is_saleable")
                val isSaleable: Boolean? = null,
                @SerializedName("photos")
                val photos: List<Photo>? = null,
                @SerializedName("price")
                val price: Int? = null,
                @SerializedName("primary_price")
                val primaryPrice: Int? = null,
                @SerializedName("stock")
                val stock: Int? = null,
                @SerializedName("title")
                val title: String? = null,
                @SerializedName("vendor")
                val vendor: Vendor? = null
            )

        }
    }


}
