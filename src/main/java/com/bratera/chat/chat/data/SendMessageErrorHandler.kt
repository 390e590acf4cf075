/*
 * Holds two send-message error callbacks, a class with an invoke operator and a top-level
 * function; both take a collector and a failure and only print a fixed line.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat_list.data.model.ChatListDataDetail
import kotlinx.coroutines.flow.FlowCollector

class SendMessageErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<DataState<ChatListDataDetail>>,
        e: Throwable
    ) {
        println("xxxxxxxxxxxxxxxxxxxxx")
    }
}

internal suspend fun handleSendMessageError(
        flow: FlowCollector<in DataState<ChatListDataDetail>>,
        e : Throwable)  {
            println("asdas")
        }
