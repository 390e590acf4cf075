package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DomainData
import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.chat.domain.model.Message

import kotlinx.coroutines.flow.FlowCollector

internal class MessageListErrorHandler {
    suspend operator fun invoke(
        flowCollector: FlowCollector<DomainData<List<Message>>>,
        throwable: Throwable
    ) {
        // Logs the trace and hands the collector a failure, as for a request that got no answer.
        throwable.printStackTrace()
        flowCollector.emit(DomainData.Failure(DomainErrorHolder.ShowMessage()))
    }
}
