/*
 * Holds a user's credit amounts parsed by Gson, where total, non_cash and cash are each null when
 * the key is absent.
 */
package ir.bratera.bratera.credit.data.entity.response

import com.google.gson.annotations.SerializedName

data class GetUserCreditResponse(
    @SerializedName("total") val total: Int? = null,
    @SerializedName("non_cash") val nonCash: Int? = null,
    @SerializedName("cash") val cash: Int? = null
)
