/*
 * Gson shape of a server error body, with empty defaults for missing fields.
 */
package ir.bratera.bratera.data.base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ServerErrorResponse(
    @SerializedName("http_status")
    val statusCode: Int = 0,

    @SerializedName("messages")
    val messages: List<ServerResponseErrorMessage> = listOf()
)
