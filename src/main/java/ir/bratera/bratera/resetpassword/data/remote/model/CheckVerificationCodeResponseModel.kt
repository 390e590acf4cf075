/*
 * Gson fills the boolean result from the JSON key result.
 */
package ir.bratera.bratera.resetpassword.data.remote.model

import com.google.gson.annotations.SerializedName

data class CheckVerificationCodeResponseModel(
    @SerializedName("result")
    val result: Boolean
)
