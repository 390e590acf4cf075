/*
 * Gson model of one shipping method as received, pairing its costs with a nested method id and
 * title.
 */
package ir.bratera.bratera.logistic.shipping_method.data.model

import com.google.gson.annotations.SerializedName

data class ShippingMethodModel(
    @SerializedName("base_cost") val baseCost: Int,
    @SerializedName("additioanl_cost") val additionalCost: Int,
    @SerializedName("method") val method: Method,
    @SerializedName("is_private") val isCustomized: Boolean
) {
    data class Method(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String
    )
}
