/*
 * Defines the message model for a chat as a closed set of kinds, each built by passing the seven
 * shared values up to one base class. Every subtype forwards id, sender, chatId, date, seen,
 * repliedMessage and the source screen unchanged, then adds fields for its own kind. Code that
 * consumes a message branches on its concrete subtype to reach those extra fields. Review and
 * Order each hold one mutable field, and every other property is read-only.
 */
package com.bratera.chat.chat.domain.model

import com.bratera.chat.user.User
import java.util.Date

/**
 * Being sealed, all subtypes live in this file, so a `when` over Message with one branch per
 * subclass is exhaustive and needs no else. None of the subclasses is a data class or overrides
 * equals, so two messages compare equal only when they are the same instance. Subclasses receive
 * the source screen as a parameter named messageSource, and it is stored here as
 * messageSourceScreen.
 */
sealed class Message(
    val id: Long,
    val sender: User?,
    val chatId: Long,
    val date: Date?,
    val seen: Boolean,
    val repliedMessage: RepliedMessage?,
    val messageSourceScreen: MessageSourceScreen
) {
    /**
     * Text and Unknown are the only subtypes that carry a MessageStatus, and here the text is
     * non-null.
     */
    class Text(
        id: Long,
        sender: User?,
        chatId: Long,
        date: Date?,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: MessageSourceScreen,
        val text: String,
        val messageStatus: MessageStatus
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)

    /**
     * Picture, Voice, Video and Sticker keep their media in a required FileData. The caption may
     * be null.
     */
    class Picture(
        id: Long,
        sender: User?,
        chatId: Long,
        date: Date?,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: MessageSourceScreen,
        val caption: String?,
        val pictureData: FileData
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)

    class Voice(
        id: Long,
        sender: User?,
        chatId: Long,
        date: Date?,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: MessageSourceScreen,
        val voiceData: FileData
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)

    class Video(
        id: Long,
        sender: User?,
        chatId: Long,
        date: Date?,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: MessageSourceScreen,
        val videoData: FileData,
        val caption: String?
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)

    /**
     * Price is required but primaryPrice may be null. hasVariation defaults to false when omitted,
     * yet it still accepts an explicit null, so readers must handle three values. Every other
     * field must be passed.
     */
    class Product(
        id: Long,
        sender: User?,
        chatId: Long,
        date: Date?,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: MessageSourceScreen,
        val productId: Long,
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
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)

    class Vendor(
        id: Long,
        sender: User?,
        chatId: Long,
        date: Date?,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: MessageSourceScreen,
        val vendorId: Long,
        val title: String,
        val logo: String,
        val cover: String?
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)

    /**
     * Combines fields about a user (hash id, name, optional picture) with fields about a product.
     * Product title, price and picture are required, while productId and productPrimaryPrice may
     * be null.
     */
    class Notification(
        id: Long,
        sender: User?,
        chatId: Long,
        date: Date?,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: MessageSourceScreen,
        val userHashId: String,
        val userName: String,
        val userPicture: String?,
        val productTitle: String,
        val productPrimaryPrice: Long?,
        val productPrice: Long,
        val productPicture: String,
        val productId: Long?
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)

    /**
     * Every field specific to this kind is nullable, so an instance can be built with none of them
     * set.
     */
    class OrderProcess(
        id: Long,
        sender: User?,
        chatId: Long,
        date: Date?,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: MessageSourceScreen,
        val title: String?,
        val link: String?,
        val linkTitle: String?,
        val code: String?,
        val text: String?,
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)

    /**
     * Longitude comes before latitude, so a positional call written in latitude, longitude order
     * still compiles but swaps the two coordinates.
     */
    class Location(
        id: Long,
        sender: User?,
        chatId: Long,
        date: Date?,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: MessageSourceScreen,
        val longitude: Double,
        val latitude: Double
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)

    class Story(
        id: Long,
        sender: User?,
        chatId: Long,
        date: Date?,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: MessageSourceScreen,
        val storyId: Long,
        val text: String?,
        val entityId: Long?,
        val photo: String?,
        val title: String?,
        val vendor: String?
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)

    /**
     * Every parameter after seen has a default, including repliedMessage as null, so only the base
     * values are required. hasReview is a var and can be changed after construction, and that
     * change is seen by every holder of the same instance.
     */
    class Review(
        id: Long,
        sender: User?,
        chatId: Long,
        date: Date?,
        seen: Boolean,
        repliedMessage: RepliedMessage? = null,
        messageSource: MessageSourceScreen,
        val entityId: Long? = null,
        var hasReview: Boolean = false,
        val photo: String? = null,
        val price: Long? = null,
        val title: String? = null,
        val invoiceItemId: Long? = null,
        val productId: Long? = null,
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)

    class Sticker(
        id: Long,
        sender: User?,
        chatId: Long,
        date: Date?,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: MessageSourceScreen,
        val text: String?,
        val entityId: Long?,
        val stickerData: FileData
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)

    /**
     * All order identifiers default to null. status is a var and may be reassigned after
     * construction.
     */
    class Order(
        id: Long,
        sender: User?,
        chatId: Long,
        date: Date?,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: MessageSourceScreen,
        val orderId: Long? = null,
        val orderHashId: String? = null,
        val vendorId: Long? = null,
        val parcelId: Long? = null,
        val photos: String? = null,
        var status: Int? = null
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)

    /**
     * Unlike the other subtypes, it carries a raw type string and a required userHashId alongside
     * a nullable text and the same MessageStatus used by Text.
     */
    class Unknown(
        id: Long,
        sender: User?,
        chatId: Long,
        date: Date?,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: MessageSourceScreen,
        val text: String?,
        val messageStatus: MessageStatus,
        val type: String,
        val userHashId: String
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)
}
