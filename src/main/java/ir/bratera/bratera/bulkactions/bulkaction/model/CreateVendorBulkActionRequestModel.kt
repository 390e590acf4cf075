/*
 * Gson request body combining a product filter with the list of actions to apply.
 */
package ir.bratera.bratera.bulkactions.bulkaction.model

import com.google.gson.annotations.SerializedName

data class CreateVendorBulkActionRequestModel(
        @SerializedName("product_filter") val productFilter: ProductFilter?,
        @SerializedName("action") val action: List<Action>?
)
