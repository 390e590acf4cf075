/*
 * Gson-mapped response holding a nullable count, which stays null when the JSON omits it.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class GetCurrentUserOrderCountResponse(
    @SerializedName("count") val count: Int? = null
)
