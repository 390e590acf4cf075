/*
 * Carries the vendor's identity and bank details, serialized by Gson under snake_case keys.
 */
package ir.bratera.bratera.data.model.vendor.update

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so each must be passed, null included; sheba_bank is a Long while the
 * others are strings.
 */
data class UpdateVendorAuthenticationRequestModel(
    @SerializedName("national_code")
    val nationalCode: String?,
    @SerializedName("foreign_citizen_code")
    val foreignCitizenCode: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("credit_card_number")
    val creditCardNumber: String?,
    @SerializedName("sheba_number")
    val shebaNumber: String?,
    @SerializedName("sheba_owner")
    val shebaOwner: String?,
    @SerializedName("sheba_bank")
    val sheba_bank: Long?
)
