/*
 * Gson serializes this request body as JSON with one "item_id" key.
 */
package ir.bratera.bratera.order.model

import com.google.gson.annotations.SerializedName

data class DetermineCancelRequestModel(
    @SerializedName("item_id")
    val itemId:Int,
)
