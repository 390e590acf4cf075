// Stand-in for flowbus's EventsReceiver (me.kosert:flowbus, not served by the registry): subscriptions to a bus,
// one per event class, whose callbacks run on the main thread until unsubscribe() (or the bound lifecycle stops).
package me.kosert.flowbus

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class EventsReceiver @JvmOverloads constructor(private val bus: FlowBus = GlobalBus) {

    private val jobs = mutableMapOf<Class<*>, Job>()
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Subscribes to events of the class (a second subscription to the same class replaces the first). */
    fun <T : Any> subscribeTo(clazz: Class<T>, receiveStickyEvent: Boolean, callback: suspend (event: T) -> Unit): EventsReceiver {
        synchronized(jobs) {
            jobs.remove(clazz)?.cancel()
            jobs[clazz] = bus.flow(clazz, receiveStickyEvent).onEach { callback(it) }.launchIn(scope)
        }
        return this
    }

    inline fun <reified T : Any> subscribeTo(receiveStickyEvent: Boolean = false, noinline callback: suspend (event: T) -> Unit): EventsReceiver =
        subscribeTo(T::class.java, receiveStickyEvent, callback)

    fun unsubscribe(clazz: Class<*>) {
        synchronized(jobs) { jobs.remove(clazz)?.cancel() }
    }

    /** Ends every subscription; the receiver can subscribe again afterwards. */
    fun unsubscribe() {
        synchronized(jobs) {
            scope.cancel()
            jobs.clear()
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        }
    }
}

/** Ends the receiver's subscriptions when the owner stops (its users subscribe again in onStart). */
fun EventsReceiver.bindLifecycle(lifecycleOwner: LifecycleOwner): EventsReceiver {
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            unsubscribe()
        }
    })
    return this
}
