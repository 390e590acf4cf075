/*
 * Wraps a list of order item entries, which Gson writes as a JSON array under the key order_items.
 */
package ir.bratera.bratera.order.model

import com.google.gson.annotations.SerializedName

data class SetCancelOrderItemsModel(
    @SerializedName("order_items")
    val orderItems: List<OrderItemsItem>
) {

    /**
     * Each array element holds an item id, a reason id and a description.
     */
    data class OrderItemsItem(

        @SerializedName("item_id")
        val itemId: Int,

        @SerializedName("description")
        val description: String,

        @SerializedName("reason_id")
        val reasonId: Int

    )
}
