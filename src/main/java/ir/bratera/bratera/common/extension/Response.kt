package ir.bratera.bratera.common.extension

import ir.bratera.bratera.data.base.handleExceptions as retryIoThenCatch
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/** Status code of the error response that stands for a request that never got an answer. */
const val NO_RESPONSE_CODE = 599

/**
 * A request that threw (no network, timeout, unreadable body) as an error response with no body,
 * so BaseFetcher.analyzeError reports it with the default message.
 */
fun <T> createErrorResponse(e: Throwable): Response<T> {
    e.printStackTrace()
    return Response.error(NO_RESPONSE_CODE, "".toResponseBody(null))
}

/** Same as ir.bratera.bratera.data.base.handleExceptions: IOExceptions are retried, then caught. */
fun <T> Flow<Response<T>>.handleExceptions(times: Long = 2): Flow<Response<T>> = retryIoThenCatch(times)
