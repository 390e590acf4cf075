/*
 * Gson reads the JSON key message into message.
 */
package ir.bratera.bratera.resetpassword.data.remote.model

import com.google.gson.annotations.SerializedName

data class RequestForgotPasswordResponseModel(
    @SerializedName("message")
    val message: String
)
