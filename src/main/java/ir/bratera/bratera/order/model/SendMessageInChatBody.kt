/*
 * Bundles a chat id and a MessageBody with source and type strings, which take their defaults when
 * Kotlin callers omit them.
 */
package ir.bratera.bratera.order.model

import com.google.gson.annotations.SerializedName

data class SendMessageInChatBody(
    @SerializedName("chatId")
    val chatId: Int,

    @SerializedName("messageSource")
    val messageSource: String = "ASK_FOR_SUBMITTING_SATISFACTION",

    @SerializedName("messageType")
    val messageType: String = "ORDER_PROCESS",

    @SerializedName("message")
    val message: MessageBody,
)
