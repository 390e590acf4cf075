/*
 * Lists the presence states an avatar can show for its user.
 */
package com.bratera.app.uikit.compose.component.core.avatar

enum class BSAvatarStatus {
    Offline,
    Online,
    RecentlyOnline
}
