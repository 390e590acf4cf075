/*
 * Gson model of a dashboard response holding tabs, items and meta. After deserializing, call
 * parseContent so that each item with a ui value parses its own content.
 */
package ir.bratera.bratera.dashboard.model

import com.google.gson.annotations.SerializedName

data class DashboardResult(
    @SerializedName("tabs") private val tabsJson: Map<String, String>,
    @SerializedName("items") val items: List<DashboardItem>?,
    @SerializedName("meta") val meta: DashboardMeta
) {

    fun parseContent() {
        // A null items list skips everything, and items whose ui is null are left unparsed.
        items?.forEach { item ->
            if (item.ui != null)
                item.parseContent()
        }
    }

}
