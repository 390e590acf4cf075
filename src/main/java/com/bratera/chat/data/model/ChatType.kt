/*
 * Maps a chat type name to its constant, falling back to UNKNOWN.
 */
package com.bratera.chat.data.model

enum class ChatType {
    PRIVATE,
    UNKNOWN,
    ;

    companion object {
        fun fromString(type: String) = values().find { it.name == type } ?: UNKNOWN
    }
}
