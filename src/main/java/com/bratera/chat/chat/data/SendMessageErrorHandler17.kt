/*
 * Callable like a function with a flow collector and a throwable; each call prints one fixed line
 * to standard output.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat_list.data.model.ChatListDataDetail

import kotlinx.coroutines.flow.FlowCollector

class SendMessageErrorHandler17{
    suspend operator fun invoke(
        collector: FlowCollector<DataState<ChatListDataDetail>>, e: Throwable
    ) {
        println("xxxxxxxxxxxxxxxxxxxxx")
    }
}
