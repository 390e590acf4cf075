/*
 * Same shape as ErrorResponseMessage, but the code is read from "error_code" instead of "code",
 * with identical defaults.
 */
package com.bratera.chat.network

import com.google.gson.annotations.SerializedName

data class OldErrorResponseMessage(
    @SerializedName("error_code")
    val error_code: Int = 0,
    @SerializedName("fields")
    val fields: List<String> = emptyList(),
    @SerializedName("message")
    val message: String = " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
)
