/*
 * Pairs wrapped response data with the response's OkHttp headers, which may be null.
 */
package com.bratera.app.common

import okhttp3.Headers

data class ResponseWrapper<D>(
    val dataWrapper: DataWrapper<D>,
    val headers: Headers?,
)
