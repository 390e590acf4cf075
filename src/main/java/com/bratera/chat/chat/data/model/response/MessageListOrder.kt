package com.bratera.chat.chat.data.model.response

/**
 * value is the order query text of the message list request.
 */
enum class MessageListOrder(val value: String) {
    ASC("asc"),
    DESC("desc")
}
