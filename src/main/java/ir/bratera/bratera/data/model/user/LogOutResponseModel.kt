/*
 * The server's answer to a log-out, holding only an optional message.
 */
package ir.bratera.bratera.data.model.user

import com.google.gson.annotations.SerializedName

data class LogOutResponseModel(
    @SerializedName("message")
    val message: String? = null
)
