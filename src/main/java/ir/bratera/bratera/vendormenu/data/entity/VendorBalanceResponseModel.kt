/*
 * Gson payload for a vendor balance, where the JSON key "balance" fills an optional amount.
 */
package ir.bratera.bratera.vendormenu.data.entity

import com.google.gson.annotations.SerializedName

data class VendorBalanceResponseModel(
    @SerializedName("balance")
    val balanceAmount: Long? = null
)
