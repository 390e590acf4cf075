/*
 * Holds the vendor settings that MainViewModel.readVendor maps from the read-vendor response and
 * publishes to screens.
 */
package ir.bratera.bratera.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainVendorSettingsModel(
    var userMobile: String? = null,
    var signUpJourneyIsDone: Boolean? = null,
    var signUpJourneyState: List<String>? = null,
    var ownerAvatar: String? = null,
    val vendorIdentifier: String? = null,
    val vendorCreatedAt: String? = null
) : Parcelable
