/*
 * Gson model of one logged dashboard action, naming the tab, component and item type involved and
 * listing the affected item ids.
 */
package ir.bratera.bratera.dashboard.model

import com.google.gson.annotations.SerializedName

data class LogItem(
    @SerializedName("action") val action: String,
    @SerializedName("type") val type: ItemType?,
    @SerializedName("tab_name") val tabName: String?,
    @SerializedName("component_name") val name: String?,
    @SerializedName("items") val items: List<ItemID>
)
