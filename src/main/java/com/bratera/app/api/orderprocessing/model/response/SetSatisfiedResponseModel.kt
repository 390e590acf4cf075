/*
 * Gson copies the reply's "result" boolean into result, else null.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class SetSatisfiedResponseModel(
    @SerializedName("result")
    val result: Boolean? = null)
