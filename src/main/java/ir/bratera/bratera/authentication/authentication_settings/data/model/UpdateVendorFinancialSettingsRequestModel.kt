/*
 * Request body sent to update the vendor's financial settings: identity codes, birthday, and the
 * sheba account's number, owner and bank id. Every field is nullable and is serialized under its
 * snake_case key.
 */
package ir.bratera.bratera.authentication.authentication_settings.data.model

import com.google.gson.annotations.SerializedName

data class UpdateVendorFinancialSettingsRequestModel(
    @SerializedName("national_code")
    val nationalCode: String?,
    @SerializedName("foreign_citizen_code")
    val foreignCitizenCode: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("sheba_number")
    val shebaNumber: String?,
    @SerializedName("sheba_owner")
    val shebaOwner: String?,
    @SerializedName("sheba_bank")
    val sheba_bank: Long?
)
