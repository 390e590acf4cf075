/*
 * Navigation destination for a URL in a web view, with bottom-navigation and toolbar visibility
 * flags.
 */
package ir.bratera.bratera.navigation

data class WebViewScreen(val url: String, val shouldShowBottomNavigation: Boolean, val shouldShowToolbar: Boolean) : Screen()
