package com.bratera.app.api.chat.v2.model

/**
 * Message types supported by the chat system
 */
enum class MessageType {
    /**
     * Gson sends these by constant name, so renaming any constant changes the messageType value.
     */
    TEXT,
    PICTURE,
    VOICE,
    VIDEO,
    PRODUCT,
    VENDOR,
    NOTIFICATION,
    ORDER_PROCESS,
    LOCATION,
    STORY,
    REVIEW,
    STICKER,
    UNKNOWN
}
