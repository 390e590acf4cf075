/*
 * Wraps the credit history list sent under the JSON key GetCreditHistoryResponse, which stays null
 * when that key is absent.
 */
package ir.bratera.bratera.credit.data.entity.response

import com.google.gson.annotations.SerializedName

data class GetCreditHistoryResponse(
    @SerializedName("GetCreditHistoryResponse") val getCreditHistoryResponse: List<GetCreditHistoryResponseItem>? = null
)
