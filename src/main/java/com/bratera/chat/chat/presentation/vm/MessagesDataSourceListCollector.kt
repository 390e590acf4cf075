/*
 * Forwards every message list from the flow into messagesDataSourceLiveData via postValue; rapid
 * emissions may be coalesced into the newest.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.chat.domain.model.Message

import kotlinx.coroutines.flow.FlowCollector

class MessagesDataSourceListCollector(
    private val viewModel: ChatViewModel
) : FlowCollector<List<Message>> {

    override suspend fun emit(
        value: List<Message>
    ) {
        viewModel.messagesDataSourceLiveData.postValue(value)
    }
}
