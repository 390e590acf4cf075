/*
 * Gson request body that lists product id and order pairs under the JSON key products, with both
 * fields non-null.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class ProductBatchUpdateOrderRequestModel(
    @SerializedName("products") val productOrders: List<ProductOrder>,
) {
    data class ProductOrder(
        @SerializedName("id") val id: Long,
        @SerializedName("order") val order: Int,
    )
}
