/*
 * Gson model of a reward; JSON "code" and "title" map to coupon-named properties.
 */
package ir.bratera.bratera.view.dashboard.vendor_onboarding

import com.google.gson.annotations.SerializedName

data class RewardOnboarding(
    @SerializedName("code")
    val couponCode: String? = null,
    @SerializedName("title")
    val couponTitle: String? = null
)
