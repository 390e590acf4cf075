/*
 * Receives a collector and a failure from the check flow, and only prints a fixed line; it emits
 * nothing to the collector.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat_list.data.model.ChatListDataDetail
import kotlinx.coroutines.flow.FlowCollector

class NewGetMessageErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<DataState<ChatListDataDetail>>,
        e: Throwable
    ) {
        println("xxxxxxxxxxxxxxxxxxxxx")
    }
}
