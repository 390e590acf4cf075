/*
 * Holds one credit history entry that Gson reads from snake_case JSON keys such as remain_amount
 * and expire_at_str.
 */
package ir.bratera.bratera.credit.data.entity.response

import com.google.gson.annotations.SerializedName

/**
 * Some parameters have no default, so Kotlin generates no no-arg constructor; Gson then bypasses
 * the constructor, and any absent key leaves its field null, zero or false, whatever its declared
 * default or nullability.
 */
data class GetCreditHistoryResponseItem(
    @SerializedName("amount") val amount: Int,
    @SerializedName("remain_amount") val remainAmount: Int,
    @SerializedName("is_blocked") val isBlocked: Boolean,
    @SerializedName("is_expired") val isExpired: Boolean,
    @SerializedName("description") val description: String?,
    @SerializedName("invoice_id") val invoiceId: Int?,
    @SerializedName("time") val time: String,
    @SerializedName("expire_at_str") val expiredAtString: String? = null,
    @SerializedName("is_cash") val isCash: Boolean,
    @SerializedName("type") val type: String? = null
)
