/*
 * Gson reads a response's "result" key into this single boolean.
 */
package ir.bratera.bratera.order.model

import com.google.gson.annotations.SerializedName

data class CanCancelItemsResponse(
    @SerializedName("result")
    val result:Boolean
) {
}
