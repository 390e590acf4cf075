/*
 * Holds one Gson-mapped explore section whose raw "result" JSON objects are turned into typed
 * content only when parseContent is called. Until then, content stays null. After the call, only a
 * CUSTOM type with HORIZONTAL_BANNER or VERTICAL_BUTTON ui yields CreditExploreModelItem entries.
 * Every other type and ui combination, including a null one, yields an empty list.
 */
package ir.bratera.bratera.explore.model.explore

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.credit.presentation.entity.CreditExploreModelItem

data class ExploreItem(
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String,
    @SerializedName("more_link") val moreLink: String,
    @SerializedName("description") val desc: String,
    @SerializedName("tab_name") val tab: String,
    @SerializedName("rank") val rank: Float,
    @SerializedName("type") val type: ItemType?,
    @SerializedName("ui") val ui: ItemUI?,
    @SerializedName("background") val background: Photo?,
    @SerializedName("image") val image: Photo?,
    @SerializedName("coupon_code") val coupon: String?,
    @SerializedName("result") private val contentJson: List<JsonObject>,
    @SerializedName("meta_data") val metaData: MetaData,
    var seen: Boolean = false
) {

    /**
     * Stays null until parseContent runs; after that it holds a list, which may be empty.
     */
    var content: List<Any>? = null

    /**
     * Each call parses contentJson again and replaces any earlier content.
     */
    fun parseContent() {
        content = parseContent(contentJson)
    }

    /**
     * Turns each JsonObject back into a string and maps it to T, creating a new Gson per element.
     */
    private inline fun <reified T> parse(contentJson: List<JsonObject>): List<T> {
        val list = ArrayList<T>()
        contentJson.forEach {
            val item = Gson().fromJson(it.toString(), T::class.java)
            list.add(item)
        }
        return list
    }

    /**
     * For example, type CUSTOM with ui VERTICAL_BUTTON and three result objects gives three
     * CreditExploreModelItem entries, while type CUSTOM with a null ui gives an empty list.
     */
    private fun parseContent(contentJson: List<JsonObject>) =
        when (type) {
            ItemType.CUSTOM -> {
                when (ui) {
                    ItemUI.HORIZONTAL_BANNER -> {
                        val list = ArrayList<CreditExploreModelItem>()
                        contentJson.forEach {
                            val item = Gson().fromJson(
                                it.toString(),
                                CreditExploreModelItem::class.java
                            )
                            list.add(item)
                        }
                        list
                    }
                    ItemUI.VERTICAL_BUTTON -> {
                        val list = ArrayList<CreditExploreModelItem>()
                        contentJson.forEach {
                            val item = Gson().fromJson(
                                it.toString(),
                                CreditExploreModelItem::class.java
                            )
                            list.add(item)
                        }
                        list
                    }
                    else -> {
                        emptyList()
                    }
                }
            }
            else -> {
                emptyList()
            }
        }
}
