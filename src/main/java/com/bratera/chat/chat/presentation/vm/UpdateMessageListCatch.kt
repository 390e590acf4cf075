/*
 * Handles a failure thrown while updating the message list by printing its stack trace. It emits
 * nothing to the collector, so observers get no error state.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DataState
import com.bratera.chat.chat.domain.usecase.NewGetMessageUseCase
import kotlinx.coroutines.flow.FlowCollector

class UpdateMessageListCatch {

    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend operator fun invoke(
        collector: FlowCollector<DataState<NewGetMessageUseCase.Result>>,
        cause: Throwable
    ) {
        cause.printStackTrace()
    }
}
