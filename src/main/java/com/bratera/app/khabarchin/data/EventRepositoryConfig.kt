/*
 * Holds settings that default to oldest-first flushing, 200 pending events and 2 flush attempts.
 */
package com.bratera.app.khabarchin.data

data class EventRepositoryConfig(
    val flushOrder: FlushOrder = FlushOrder.OLDEST_FIRST,
    val maxPendingEvents: Int = 200,
    val maxFlushAttempts: Int = 2
)
