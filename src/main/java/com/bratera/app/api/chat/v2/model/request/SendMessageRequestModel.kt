/*
 * Describes the payload for sending a chat message: the target chat, a message type, an optional
 * replied-to message id and source string, and an optional body chosen from the nested MessageBody
 * variants.
 */
package com.bratera.app.api.chat.v2.model.request

import com.bratera.app.api.chat.v2.model.MessageType
import com.google.gson.annotations.SerializedName

/**
 * Request model for sending a message
 */
data class SendMessageRequestModel(
    @SerializedName("chatId")
    val chatId: Long,
    
    @SerializedName("messageType")
    val messageType: MessageType,
    
    @SerializedName("repliedMessageId")
    val repliedMessageId: Long?,
    
    @SerializedName("messageSource")
    val messageSource: String?,
    
    @SerializedName("message")
    val message: MessageBody?
) {
    /**
     * Sealed so the body is one of the fixed variants below, each serialized with its own field
     * names.
     */
    sealed class MessageBody {
        data class Text(
            @SerializedName("text")
            val text: String
        ) : MessageBody()
        
        /**
         * Caption may be null, while fileIds points to the pictures by id.
         */
        data class Picture(
            @SerializedName("caption")
            val caption: String?,
            
            @SerializedName("fileIds")
            val fileIds: List<Long>
        ) : MessageBody()
        
        /**
         * Product, Vendor and Post bodies carry only the id of the entity they point to.
         */
        data class Product(
            @SerializedName("entityId")
            val entityId: Long
        ) : MessageBody()
        
        data class Vendor(
            @SerializedName("entityId")
            val entityId: Long
        ) : MessageBody()
        
        data class Post(
            @SerializedName("entityId")
            val entityId: Long
        ) : MessageBody()
        
        /**
         * Unlike the other entity bodies, a story body also requires non-null text.
         */
        data class Story(
            @SerializedName("entityId")
            val entityId: Long,
            
            @SerializedName("text")
            val text: String
        ) : MessageBody()
    }
}
