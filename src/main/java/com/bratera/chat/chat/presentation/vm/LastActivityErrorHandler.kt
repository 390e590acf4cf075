/*
 * Catch handler for the last activity flow: it takes the collector and the throwable but emits
 * nothing.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DataState

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

internal class LastActivityErrorHandler {
    suspend operator fun invoke(
        flowCollector: FlowCollector<DataState<Date>>,
        throwable: Throwable
    ) {
    }
}
