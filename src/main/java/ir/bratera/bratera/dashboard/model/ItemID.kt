/*
 * Gson model wrapping the integer id of one dashboard item in a log entry.
 */
package ir.bratera.bratera.dashboard.model

import com.google.gson.annotations.SerializedName

data class ItemID(
    @SerializedName("id") val id: Int
)
