package ir.bratera.bratera.view.dashboard.ads.data.base

import ir.bratera.bratera.dashboard.ads.data.base.Response

/** Builds the ads screen's [Response]: one carrying data, or one carrying an error message. */
class ResponseFactory<T> {
    fun createSuccessfulResponse(data: T): Response<T> = Response<T>().also { it.data = data }

    fun createErrorResponse(error: String): Response<T> = Response<T>().also { it.error = error }
}
