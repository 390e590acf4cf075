/*
 * Describes a Gson-serialized JSON body for creating a coupon: a title, a code, rule and result
 * entries that each pair an integer id with string values, and two opt-in flags.
 */
package ir.bratera.bratera.coupons.data.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * Both boolean flags default to false, so callers that omit them still send false.
 */
data class CreateCouponRequest(
    @SerializedName("title")
    val title: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("rules")
    val rules: List<Rule>,
    @SerializedName("results")
    val results: List<Result>,
    @SerializedName("public_share_allowed")
    val publicShareAllowed: Boolean = false,
    @SerializedName("send_message_to_customers")
    val sendMessageToCustomers: Boolean = false,
) {
    data class Rule(
        @SerializedName("id")
        val id: Int,
        @SerializedName("value")
        val value: List<String>,
    )

    data class Result(
        @SerializedName("id")
        val id: Int,
        @SerializedName("value")
        val value: List<String>,
    )
}
