package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

class OrderDetailResponseModel(
    @SerializedName("can_cancel")
    val canCancel: Boolean? = null,
    @SerializedName("cancelable_in_days")
    val cancelableInDays: Int? = null,
    @SerializedName("city")
    val city: City? = null,
    @SerializedName("completed_step")
    val completedStep: Int? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("customer")
    val customer: Customer? = null,
    @SerializedName("delay")
    val delay: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("identifier")
    val identifier: Int? = null,
    @SerializedName("is_paid")
    val isPaid: Boolean? = null,
    @SerializedName("parcels")
    val parcels: List<Parcel>? = null,
    @SerializedName("payment_method_type")
    val paymentMethodType: String? = null,
    @SerializedName("payment_status")
    val paymentStatus: String? = null,
    @SerializedName("payment_status_text")
    val paymentStatusText: String? = null,
    @SerializedName("payment_status_value")
    val paymentStatusValue: Int? = null,
    @SerializedName("recipient")
    val recipient: Recipient? = null,
    @SerializedName("return_status_value")
    val returnStatusValue: Int? = null,
    @SerializedName("reviewed")
    val reviewed: Boolean? = null,
    @SerializedName("state")
    val state: State? = null,
    @SerializedName("status")
    val status: Status? = null,
    @SerializedName("status_value")
    val statusValue: Int? = null,
    @SerializedName("total_price")
    val totalPrice: Int? = null,
) {
    // Here identifier is a String, while the order's own identifier is an Int, so the two cannot
    // be compared without converting one.
    data class Customer(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("identifier")
        val identifier: String? = null
    ) {
    }

    // Items are declared as List<Item?>, so a JSON null inside the array stays as a null element
    // and must be filtered before use.
    data class Parcel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("items")
        val items: List<Item?>? = null,
        @SerializedName("shop_manager_phone")
        val shopManagerPhone: String? = null,
        @SerializedName("status_value")
        val statusValue: Int? = null,
        @SerializedName("vendor")
        val vendor: Vendor? = null,
        @SerializedName("vendor_manager_phone")
        val vendorManagerPhone: String? = null
    ) {
        /**
         * Prices are Int, so a JSON price with a fraction or beyond Int range makes Gson fail the
         * whole parse.
         */
        data class Item(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("price")
            val price: Int? = null,
            @SerializedName("product")
            val product: Product? = null,
            @SerializedName("quantity")
            val quantity: Int? = null,
            @SerializedName("returnable")
            val returnable: Boolean? = null
        ) {
            /**
             * Photos is declared with non-null elements, but Gson does not enforce Kotlin
             * nullability, so a null entry in the array can still get through.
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
            ) {
                data class Photo(
                    @SerializedName("id")
                    val id: Int? = null,
                    @SerializedName("original")
                    val original: String? = null,
                    @SerializedName("resized")
                    val resized: Resized? = null
                ) {
                    /**
                     * Any of these four variants may be absent on its own, so do not assume that
                     * one present key means the others are there.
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

                data class Vendor(
                    @SerializedName("city")
                    val city: City? = null,
                    @SerializedName("id")
                    val id: Int? = null,
                    @SerializedName("identifier")
                    val identifier: String? = null,
                    @SerializedName("logo")
                    val logo: Logo? = null,
                    @SerializedName("owner")
                    val owner: Owner? = null,
                    @SerializedName("title")
                    val title: String? = null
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
                         * Parent refers to itself, so the chain can be as deep as the JSON
                         * nesting. A null parent ends it.
                         */
                        data class Parent(
                            @SerializedName("id")
                            val id: Int? = null,
                            @SerializedName("parent")
                            val parent: Parent? = null,
                            @SerializedName("title")
                            val title: String? = null
                        ) {
                        }
                    }
                }
            }
        }
    }
}
