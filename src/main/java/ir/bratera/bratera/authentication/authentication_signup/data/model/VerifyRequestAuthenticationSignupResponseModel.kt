/*
 * Models a verification response whose message, status and error flag sit inside a nested result
 * object.
 */
package ir.bratera.bratera.authentication.authentication_signup.data.model

import com.google.gson.annotations.SerializedName

data class VerifyRequestAuthenticationSignupResponseModel(
    @SerializedName("result") val result: Result? = null,
) {
    /**
     * Every field is nullable, so a missing error key stays null and is distinct from false.
     */
    data class Result(
        @SerializedName("message") val message: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("error") val error: Boolean? = null,
    )
}
