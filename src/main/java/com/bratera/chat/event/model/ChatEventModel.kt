/*
 * A sealed hierarchy of immutable data classes, one per chat user action, each naming the receiver
 * through an id, a vendor id, a vendor identifier and a vendor flag, plus action-specific fields.
 * Because the parent is sealed, a `when` over a ChatEventModel can cover every subclass without an
 * else branch.
 */
package com.bratera.chat.event.model

/**
 * Subclasses get structural equals, hashCode and copy from being data classes, so two events with
 * the same field values compare equal.
 */
sealed class ChatEventModel {
    /**
     * receiverIsVendor defaults to false, but parameters after it have no default, so that default
     * applies only when callers pass the later arguments by name.
     */
    data class ChatOpened(
        val receiverId: Long?,
        val receiverIsVendor: Boolean = false,
        val receiverVendorIdentifier: String?,
        val receiverVendorID: Long?,
        val isChatStarter:Boolean?
    ) :
        ChatEventModel()

    /**
     * messageType and replyMessageId are nullable, so a message that is not a reply can still be
     * built.
     */
    data class MessageSent(
        val receiverId: Long?,
        val receiverIsVendor: Boolean = false,
        val receiverVendorIdentifier: String?,
        val receiverVendorID: Long?,
        val isChatStarter:Boolean?,
        val messageType: String?,
        val replyMessageId:Long?
    ) : ChatEventModel()
    data class MessageDeleted(
        val receiverId: Long?,
        val receiverVendorID: Long?,
        val receiverVendorIdentifier: String?,
        val receiverIsVendor: Boolean = false,
        val messageID:Long?,
    ) :ChatEventModel()
    /**
     * replyMessageType is the only non-null parameter here without a default, so every
     * ClickToReply must supply it.
     */
    data class ClickToReply(
        val receiverId: Long? ,
        val receiverVendorID: Long?,
        val receiverVendorIdentifier: String?,
        val receiverIsVendor: Boolean = false,
        val replyMessageType: String,
        val clickedMessageId:Long?
    ):ChatEventModel()
    data class ChatDeleted(
        val receiverId: Long?,
        val receiverVendorID: Long?,
        val receiverVendorIdentifier: String?,
        val receiverIsVendor: Boolean = false,
        val receiverVendorName: String?,
    ) : ChatEventModel()

    data class BlockOrUnblockClick(
        val receiverId: Long?,
        val receiverVendorID: Long?,
        val receiverVendorIdentifier: String?,
        val receiverIsVendor: Boolean = false,
        val receiverVendorName: String?,
    ) : ChatEventModel()

    data class AttachmentOptionClick(
        val receiverId: Long?,
        val receiverVendorID: Long?,
        val receiverVendorIdentifier: String?,
        val receiverIsVendor: Boolean = false,
        val optionType: String?,
    ) : ChatEventModel()
    /**
     * The product fields and vendor name are non-null Strings with defaults, so callers may omit
     * them by name.
     */
    data class ProductPinCanceled(
        val receiverId: Long?,
        val receiverVendorID: Long?,
        val receiverVendorIdentifier: String?,
        val receiverIsVendor: Boolean = false,
        val productId:String="",
        val productName:String="",
        val productPrice:String="",
        val receiverVendorName: String="",


    ) : ChatEventModel()
    data class VoiceIconHold(
        val receiverId: Long?,
        val receiverVendorID: Long?,
        val receiverVendorIdentifier: String?,
        val receiverIsVendor: Boolean = false,
        ) : ChatEventModel()
    data class VoiceDeletedBeforeSend(
        val receiverId: Long?,
        val receiverVendorID: Long?,
        val receiverVendorIdentifier: String?,
        val receiverIsVendor: Boolean = false,


        ) : ChatEventModel()
    /**
     * Carries the same product fields as ProductPinCanceled but no vendor name.
     */
    data class ProductSent(
        val receiverId: Long?,
        val receiverVendorID: Long?,
        val receiverVendorIdentifier: String?,
        val receiverIsVendor: Boolean = false,
        val productId:String="",
        val productName:String="",
        val productPrice:String="",
    ) : ChatEventModel()



}
