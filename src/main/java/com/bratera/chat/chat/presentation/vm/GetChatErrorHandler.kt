/*
 * Error hook for the chat-loading flow; it reads the throwable's stack trace array and emits no
 * state.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DataState
import com.bratera.chat.chat_list.domain.Chat
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<Chat>>.handleGetChatError(e: Throwable) {
    e.stackTrace
}
