package com.bratera.app.navigation.urlNavigator.browserOpener

/**
 * مشخص می‌کند URL چگونه باید باز شود.
 */
enum class UrlOpeningStrategy {
    /**
     * باز کردن در تب سفارشی کروم.
     */
    CUSTOM_CHROME_TAB,

    /**
     * باز کردن در مرورگر خارجی.
     */
    BROWSER
}
