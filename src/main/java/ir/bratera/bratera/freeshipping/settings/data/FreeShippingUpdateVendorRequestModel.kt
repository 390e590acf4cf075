/*
 * Builds the body that saves the vendor's free-shipping amounts. The identifier is required, and
 * either amount may be left null.
 */
package ir.bratera.bratera.freeshipping.settings.data

import com.google.gson.annotations.SerializedName

data class FreeShippingUpdateVendorRequestModel(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("free_shipping_to_same_city")
    val minimumShippingAmountToHomeCity: Int? = null,
    @SerializedName("free_shipping_to_iran")
    val minimumShippingAmountToIran: Int? = null,
)
