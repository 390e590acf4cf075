/*
 * Parses a live-chat service name case-insensitively, falling back to Centrifuge for unknown
 * names.
 */
package com.bratera.chat.live_data_service

enum class LiveChatService {
    Centrifuge,
    Pusher;

    companion object {
        fun fromString(
            serviceName: String,
        ): LiveChatService = values().find { it.name.lowercase() == serviceName.lowercase() } ?: Centrifuge
    }
}
