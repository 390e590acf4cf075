/*
 * Gson sets result from the JSON "result" key; without it, null.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class SubmitOrderProblemResponseModel(
    @SerializedName("result")
    val result: Boolean? = null)
