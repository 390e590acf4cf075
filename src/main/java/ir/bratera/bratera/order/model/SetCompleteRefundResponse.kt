/*
 * Gson reads the JSON "result" key of the server's reply into this single boolean.
 */
package ir.bratera.bratera.order.model

import com.google.gson.annotations.SerializedName

data class SetCompleteRefundResponse(
    @SerializedName("result")
    val result: Boolean
)
