/*
 * Gson binds the JSON "result" boolean to result; absent means null.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class SetCancelResponseModel(
    @SerializedName("result")
    val result: Boolean? = null)
