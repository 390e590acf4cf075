/*
 * Gson wrapper pairing an onboarding entry's numeric id with its nullable metadata.
 */
package ir.bratera.bratera.view.dashboard.vendor_onboarding

import com.google.gson.annotations.SerializedName

data class Onboarding(
    @SerializedName("metadata")
    val metadata: MetadataOnboarding? = null,
    @SerializedName("id")
    val id: Int? = null
)
