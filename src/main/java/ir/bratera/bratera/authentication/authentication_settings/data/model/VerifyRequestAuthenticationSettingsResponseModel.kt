/*
 * Gson-mapped reply to a verify request: an optional result holding a message, a status and an
 * error flag, each left null when the JSON omits it.
 */
package ir.bratera.bratera.authentication.authentication_settings.data.model

import com.google.gson.annotations.SerializedName

data class VerifyRequestAuthenticationSettingsResponseModel(
    @SerializedName("result")
    val result: Result? = null
) {
    data class Result(
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("error")
        val error: Boolean? = null
    )
}
