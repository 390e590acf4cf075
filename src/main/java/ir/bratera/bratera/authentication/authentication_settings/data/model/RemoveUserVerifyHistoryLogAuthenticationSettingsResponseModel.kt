/*
 * Response body for clearing the verification history, carrying only the boolean result field.
 */
package ir.bratera.bratera.authentication.authentication_settings.data.model

import com.google.gson.annotations.SerializedName

data class RemoveUserVerifyHistoryLogAuthenticationSettingsResponseModel(
    @SerializedName("result")
    val result: Boolean
)
