/*
 * Models the payload of a chat message as a closed set of variants. Each variant passes its own
 * fixed MessageType up to the sealed base, so the kind of message can be read from any instance
 * without checking the subclass.
 */
package com.bratera.chat.data.db.entity.message

import com.bratera.chat.chat.domain.model.MessageType

/**
 * messageType is set only through the subclass constructors, so each variant always reports the
 * same MessageType. Because the class is sealed, a when over MessageData can cover every variant
 * without an else branch.
 */
sealed class MessageData(val messageType: MessageType) {

    class Text(
        val text: String,
    ) : MessageData(MessageType.TEXT)

    class Picture(
        val caption: String?,
        val picture: String,
    ) : MessageData(MessageType.PICTURE)

    class Voice(
        val voice: String,
    ) : MessageData(MessageType.VOICE)

    /**
     * Video takes the media before the caption, while Picture takes the caption first, so
     * positional constructor calls must follow each order.
     */
    class Video(
        val video: String,
        val caption: String?
    ) : MessageData(MessageType.VIDEO)

    /**
     * hasVariation defaults to false when omitted, though null can still be passed explicitly; the
     * other nullable fields have no default and must be supplied.
     */
    class Product(
        val id: Long,
        val name: String,
        val price: Long,
        val primaryPrice: Long?,
        val picture: String,
        val hasFreeShipping: Boolean,
        val rating: Float?,
        val ratingCount: Int,
        val text: String?,
        val canAddToCart: Boolean?,
        val inventory: Int?,
        val hasVariation: Boolean? = false,
    ) : MessageData(MessageType.PRODUCT)

    class Vendor(
        val id: Long,
        val title: String,
        val logo: String,
        val cover: String?,
    ) : MessageData(MessageType.VENDOR)

    class Notification(
        val userHashId: String,
        val userName: String,
        val userPicture: String?,
        val productTitle: String,
        val productPrimaryPrice: Long?,
        val productPrice: Long,
        val productPicture: String,
        val productId: Long?
    ) : MessageData(MessageType.NOTIFICATION)

    class OrderProcess(
        val title: String?,
        val link: String?,
        val linkTitle: String?,
        val code: String?,
        val text: String?
    ) : MessageData(MessageType.ORDER_PROCESS)

    /**
     * Longitude comes before latitude, so positional calls must not swap them.
     */
    class Location(
        val longitude : Double,
        val latitude : Double,
    ) : MessageData(MessageType.LOCATION)

    class Story(
        val storyId : Long,
        val text : String?,
        val photo: String?,
        val entityId: Long?,
        val title: String?,
        val vendor: String?
    ) : MessageData(MessageType.STORY)

    class STICKER(
        val stickerId: Long,
        val text : String?,
        val photo: String?,
        val entityId: Long?
    ) : MessageData(MessageType.STICKER)

    class ORDER(
        val orderId: Long?,
        val orderHashId: String,
        val photos : String?,
        val vendorId: Long?,
        val vendorHashId : String?,
        val parcelId: Long?,
        val status: Int?,
    ) : MessageData(MessageType.ORDER)


    /**
     * Keeps a type string while messageType stays MessageType.UNKNOWN.
     */
    class UNKNOWN(
        val type: String,
    ) : MessageData(MessageType.UNKNOWN)

    class REVIEW(
        val photo: String?,
        val entityId: Long?,
        val title: String?,
        val price: Long?,
        val hasReview: Boolean,
        val invoiceItemId: Long?,
        val productId: Long?

    ) : MessageData(MessageType.REVIEW)
}
