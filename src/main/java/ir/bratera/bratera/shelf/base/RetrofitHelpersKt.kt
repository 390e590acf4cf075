@file:JvmName("RetrofitHelpersKt")

package ir.bratera.bratera.shelf.base

import ir.bratera.bratera.data.base.handleExceptions as retryIoThenCatch
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * Same as ir.bratera.bratera.data.base.handleExceptions: IOExceptions are retried, then any error
 * becomes an error response.
 */
fun <T> Flow<Response<T>>.handleExceptions(times: Long = 2): Flow<Response<T>> = retryIoThenCatch(times)

/** The same, called with the flow as its argument. */
@JvmName("handleExceptionsOf")
fun <T> handleExceptions(flow: Flow<Response<T>>, times: Long = 2): Flow<Response<T>> = flow.handleExceptions(times)
