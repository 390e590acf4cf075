/*
 * Supplies the standard kotlinx coroutine dispatchers through DispatcherProvider, each getter
 * returning the matching Dispatchers property on every access.
 */
package ir.bratera.bratera

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DefaultDispatchers : DispatcherProvider {

    override val default: CoroutineDispatcher
        get() = Dispatchers.Default


    override val io: CoroutineDispatcher
        get() = Dispatchers.IO


    override val main: CoroutineDispatcher
        get() = Dispatchers.Main

}
