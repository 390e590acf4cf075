/*
 * Request body that Gson writes as JSON keys id, credit_card_number and credit_card_owner, with
 * every field defaulted so it can be built empty.
 */
package ir.bratera.bratera.credit.data.entity.request

import com.google.gson.annotations.SerializedName

data class BankInfoBody(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("credit_card_number")
    val credit_card_number: String = "",
    @SerializedName("credit_card_owner")
    val credit_card_owner: String = ""
)
