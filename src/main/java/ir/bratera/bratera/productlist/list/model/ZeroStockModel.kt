/*
 * Gson-mapped record pairing an id with its isProductForRevision flag, using matching JSON field
 * names.
 */
package ir.bratera.bratera.productlist.list.model

import com.google.gson.annotations.SerializedName

data class ZeroStockModel(
    @SerializedName("id")
    val id: Long,

    @SerializedName("isProductForRevision")
    val isProductForRevision: Boolean
)
