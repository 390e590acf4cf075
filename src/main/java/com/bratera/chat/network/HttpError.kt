/*
 * Wraps an Error object found under the top-level JSON "error" key.
 */
package com.bratera.chat.network

import com.google.gson.annotations.SerializedName

data class HttpError(
    @SerializedName("error")
    val error: Error,
)
