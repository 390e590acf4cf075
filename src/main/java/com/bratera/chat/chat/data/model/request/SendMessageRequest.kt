/*
 * Describes one outgoing chat message: target chat, type, source string, optional replied-to
 * message and temporary id, with a nullable body and attachment, each from a closed set of shapes.
 */
package com.bratera.chat.chat.data.model.request

import com.bratera.chat.chat.domain.model.MessageType

data class SendMessageRequest(
    val chatId: Long,
    val messageType: MessageType,
    val repliedMessageId: Long?,
    val messageSource: String,
    val message: MessageBody?,
    val attachment: Attachment?,
    val tempId: Long?
) {
    /**
     * Files is the only attachment shape, so a when over Attachment needs one branch.
     */
    sealed class Attachment {
        data class Files(val files: List<FileOfAttachment>) : Attachment()
    }

    /**
     * Most bodies reference an entity by id alone; Text, ProductAndText and Maze carry text, and
     * only Maze adds metadata.
     */
    sealed class MessageBody {
        data class Text(val text: String) : MessageBody()
        data class Product(val entityId: Long) : MessageBody()
        data class ProductAndText(val entityId: Long, val text: String) : MessageBody()
        data class Vendor(val entityId: Long) : MessageBody()
        data class Maze(val text: String, val metadata: MetaData) : MessageBody()
        data class Post(val entityId: Long) : MessageBody()
        data class Story(val entityId: Long) : MessageBody()
        data class Review(val entityId: Long) : MessageBody()
        data class Sticker(val entityId: Long) : MessageBody()
        data class Order(val entityId: Long) : MessageBody()
    }
}
