/*
 * Domain contract for queueing an event, sending pending events and clearing them, each result
 * wrapped in DataWrapper.
 */
package com.bratera.app.khabarchin.domain

import com.bratera.app.common.DataWrapper
import com.bratera.app.shared.model.Event

interface EventRepository {
    suspend fun addEvent(event: Event): DataWrapper<Unit>

    suspend fun flushPendingEvent(): DataWrapper<Boolean>

    suspend fun clearPendingEvents(): DataWrapper<Int>
}
