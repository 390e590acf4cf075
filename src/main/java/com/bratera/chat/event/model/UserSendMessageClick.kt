/*
 * Describes a send-message click with receiver, source page, message type and reply target; every
 * field is nullable except receiverIsVendor, which defaults to false.
 */
package com.bratera.chat.event.model

data class UserSendMessageClick(
    val receiverId: Int?,
    val receiverIsVendor: Boolean = false,
    val receiverVendorIdentifier: String?,
    val receiver_vendor_id: Int?,
    val comesFromPage: String?,
    val isChatStarter: Boolean?,
    val messageType: String?,
    val replyMessageId: Int?,
)
