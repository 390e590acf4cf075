/*
 * One error entry read from "code", "fields" and "message"; a missing message falls back to a
 * fixed Persian default text.
 */
package com.bratera.chat.network

import com.google.gson.annotations.SerializedName

data class ErrorResponseMessage(
    @SerializedName("code")
    val error_code: Int = 0,
    @SerializedName("fields")
    val fields: List<String> = emptyList(),
    @SerializedName("message")
    val message: String = " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
)
