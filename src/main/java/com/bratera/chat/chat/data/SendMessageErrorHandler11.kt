/*
 * Error hook for the chat-detail flow whose body neither emits to the collector nor rethrows the
 * throwable.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat_list.data.model.ChatListDataDetail
import kotlinx.coroutines.flow.FlowCollector

internal class SendMessageErrorHandler11 {
    suspend operator fun invoke(collector: FlowCollector<DataState<ChatListDataDetail>>, e: Throwable){

    }
}
