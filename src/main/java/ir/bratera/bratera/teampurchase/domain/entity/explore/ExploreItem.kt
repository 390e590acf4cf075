/*
 * Holds one explore section read by Gson, keeping its "result" array as raw JSON objects. Calling
 * parseContent later turns them into typed models chosen by type and ui and stores them in
 * content.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ExploreItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("more_link")
    val moreLink: String,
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
    @SerializedName("meta_data")
    val metaData: MetaData,
    var seen: Boolean = false
) {
    /**
     * Stays null until parseContent is called, and each call rebuilds it from contentJson.
     */
    var content: List<Any>? = null

    /**
     * Sends each object through its JSON string into a new Gson instance, and reified T supplies
     * the target class.
     */
    private inline fun <reified T> List<JsonObject>.parse(): List<T> =
        map { Gson().fromJson(it.toString(), T::class.java) }

    fun parseContent() {
        content = contentJson.parseContent()
    }

    /**
     * A null type or null ui gives an empty list, for example CUSTOM with TP_SLIDER_BANNER yields
     * VendorBannerModel items.
     */
    private fun List<JsonObject>.parseContent(): List<Any> = when (type) {
        ItemType.CUSTOM -> when (ui) {
            ItemUI.TP_VENDOR_PRODUCTS -> parse<VendorProductModel>()
            ItemUI.TP_VENDOR_INSIGHT -> parse<VendorInsightModel>()
            ItemUI.TP_ANNOUNCEMENT -> parse<VendorAnnouncementsModel>()
            ItemUI.TP_SLIDER_BANNER -> parse<VendorBannerModel>()
            null -> emptyList()
        }
        null -> emptyList()
    }
}
