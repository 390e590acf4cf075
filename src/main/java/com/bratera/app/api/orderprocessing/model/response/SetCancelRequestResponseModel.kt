/*
 * Gson reads the reply's "result" key into result; missing keys stay null.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class SetCancelRequestResponseModel(
    @SerializedName("result")
    val result: Boolean? = null)
