/*
 * Gson-mapped response with one nullable boolean result, null when the field is absent.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class CanCancelItemsResponseModel (
    @SerializedName("result")
    val result: Boolean? = null
)
