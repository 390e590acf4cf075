package ir.bratera.bratera.common.base

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/** The values that are not instances of the given class. */
fun <T : Any> Flow<T>.notOfType(type: KClass<out T>): Flow<T> = filter { !type.isInstance(it) }
