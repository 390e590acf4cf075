/*
 * Adapts an ApiResponse flow into a Unit flow: each upstream response, success or failure, yields
 * one Unit.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoriesByIdFlow(
    private val upstream: Flow<ApiResponse<*>>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(StoriesByIdCollector(collector))
    }
}
