/*
 * Catch handler for the order message flow: it prints the stack trace and emits nothing, so the
 * collector gets no error state.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DataState

import kotlinx.coroutines.flow.FlowCollector

internal class OrderMessageErrorHandler {
    suspend operator fun invoke(
        flowCollector: FlowCollector<DataState<Int>>,
        throwable: Throwable
    ) {
        throwable.printStackTrace()
    }
}
