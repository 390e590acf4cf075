/*
 * Subclasses implement run, and execute calls it on the IO dispatcher and passes its Either result
 * to onResult on Main.
 */
package com.bratera.chat.domain.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class UseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Either<Failure, Type>

    fun execute(scope: CoroutineScope, onResult: (Either<Failure, Type>) -> Unit, params: Params) {

        val backgroundJob = scope.async(Dispatchers.IO) { run(params) }
        // Awaiting here keeps the Main coroutine suspended until run's result arrives.
        scope.launch(Dispatchers.Main) { onResult(backgroundJob.await()) }
    }
}
