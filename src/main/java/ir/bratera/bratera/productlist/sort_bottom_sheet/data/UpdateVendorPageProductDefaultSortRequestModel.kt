/*
 * Request body; Gson writes sortId under the JSON key product_sort_type.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.data

import com.google.gson.annotations.SerializedName

data class UpdateVendorPageProductDefaultSortRequestModel(
    @SerializedName("product_sort_type") val sortId: Long? = null,
)
