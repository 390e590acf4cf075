/*
 * Section layouts bound by Gson to snake_case JSON names, which ExploreItem uses to choose the
 * model for each result object.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

enum class ItemUI {
    @SerializedName("tp_slider_banner")
    TP_SLIDER_BANNER,
    @SerializedName("tp_announcement")
    TP_ANNOUNCEMENT,
    @SerializedName("tp_vendor_insight")
    TP_VENDOR_INSIGHT,
    @SerializedName("tp_vendor_products")
    TP_VENDOR_PRODUCTS,
}
