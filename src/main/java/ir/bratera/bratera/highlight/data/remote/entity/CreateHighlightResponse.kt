/*
 * Gson model of the server's reply to highlight creation, holding a status flag and a message.
 */
package ir.bratera.bratera.highlight.data.remote.entity

import com.google.gson.annotations.SerializedName

data class CreateHighlightResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String
)
