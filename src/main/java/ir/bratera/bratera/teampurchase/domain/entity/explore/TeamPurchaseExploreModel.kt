/*
 * Wraps a parsed explore response. getTabList builds Tab objects from the raw title map and flags
 * the one matching meta.activeTab, and parseContent hands parsing to each item holding a ui value.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

data class TeamPurchaseExploreModel(
    @SerializedName("tabs")
    private val tabsJson: Map<String,String>,      // raw title map
    @SerializedName("items")
    val items: List<ExploreItem>?,
    @SerializedName("meta")
    val meta: ExploreMeta
) {
    private fun parseTabs(map: Map<String, String>): List<Tab> {
        val tabs = mutableListOf<Tab>()
        map.keys.forEach { key ->
            val title = tabsJson[key]
            if (title != null) {
                tabs.add(Tab(key, title, key == meta.activeTab))
            }
        }
        return tabs
    }
    fun parseContent() {
        items?.forEach {
            if(it.ui != null){
                it.parseContent()
            }
        }
    }
    /**
     * Tabs come out in reverse map order, so {"a":"A","b":"B"} with activeTab "b" gives
     * Tab(b,B,true) then Tab(a,A,false).
     */
    fun getTabList(): List<Tab> =  parseTabs(tabsJson).asReversed()
}
