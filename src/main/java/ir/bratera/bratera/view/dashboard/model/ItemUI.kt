/*
 * Lists the ui strings that Gson maps for a dashboard item; a string not listed here reads as
 * null. DashboardItem.parseContent has a decoder for nine of these constants, while
 * VENDOR_WARNING, TREND_POSTS and EMPTY leave content null.
 */
package ir.bratera.bratera.view.dashboard.model

import com.google.gson.annotations.SerializedName

enum class ItemUI {
    @SerializedName("banner_banner_multiple")
    SLIDER,

    @SerializedName("vendor_warning")
    VENDOR_WARNING,

    @SerializedName("horizontal_onboarding_cards")
    ONBOARDING,

    @SerializedName("vertical_order_info")
    VENDOR_EVENT_SUMMARY,

    @SerializedName("horizontal_vendor_statistics")
    CHART,

    @SerializedName("horizontal_vendor_scores")
    VENDOR_SCORE,

    @SerializedName("vendor_ads_statistics")
    ADS,

    @SerializedName("vendor_referral_card")
    SALAM_RESAN,

    @SerializedName("trend_posts")
    TREND_POSTS,

    @SerializedName("vertical_table_view")
    VERTICAL_TABLE_VIEW,

    @SerializedName("customizable_test_component")
    CUSTOMIZABLE_TEST,

    @SerializedName("empty")
    EMPTY

}
