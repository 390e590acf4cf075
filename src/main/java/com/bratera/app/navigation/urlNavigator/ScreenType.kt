/*
 * Lists the screen display modes, each tied to a lowercase string key.
 */
package com.bratera.app.navigation.urlNavigator

enum class ScreenType(val key: String) {
    Native("native"),
    WebView("webview"),
    ChromeCustomTab("chrome_tab"),
    Browser("browser");

    companion object {
        /**
         * Matches the key exactly and is case sensitive. Returns null when no key matches.
         */
        fun fromKey(keyTitle: String): ScreenType? =
            values().find { it.key == keyTitle }
    }
}
