/*
 * Gson model that reads one integer "id", nested under GetChatIdMainModel's "data" key.
 */
package ir.bratera.bratera.order.model

import com.google.gson.annotations.SerializedName

data class GetChatIdModel(
    @SerializedName("id") val id : Int,
)
