/*
 * Use case that exposes a Flow of results for given parameters.
 */
package com.bratera.chat.domain.common

import kotlinx.coroutines.flow.Flow

abstract class FlowUseCase<out Type, in Params> {
    abstract fun observe(params: Params): Flow<Type>
}
