/*
 * Builds the reply preview data for a message. It parses the server's message type string,
 * converts stored replied messages to domain objects, and produces the entity saved for a reply,
 * either from a send-message response or from a domain reply. For responses, the parsed type
 * decides which preview text and thumbnail are stored.
 */
package com.bratera.chat.chat.data.mapper

import com.bratera.chat.chat.data.model.response.SendMessagesDataResponseModel
import com.bratera.chat.chat.domain.model.MessageType
import com.bratera.chat.chat.domain.model.RepliedMessage
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity
import com.bratera.chat.data.db.model.RepliedMessageDbModel
import com.bratera.chat.user.UserMapper

class RepliedMessageMapper (
    private val userMapper: UserMapper
) {

    /**
     * Matching is exact and case-sensitive, so null or any other spelling, such as lowercase
     * "text", gives UNKNOWN.
     */
    fun getMessageType(type: String?): MessageType {
        when (type) {
            "TEXT" -> {
                return MessageType.TEXT
            }
            "PICTURE" -> {
                return MessageType.PICTURE
            }
            "VOICE" -> {
                return MessageType.VOICE
            }
            "VIDEO" -> {
                return MessageType.VIDEO
            }
            "PRODUCT" -> {
                return MessageType.PRODUCT
            }
            "VENDOR" -> {
                return MessageType.VENDOR
            }
            "REVIEW" -> {
                return MessageType.REVIEW
            }
            "NOTIFICATION" -> {
                return MessageType.NOTIFICATION
            }
            "ORDER_PROCESS" -> {
                return MessageType.ORDER_PROCESS
            }
        }
        return MessageType.UNKNOWN
    }

    /**
     * A missing inner message gives id -1 and null text and thumbnail, and the sender is converted
     * only when present.
     */
    fun getRepliedMessageDbToDomain(repliedMessage: RepliedMessageDbModel): RepliedMessage {
        return RepliedMessage(
            id = repliedMessage.message?.id ?: -1,
            sender = repliedMessage.sender?.let { userMapper.getUserDbToDomain(it) },
            text = repliedMessage.message?.text,
            thumbnail = repliedMessage.message?.thumbnail
        )
    }

    /**
     * Non-text types get a fixed label, so the preview has text even when the message has none.
     * Picture and voice use their label only when text is null. Video, product, vendor,
     * notification and order process also treat empty text as missing, and the last four append "
     * - " and the text when it exists. Review always uses its label alone, and unknown types store
     * null text and thumbnail.
     */
    fun newGetRepliedMessageApiToDb(it: SendMessagesDataResponseModel): RepliedMessageEntity {
        val messageType = getMessageType(it.messageType)
        var text: String? = null
        var thumbnail: String? = null
        when (messageType) {
            MessageType.TEXT -> {
                text = it.message?.text
            }
            MessageType.PICTURE -> {
                text = it.message?.text ?: "عکس"
                // The first attached file's URL becomes the thumbnail, and a null files list
                // leaves it null.
                thumbnail = it.message?.files?.get(0)?.url
            }
            MessageType.VOICE -> {
                text = it.message?.text ?: "صوت"
            }
            MessageType.VIDEO -> {
                // The label is used when the text is null or an empty string.
                text = if (it.message?.text.isNullOrEmpty()) "ویدیو" else it.message?.text
                thumbnail = it.message?.files?.get(0)?.url
            }
            MessageType.PRODUCT -> {
                text = "محصول" + if (it.message?.text.isNullOrEmpty()) "" else " - ${it.message?.text}"
            }
            MessageType.REVIEW-> {
                text = "تجربه خرید"
            }
            MessageType.VENDOR-> {
                text = "غرفه" + if (it.message?.text.isNullOrEmpty()) "" else " - ${it.message?.text}"
            }
            MessageType.NOTIFICATION-> {
                text = "اعلان" + if (it.message?.text.isNullOrEmpty()) "" else " - ${it.message?.text}"
            }
            MessageType.ORDER_PROCESS-> {
                text = "سفارش" + if (it.message?.text.isNullOrEmpty()) "" else " - ${it.message?.text}"
            }
            else -> {
                text = null
                thumbnail = null
            }
        }

        // The response id must be non-null here, because !! throws otherwise.
        return RepliedMessageEntity(
            id = it.id!!,
            senderId = it.sender.id,
            text = text,
            thumbnail = thumbnail
        )
    }

    /**
     * Copies a domain reply into an entity field by field. A missing sender is stored as senderId
     * -1, the same value the database-to-domain mapping uses for a missing id.
     */
    fun newGetRepliedMessageApiToDb(it: RepliedMessage): RepliedMessageEntity {
        return RepliedMessageEntity(
            id = it.id,
            senderId = it.sender?.id ?: -1,
            text = it.text,
            thumbnail =  it.thumbnail
        )
    }
}
