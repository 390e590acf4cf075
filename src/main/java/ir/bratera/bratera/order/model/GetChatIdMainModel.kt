/*
 * Gson wrapper for a JSON "data" object; the field stays null when that key is missing or null.
 */
package ir.bratera.bratera.order.model

import com.google.gson.annotations.SerializedName

data class GetChatIdMainModel(
    @SerializedName("data")
    val getChatIdModel:GetChatIdModel?
)
