package ir.bratera.bratera.common.base

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn

/** The values that are not instances of the given class. */
fun <T : Any> Flow<T>.notOfType(type: KClass<out T>): Flow<T> = filter { !type.isInstance(it) }

/** Shares this flow among the given selectors and merges what they give (one upstream collection for all). */
fun <T, R> Flow<T>.publish(selectors: List<(Flow<T>) -> Flow<R>>): Flow<R> = channelFlow {
    val shared = this@publish.shareIn(this, SharingStarted.Lazily)
    selectors.map { it(shared) }.merge().collect { send(it) }
}
