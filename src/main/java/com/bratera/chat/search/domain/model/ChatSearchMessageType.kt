/*
 * Lists the message kinds that search can report and maps type strings onto them, falling back to
 * UNKNOWN.
 */
package com.bratera.chat.search.domain.model

enum class ChatSearchMessageType {
    TEXT,
    PICTURE,
    VOICE,
    VIDEO,
    PRODUCT,
    VENDOR,
    NOTIFICATION,
    ORDER_PROCESS,
    LOCATION,
    UNKNOWN;

    companion object {
        /**
         * Compares against the exact constant name, case included, so "text" or an unlisted name
         * returns UNKNOWN.
         */
        fun fromString(type: String): ChatSearchMessageType {
            entries.forEach {
                if (it.name == type) return it
            }
            return UNKNOWN
        }
    }
}
