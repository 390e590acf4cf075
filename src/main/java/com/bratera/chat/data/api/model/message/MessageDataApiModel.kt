/*
 * Models the payload for each message kind: plain text, a picture with optional caption, a product
 * card or a vendor card.
 */
package com.bratera.chat.data.api.model.message

import com.bratera.chat.di.deserializer.model.FileApiModel as PictureApiModel
import com.bratera.chat.di.deserializer.model.VendorApiModel
import com.google.gson.annotations.SerializedName

sealed class MessageDataApiModel {
    class Text(
        val text: String
    ) : MessageDataApiModel()

    class Picture(
        val caption: String?,
        val picture: PictureApiModel
    ) : MessageDataApiModel()

    /**
     * Prices are whole numbers; primaryPrice and rating may be absent, and the photo, reviewStar
     * and reviewCount keys map to picture, rating and ratingCount.
     */
    class Product(
        val id: Int,
        val name: String,
        val price: Int,
        val primaryPrice: Int?,
        @SerializedName("photo")
        val picture: PictureApiModel,
        val vendor: VendorApiModel,
        @SerializedName("reviewStar")
        val rating: Float?,
        @SerializedName("reviewCount")
        val ratingCount: Int,
    ) : MessageDataApiModel() {
        /**
         * Unlike the other fields, text is mutable and declared in the body, so it can be set
         * after the object is built; it starts as null.
         */
        var text: String? = null
    }

    class Vendor(
        val id: Int,
        val title: String,
        val logo: PictureApiModel,
        val cover: PictureApiModel?
    ) : MessageDataApiModel()
}
