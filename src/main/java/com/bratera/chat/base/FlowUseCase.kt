/*
 * A use case called like a function that maps Params to a Flow of non-null results.
 */
package com.bratera.chat.base

import kotlinx.coroutines.flow.Flow

abstract class FlowUseCase<out Type, in Params> where Type : Any {
    abstract operator fun invoke(
        params: Params
    ): Flow<Type>
}
