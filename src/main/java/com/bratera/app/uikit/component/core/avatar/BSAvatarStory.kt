/*
 * Story ring states; BSAvatar compares XML integers with these ordinals.
 */
package com.bratera.app.uikit.component.core.avatar

enum class BSAvatarStory {
    Seen,
    UnSeen,
    InActive
}
