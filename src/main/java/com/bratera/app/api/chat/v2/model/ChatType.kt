package com.bratera.app.api.chat.v2.model

/**
 * Chat types supported by the chat system
 */
enum class ChatType {
    /**
     * Gson writes this as its constant name, so renaming it changes the value sent.
     */
    PRIVATE
}
