/*
 * Request body naming a shelf and the product ids to add to it or remove from it; either list may
 * be left null.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class AddRemoveProductsOnShelfRequestModel(
    val shelfID: Long,
    @SerializedName("include_products") val includedProductIDList: List<Long>? = null,
    @SerializedName("exclude_products") val excludedProductIDList: List<Long>? = null
)
