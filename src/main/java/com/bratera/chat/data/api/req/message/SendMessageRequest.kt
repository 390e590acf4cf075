/*
 * Describes an outgoing message: the target chat, a type tag, an optional replied-to message ID
 * and an optional body from a closed set of variants.
 */
package com.bratera.chat.data.api.req.message

import com.bratera.chat.data.model.MessageType

data class SendMessageRequest(
    val chatId: Int,
    val messageType: MessageType,
    val repliedMessageId: Int?,
    val message: MessageBody?
) {


    /**
     * Being sealed, a when over the body can cover Text, Picture, Product and Vendor exhaustively;
     * this class does not check that the variant matches messageType.
     */
    sealed class MessageBody {
        data class Text(val text: String) : MessageBody()

        /**
         * Files are referenced by integer IDs, and the caption may be null.
         */
        data class Picture(val caption: String?, val fileIds: List<Int>) : MessageBody()

        data class Product(val entityId: Int) : MessageBody()

        data class Vendor(val entityId: Int) : MessageBody()
    }
}
