/*
 * Holds one integer id that Gson reads and writes under the JSON key id.
 */
package ir.bratera.bratera.explore.model.explore

import com.google.gson.annotations.SerializedName

data class ItemID(
    @SerializedName("id")
    val id: Int,
)
