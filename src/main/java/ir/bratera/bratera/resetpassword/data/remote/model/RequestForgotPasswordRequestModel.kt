/*
 * A JSON payload holding a mobile number and a numeric client_id.
 */
package ir.bratera.bratera.resetpassword.data.remote.model

import com.google.gson.annotations.SerializedName

data class RequestForgotPasswordRequestModel(
    @SerializedName("mobile")
    val mobileNumber: String,
    @SerializedName("client_id")
    val clientID: Int
)
