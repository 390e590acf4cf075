/*
 * Makes a flow of Retrofit responses retry on network errors, then turn any remaining exception
 * into an error response.
 */
@file:JvmName("RetrofitHelpersKt")

package ir.bratera.bratera.data.base

import ir.bratera.bratera.common.extension.createErrorResponse
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retry
import retrofit2.Response

/**
 * Only IOException is retried, at most times extra attempts; other exceptions skip straight to
 * catch.
 */
fun <T> Flow<Response<T>>.handleExceptions(times: Long = 2): Flow<Response<T>> =
    retry(times) { it is IOException }
        .catch { e ->
            val errResponse = createErrorResponse<T>(e)
            // The flow ends after this value instead of throwing.
            emit(errResponse)
        }
