/*
 * Delivery states of a message, parsed by exact constant name with SENDING as the fallback.
 */
package com.bratera.chat.chat.domain.model

enum class MessageStatus {
    SENDING,
    FAILED,
    SENT;

    companion object{
        fun fromString(status: String): MessageStatus{
            return  MessageStatus.values().find {
                it.name == status
            } ?: SENDING
        }

    }
}
