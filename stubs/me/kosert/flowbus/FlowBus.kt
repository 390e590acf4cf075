// Stand-in for flowbus (me.kosert:flowbus, not served by the registry): an event bus over coroutine Flows, one
// flow per event class. The last event of each class is retained, so sticky subscribers get it on subscribing.
package me.kosert.flowbus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop
import java.util.concurrent.ConcurrentHashMap

open class FlowBus {

    private val flows = ConcurrentHashMap<Class<*>, MutableSharedFlow<Any>>()

    private fun flowOf(clazz: Class<*>): MutableSharedFlow<Any> =
        flows.getOrPut(clazz) { MutableSharedFlow(replay = 1, extraBufferCapacity = 64) }

    /** Posts the event to every subscriber of its class and keeps it as that class's last event. */
    fun post(event: Any) {
        flowOf(event.javaClass).tryEmit(event)
    }

    /** Events of the class; with [sticky], starting with the last one posted before. */
    fun <T : Any> flow(clazz: Class<T>, sticky: Boolean): Flow<T> {
        val flow = flowOf(clazz)
        @Suppress("UNCHECKED_CAST")
        val events = flow as Flow<T>
        return if (sticky) events else events.drop(flow.replayCache.size)
    }
}

/** The application-wide bus. */
object GlobalBus : FlowBus()
