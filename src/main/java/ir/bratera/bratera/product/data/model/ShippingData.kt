/*
 * Maps two nullable Boolean shipping flags from the annotated JSON keys; a missing key leaves
 * null.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class ShippingData(
    @SerializedName("illegal_for_same_city")
    val excludedFromFreeShippingToHomeCity: Boolean? = null,
    @SerializedName("illegal_for_iran")
    val excludedFromFreeShippingToIran: Boolean? = null
)
