/*
 * Process-wide bus: publishers emit into one shared flow, and each subscriber receives only its
 * requested event subclass.
 */
package com.bratera.app.common.eventbus

import com.bratera.app.common.eventbus.event.Event
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

object EventBus {
    /**
     * With no replay or buffer, emit suspends until current subscribers take the event, and events
     * published with no subscribers are lost.
     */
    private val _events = MutableSharedFlow<Event>()
    val events = _events.asSharedFlow()

    suspend fun publish(event: Event) {
        _events.emit(event)
    }

    /**
     * Suspends while the caller's coroutine runs; collectLatest cancels an unfinished handler when
     * the next matching event arrives.
     */
    suspend inline fun <reified T : Event> subscribe(noinline onEvent: suspend (T) -> Unit) {
        events.filterIsInstance<T>().collectLatest { event: T ->
            coroutineContext.ensureActive()
            onEvent(event)
        }
    }
}
