/*
 * Carries the vendor's identity and bank-account fields as a Gson request body, each field mapped
 * to a snake_case JSON key.
 */
package ir.bratera.bratera.authentication.authentication_signup.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and Gson leaves null fields out by default; shebaBank is a numeric
 * Long, not text.
 */
data class UpdateVendorAuthenticationSignupRequestModel(
    @SerializedName("national_code") val nationalCode: String?,
    @SerializedName("foreign_citizen_code") val foreignCitizenCode: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("sheba_number") val shebaNumber: String?,
    @SerializedName("sheba_owner") val shebaOwner: String?,
    @SerializedName("sheba_bank") val shebaBank: Long?,
)
