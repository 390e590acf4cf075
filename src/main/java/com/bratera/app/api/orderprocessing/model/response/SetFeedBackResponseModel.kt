/*
 * Gson maps the JSON "result" key onto result, defaulting to null.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class SetFeedBackResponseModel(
    @SerializedName("result")
    val result: Boolean? = null)
