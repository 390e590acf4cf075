/*
 * Gson-mapped explore response that holds tab links, item sections and meta. parseContent fills in
 * each item's content, and tabList builds Tab objects that flag the one matching meta.activeTab.
 */
package ir.bratera.bratera.explore.model.explore

import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.teampurchase.domain.entity.explore.Tab

data class ExploreResult(
    @SerializedName("tabs") val tabsJson: Map<String, String>,
    @SerializedName("items") val items: List<ExploreItem>?,
    @SerializedName("meta") val meta: ExploreMeta
) {

    fun parseContent() {
        items?.forEach {
            // Items with a null ui are skipped, so their content stays null.
            if (it.ui != null)
                it.parseContent()
        }
    }

    private fun parseTabs(map: Map<String, String>) =
        map.map { entry ->
            val url = tabsJson[entry.key]
            if (url != null) Tab(entry.key, url, entry.key == meta.activeTab)
            else null
        }.filterNotNull()

    /**
     * Recomputed on every read; the reversal puts the last tabs entry first.
     */
    val tabList: List<Tab>
        get() = parseTabs(tabsJson).asReversed()


}
