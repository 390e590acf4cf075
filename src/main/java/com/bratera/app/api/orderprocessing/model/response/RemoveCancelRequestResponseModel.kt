/*
 * Gson fills result from the JSON "result" key, leaving null when absent.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class RemoveCancelRequestResponseModel(
    @SerializedName("result")
    val result: Boolean? = null)
