/*
 * Holds the vendor record that the read call returns. Any field missing from the JSON stays null,
 * so callers must handle null for each one, including the two free-shipping amounts.
 */
package ir.bratera.bratera.freeshipping.settings.data

import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.data.model.vendor.EnumResponseModel

data class FreeShippingInfoResponseModel(
    @SerializedName("id")
    val vendorID: Long? = null,
    @SerializedName("identifier")
    val identifier: String? = null,
    @SerializedName("city")
    val homeCity: EnumResponseModel? = null,
    @SerializedName("free_shipping_to_same_city")
    val minimumShippingAmountToHomeCity: Int? = null,
    @SerializedName("free_shipping_to_iran")
    val minimumShippingAmountToIran: Int? = null
)
