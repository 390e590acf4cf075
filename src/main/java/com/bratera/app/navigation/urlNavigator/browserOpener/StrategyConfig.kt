/*
 * Per-strategy options; needToken makes the Custom Tab send the auth header.
 */
package com.bratera.app.navigation.urlNavigator.browserOpener

sealed class StrategyConfig {
    data class CustomChromeTabConfig(val needToken: Boolean) : StrategyConfig()
}
