/*
 * Runs run on the IO dispatcher and hands its Either to onResult on the Main dispatcher. Both
 * coroutines are children of the caller's scope.
 */
package com.bratera.chat.base

import com.bratera.chat.domain.common.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The newer screens' use case: like domain.common.UseCase, with this package's Failure.
 */
abstract class UseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Either<Failure, Type>

    fun execute(scope: CoroutineScope, onResult: (Either<Failure, Type>) -> Unit, params: Params) {
        val backgroundJob = scope.async(Dispatchers.IO) { run(params) }
        // onResult runs only after run finishes.
        scope.launch(Dispatchers.Main) { onResult(backgroundJob.await()) }
    }
}
