/*
 * Enum of seven constants, HOME through FEED, for tagging where a navigation comes from.
 */
package com.bratera.app.navigation.route

enum class ComesFrom {
    HOME,
    PDP,
    VENDOR,
    CHAT,
    HIGHLIGHT,
    DISCOVERY,
    FEED
}
