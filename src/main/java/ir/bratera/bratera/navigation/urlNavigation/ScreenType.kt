/*
 * Names the ways a destination can be displayed, each with a string key.
 */
package ir.bratera.bratera.navigation.urlNavigation

enum class ScreenType(val key: String) {
    Native("native"),
    WebView("webview"),
    ChromeCustomTab("chrome_tab"),
    Browser("browser");

    companion object {
        fun fromKey(keyTitle: String): ScreenType? {
            // The match is exact and case-sensitive, and an unknown key gives null; for example
            // "webview" finds WebView but "WebView" finds nothing.
            return values().find { it.key == keyTitle }
        }
    }
}
