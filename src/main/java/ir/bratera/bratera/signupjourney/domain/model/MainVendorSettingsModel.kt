/*
 * Parcelable holder for vendor settings: mobile, sign-up journey status and state list, and
 * avatar; every field is nullable and defaults to null.
 */
package ir.bratera.bratera.signupjourney.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainVendorSettingsModel(
    var userMobile: String? = null,
    var signUpJourneyIsDone: Boolean? = null,
    var signUpJourneyState: List<String>? = null,
    var ownerAvatar: String? = null,
) : Parcelable
