/*
 * Lists the dashboard component layouts, each bound by SerializedName to the snake_case key that
 * arrives in an item's ui field. Gson's enum adapter yields null for an unlisted key, and
 * DashboardResult.parseContent then skips that item.
 */
package ir.bratera.bratera.dashboard.model

import com.google.gson.annotations.SerializedName

enum class ItemUI {
    /**
     * Constant names often differ from their keys, as with SLIDER from banner_banner_multiple, so
     * match server data by key.
     */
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

    @SerializedName("vendor_status_info")
    STATUS_INFO,

    @SerializedName("achievements")
    ACHIEVEMENTS,

    @SerializedName("empty")
    EMPTY,

    @SerializedName("financial_summary_card")
    FINANCIAL_SITUATION,

    @SerializedName("onboarding_new_card")
    VENDOR_NOTICES

}
