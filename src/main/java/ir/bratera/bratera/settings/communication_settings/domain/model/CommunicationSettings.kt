/*
 * Parcelable holder of contact and postal details. Every field is a mutable nullable String that
 * defaults to null, so an empty instance is valid and fields can be filled in later.
 */
package ir.bratera.bratera.settings.communication_settings.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunicationSettings(
    var userMobile: String? = null,
    var vendorPhoneNumber: String? = null,
    var secondaryPhoneNumber: String? = null,
    var provinceId: String? = null,
    var cityId: String? = null,
    var postalAddress: String? = null,
    var postalCode: String? = null
) : Parcelable
