/*
 * Maps a type string to ChatType, falling back to PRIVATE.
 */
package com.bratera.chat.chat_list.domain

enum class ChatType {
    PRIVATE, CHANNEL;

    companion object {
        /**
         * The match is exact and case-sensitive, so "channel" yields PRIVATE.
         */
        fun fromString(type: String) = ChatType.values().find {
            it.name == type
        } ?: PRIVATE
    }
}
