/*
 * Holds compile-time string constants in a companion object, so callers read them as AppConst.NAME
 * without creating an instance. The two feature-flag constants hold Persian-language text, while
 * the rest are short lowercase keys for deep-link targets and one menu item name.
 */
package ir.bratera.bratera.data

class AppConst {
    companion object {
        const val CHAT_FEATURE_FLAG = "هم اکنون پیام ها در دسترس نیست"
        const val BULK_MESSAGE_FEATURE_FLAG = "ارسال پیام موقتا غیرفعال است"
        const val MENU_ITEM_NAME_KARBALAD = "karbalad"
        const val DEEP_LINK_LICENSES_SETTINGS = "licenses-settings"
        const val DEEP_LINK_LOGISTICS_SETTINGS = "logistics-settings"
        const val DEEP_LINK_COMMUNICATION_SETTINGS = "communication-settings"
        const val DEEP_LINK_SETTINGS = "settings"
        const val DEEP_LINK_FINANCIAL = "financials"
        const val DEEP_LINK_FINANCIAL_WEBVIEW = "financials-wv"
        const val DEEP_LINK_SHIPPING_SETTINGS = "shipping-settings"
        const val DEEP_LINK_RATE_APP = "rate_app"
        const val DEEP_LINK_UPDATE_APP = "update_app"
        const val DEEP_LINK_STATISTIC = "statistic"
    }
}
