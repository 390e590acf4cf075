/*
 * Gson-mapped fields for one onboarding entry: title, description, image, cta and cta-text
 * strings, a done flag defaulting to false, a "log" string and an optional nested reward.
 */
package ir.bratera.bratera.view.dashboard.vendor_onboarding

import com.google.gson.annotations.SerializedName

data class MetadataOnboarding(
    @SerializedName("cta")
    var cta: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("cta-text")
    var ctaText: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("done")
    var done: Boolean = false,
    @SerializedName("log")
    var logeEvent: String? = null,
    @SerializedName("reward")
    var reward: RewardOnboarding? = null
)
