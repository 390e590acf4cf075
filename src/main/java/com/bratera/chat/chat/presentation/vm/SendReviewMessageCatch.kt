/*
 * Handles a failure thrown while sending a review message by printing its stack trace and emits
 * nothing further to the collector.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DataState
import kotlinx.coroutines.flow.FlowCollector

class SendReviewMessageCatch {

    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend operator fun invoke(
        collector: FlowCollector<DataState<Int>>,
        cause: Throwable
    ) {
        cause.printStackTrace()
    }
}
