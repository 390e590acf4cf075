package com.bratera.chat.chat.data

import com.bratera.chat.base.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards one [Unit] per upstream response; the response content is not used.
 */
class StoriesByIdCollector<T>(
    private val collector: FlowCollector<Unit>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws if an upstream value is not an ApiResponse.
        when (value as ApiResponse<*>) {
            is ApiResponse.Failure -> {}
            is ApiResponse.Success -> {}
        }
        // Unit is emitted for Failure and Success alike.
        collector.emit(Unit)
    }
}
