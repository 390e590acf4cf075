/*
 * Gson-mapped response whose nullable boolean result stays null when the JSON omits it.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class DetermineOverdueAgreementResponseModel (
    @SerializedName("result")
    val result: Boolean? = null
)
