/*
 * Wraps the single boolean read from the JSON key result.
 */
package com.bratera.app.api.auth.v1.model.response

import com.google.gson.annotations.SerializedName

data class ResultResponse(
    @SerializedName("result")
    val result: Boolean
)
