/*
 * Per-product shipping flags, sent as illegal_for_same_city and illegal_for_iran; with Gson's
 * defaults, null flags are left out.
 */
package ir.bratera.bratera.freeshipping.excluded_products.data.model

import com.google.gson.annotations.SerializedName

data class ProductToExcludeShippingData(
    @SerializedName("illegal_for_same_city")
    val canShipInHomeCity: Boolean? = null,
    @SerializedName("illegal_for_iran")
    val canShipInIran: Boolean? = null
)
