/*
 * Avatar presence states; BSAvatar compares XML integers with these ordinals.
 */
package com.bratera.app.uikit.component.core.avatar

enum class BSAvatarStatus {
    Offline,
    Online,
    RecentlyOnline
}
