/*
 * Pairs an item id with a description under the JSON keys item_id and description.
 */
package ir.bratera.bratera.order.model

import com.google.gson.annotations.SerializedName

data class SetCompleteRefundModel(
    @SerializedName("item_id")
    val itemId: Int,

    @SerializedName("description")
    val description: String,
)
