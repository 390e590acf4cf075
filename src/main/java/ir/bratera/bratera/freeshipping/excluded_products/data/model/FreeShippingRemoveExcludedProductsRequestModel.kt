/*
 * Body of the batch removal call. for_iran and for_same_city choose which exclusion lists are
 * cleared, and a Gson instance on default settings leaves out any flag that is null.
 */
package ir.bratera.bratera.freeshipping.excluded_products.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class FreeShippingRemoveExcludedProductsRequestModel(
    @SerializedName("for_iran")
    val forIran: Boolean? = null,
    @SerializedName("for_same_city")
    val forHomeCity: Boolean? = null,
)
