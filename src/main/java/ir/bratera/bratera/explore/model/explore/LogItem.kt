/*
 * Carries an action string, optional item type, tab and component, and listed item ids; name
 * serializes as component_name.
 */
package ir.bratera.bratera.explore.model.explore

import com.google.gson.annotations.SerializedName

data class LogItem(
    @SerializedName("action")
    val action: String,
    @SerializedName("type")
    val type: ItemType?,
    @SerializedName("tab_name")
    val tabName: String?,
    @SerializedName("component_name")
    val name: String?,
    @SerializedName("items")
    val items: List<ItemID>
)
