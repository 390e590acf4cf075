/*
 * Holds one dashboard entry read by Gson. Its "result" array is kept as raw JsonObjects until
 * parseContent is called. That call uses the ui value to choose one entity class and fills content
 * with one parsed object per array element. Content stays null before that call, and also when ui
 * is null or has no branch below, or when the array is empty.
 */
package ir.bratera.bratera.dashboard.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.dashboard.ads.data.entity.AdsStatisticNew
import ir.bratera.bratera.dashboard.components.chart.data.entity.Chart
import ir.bratera.bratera.dashboard.components.news_card.data.entity.VendorNoticesResponseModel
import ir.bratera.bratera.dashboard.components.status_info.data.entity.ComponentStatusInfo
import ir.bratera.bratera.dashboard.components.vendor_event_summary.entity.EventSummary
import ir.bratera.bratera.dashboard.slider.entity.ResultItem
import ir.bratera.bratera.dashboard.vendor_status.TableView

data class DashboardItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("more_link")
    val moreLink: String?,
    @SerializedName("description")
    val desc: String,
    @SerializedName("tab_name")
    val tab: String,
    @SerializedName("rank")
    val rank: Float,
    @SerializedName("type")
    val type: ItemType?,
    @SerializedName("ui")
    val ui: ItemUI?,
    @SerializedName("background")
    val background: Photo?,
    @SerializedName("image")
    val image: Photo?,
    @SerializedName("coupon_code")
    val coupon: String?,
    @SerializedName("result")
    private val contentJson: List<JsonObject>,
    var seen: Boolean = false,
    var visible: Boolean = true,
) {
    /**
     * Stays null until parseContent runs. Afterwards it holds only instances of the class chosen
     * for ui, or null.
     */
    var content: List<Any>? = null

    /**
     * The reified T lets T::class.java resolve at each call site. Returns null instead of an empty
     * list when contentJson has no elements.
     */
    private inline fun <reified T> parse(contentJson: List<JsonObject>): List<T>? {
        val list = arrayListOf<T>()
        // Each JsonObject is written back to a string and read again as T, using a new Gson
        // instance per element.
        contentJson.forEach { item -> list.add(Gson().fromJson(item.toString(), T::class.java)) }
        if (list.size > 0) return list
        return null
    }

    /**
     * Callers must invoke this after deserialization and before reading content. Calling it again
     * rebuilds content from the same raw JSON.
     */
    fun parseContent() {
        content = parseContent(contentJson)
    }

    /**
     * Example: ui CHART with a two-element result gives a list of two Chart objects. The same ui
     * with an empty result gives null.
     */
    private fun parseContent(contentJson: List<JsonObject>): List<Any>? {
        // A null ui matches no enum branch and falls through to else, which yields null.
        return when (ui) {
            ItemUI.SLIDER -> {
                val list = arrayListOf<Any>()
                contentJson.forEach { item ->
                    list.add(
                        Gson().fromJson(
                            item.toString(),
                            ResultItem::class.java
                        )
                    )
                }
                // A non-empty list leaves the function directly. Otherwise the branch evaluates to
                // null.
                if (list.size > 0) return list
                null
            }

            ItemUI.VENDOR_EVENT_SUMMARY -> {
                val list = arrayListOf<Any>()
                contentJson.forEach { item ->
                    list.add(
                        Gson().fromJson(
                            item.toString(),
                            EventSummary::class.java
                        )
                    )
                }
                if (list.size > 0) return list
                null
            }

            ItemUI.ADS -> {
                val list = arrayListOf<Any>()
                contentJson.forEach { item ->
                    list.add(
                        Gson().fromJson(
                            item.toString(),
                            AdsStatisticNew::class.java
                        )
                    )
                }
                if (list.size > 0) return list
                null
            }

            ItemUI.CHART -> {
                val list = arrayListOf<Any>()
                contentJson.forEach { item -> list.add(Gson().fromJson(item.toString(), Chart::class.java)) }
                if (list.size > 0) return list
                null
            }

            // Each element must fit the TableView shape, because Gson maps fields by name and
            // leaves missing ones unset.
            ItemUI.VERTICAL_TABLE_VIEW -> {
                val list = arrayListOf<Any>()
                contentJson.forEach { item -> list.add(Gson().fromJson(item.toString(), TableView::class.java)) }
                if (list.size > 0) return list
                null
            }

            ItemUI.STATUS_INFO -> {
                val list = arrayListOf<Any>()
                contentJson.forEach { item ->
                    list.add(
                        Gson().fromJson(
                            item.toString(),
                            ComponentStatusInfo::class.java
                        )
                    )
                }
                if (list.size > 0) return list
                null
            }

            ItemUI.VENDOR_NOTICES -> {
                val list = arrayListOf<Any>()
                contentJson.forEach { item ->
                    list.add(
                        Gson().fromJson(
                            item.toString(),
                            VendorNoticesResponseModel::class.java
                        )
                    )
                }
                if (list.size > 0) return list
                null
            }

            else -> null
        }
    }
}
