/*
 * Gson model holding one optional id, null when it isn't set.
 */
package ir.bratera.bratera.dashboard.components.status_info.data.entity

import com.google.gson.annotations.SerializedName

data class ComponentStatusInfo(
    @SerializedName("id")
    val id:Int? = null
)
