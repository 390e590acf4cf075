/*
 * A sealed set of the payload kinds a message can carry: text, media files, stickers, products,
 * vendors, notifications, order steps and locations, so a when over them can cover every case.
 */
package com.bratera.chat.di.deserializer.model

import com.google.gson.annotations.SerializedName

sealed class MessageDataApiModel {
    class Text(val text: String) : MessageDataApiModel()
    class Picture(val caption: String?, val picture: FileApiModel) : MessageDataApiModel()
    class Voice(val voice: FileApiModel) : MessageDataApiModel()
    class Video(val video: FileApiModel) : MessageDataApiModel()
    /**
     * Gson fills picture, rating, ratingCount and canAddToCart from the JSON keys photo,
     * reviewStar, reviewCount and can_add_to_cart; rating may be null, but ratingCount may not.
     */
    class Product(
        val id: Int,
        val name: String,
        val price: Int,
        val primaryPrice: Int?,
        @SerializedName("photo")
        val picture: FileApiModel,
        val vendor: VendorApiModel,
        @SerializedName("reviewStar")
        val rating: Float?,
        @SerializedName("reviewCount")
        val ratingCount: Int,
        @SerializedName("can_add_to_cart")
        val canAddToCart: Boolean,
        ) : MessageDataApiModel() {
        /**
         * Declared outside the constructor and mutable, so it stays null until something assigns
         * it after the object is built.
         */
        var text: String? = null
    }

    class Vendor(
        val id: Int,
        val title: String,
        val logo: FileApiModel,
        val cover: FileApiModel?
    ) : MessageDataApiModel()

    /**
     * Reuses the Product variant directly for the product it refers to.
     */
    class Notification(val user: UserApiModel, val product: Product) : MessageDataApiModel()
    class OrderProcess(
        val title: String,
        val link: String,
        val linkTitle: String,
        val code: String,
        val text: String
    ) : MessageDataApiModel()

    /**
     * The JSON key geo_length fills longitude and geo_width fills latitude.
     */
    class Location(
        @SerializedName(value = "geo_length")
        val longitude: Double,
        @SerializedName(value = "geo_width")
        val latitude: Double
    ) : MessageDataApiModel()

    class Sticker(val picture: FileApiModel) : MessageDataApiModel()
    class Order(val photos: String) : MessageDataApiModel()
}
