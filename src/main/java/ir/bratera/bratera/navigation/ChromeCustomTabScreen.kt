/*
 * Navigation destination that opens a URL in a custom tab, carrying a needToken flag.
 */
package ir.bratera.bratera.navigation

class ChromeCustomTabScreen(val url: String, val needToken: Boolean) : Screen()
