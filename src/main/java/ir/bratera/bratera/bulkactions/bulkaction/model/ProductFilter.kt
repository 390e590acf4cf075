/*
 * Gson filter that selects products by ids, categories, status, revision status, and stock,
 * preparation-day and price ranges. Every criterion is nullable, so any of them can be omitted.
 */
package ir.bratera.bratera.bulkactions.bulkaction.model

import com.google.gson.annotations.SerializedName

data class ProductFilter(
        @SerializedName("product_id") val productId: List<Int>?,
        @SerializedName("category") val category: List<Int>?,
        @SerializedName("status") val status: List<String>?,
        @SerializedName("revision_status") val revisionStatus: List<String>?,
        @SerializedName("stock") val stock: Stock?,
        @SerializedName("preparation_day") val preparationDay: PreparationDay?,
        @SerializedName("price") val price: Price?,
)
