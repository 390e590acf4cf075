/*
 * Defines message update event types, parsed by exact name match.
 */
package com.bratera.chat.live_data_service.model

enum class MessageUpdateEventType(
    val stringValue: String,
) {
    CHAT_UPDATE("CHAT_UPDATE");

    companion object {
        /**
         * Unmatched input, even lowercase, yields CHAT_UPDATE.
         */
        fun fromString(
            eventType: String,
        ): MessageUpdateEventType = values().find { it.name == eventType } ?: CHAT_UPDATE
    }
}
