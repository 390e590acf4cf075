/*
 * Gson response that pairs a nested User object with a nested TokenResponseModel.
 */
package ir.bratera.bratera.auth.data.model

import com.google.gson.annotations.SerializedName

data class OtpLoginResponseModel(
    @SerializedName("user")
    val user: User,

    @SerializedName("token")
    val token: TokenResponseModel
)
