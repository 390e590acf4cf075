/*
 * Gson request body for updating shipping methods, sending one entry per method under snake_case
 * keys.
 */
package ir.bratera.bratera.logistic.shipping_method.data.model

import com.google.gson.annotations.SerializedName

data class PutShippingMethodRequestModel(
    @SerializedName("shipping_methods") val shippingMethods: List<ShippingMethod>
) {
    /**
     * Each entry names a method by id with its customization flag and costs.
     */
    data class ShippingMethod(
        @SerializedName("method_id") val id: Int,
        @SerializedName("is_customized") val isCustomized: Boolean,
        @SerializedName("base_cost") val baseCost: Int,
        @SerializedName("additional_cost") val additionalCost: Int
    )
}
