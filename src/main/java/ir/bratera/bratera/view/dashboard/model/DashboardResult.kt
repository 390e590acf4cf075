/*
 * Top level of a dashboard response: Gson fills tabs, items and meta, and parseContent then walks
 * the items so each converts its raw result array. Equality and hashing rely on the items' own
 * equals, so they compare the items' JSON fields, not their parsed content.
 */
package ir.bratera.bratera.view.dashboard.model

import com.google.gson.annotations.SerializedName

class DashboardResult {
    @SerializedName("tabs")
    private var tabsJson: Map<String, String>? = null

    @SerializedName("items")
    var items: List<DashboardItem>? = null
        private set
    @SerializedName("meta")
    private var meta: DashboardMeta? = null

    /**
     * Items with a null ui are skipped, so their content keeps its current value; call this after
     * deserialization and before any view reads content.
     */
    fun parseContent() {
        items?.forEach {
            if (it.ui != null) it.parseContent()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardResult) return false

        if (tabsJson != other.tabsJson) return false
        if (items != other.items) return false
        if (meta != other.meta) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tabsJson?.hashCode() ?: 0
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (meta?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DashboardResult(tabsJson=$tabsJson, items=$items, meta=$meta)"
    }

}
