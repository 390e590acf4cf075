/*
 * States a single-chat screen reports while loading the chat and messages, sending, blocking or
 * unblocking, and deleting the chat.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.presentation.common.ViewState

enum class ChatViewState : ViewState {
    FAILED_TO_LOAD_CHAT,
    LOADING_MESSAGES,
    FAILED_TO_LOAD_MESSAGES,
    FETCHED_ALL_MESSAGES,
    SENDING_MESSAGE,
    FAILED_TO_SEND_MESSAGE,
    MESSAGE_SENT,
    USER_BLOCKED,
    USER_UNBLOCKED,
    CHAT_DELETED
}
