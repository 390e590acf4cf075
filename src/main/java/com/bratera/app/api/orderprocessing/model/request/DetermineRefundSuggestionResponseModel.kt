/*
 * Gson model read from a response holding one boolean under the key result.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class DetermineRefundSuggestionResponseModel(
    @SerializedName("result")
    val result: Boolean
)
