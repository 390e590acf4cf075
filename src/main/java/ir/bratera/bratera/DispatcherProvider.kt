/*
 * Exposes the default, IO and main coroutine dispatchers behind one interface.
 */
package ir.bratera.bratera

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val default: CoroutineDispatcher

    val io: CoroutineDispatcher

    val main: CoroutineDispatcher
}
