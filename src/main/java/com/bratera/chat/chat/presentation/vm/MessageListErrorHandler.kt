package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DomainData
import com.bratera.chat.chat.domain.model.Message

import kotlinx.coroutines.flow.FlowCollector

internal class MessageListErrorHandler {
    suspend operator fun invoke(
        flowCollector: FlowCollector<DomainData<List<Message>>>,
        throwable: Throwable
    ) {
        // Only logs the trace; no state is emitted or updated.
        throwable.printStackTrace()
    }
}
