package com.bratera.app.uikit.compose.component.core.avatar

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.component.core.avatar.BSAvatarWrapper

@Immutable
class BSAvatarWrapperValue(val size: Dp, val statusSize: Dp)

/**
 * The Compose avatar uses the view avatar's sizes in dp; the online icon size is the status size.
 */
val BSAvatarWrapper.value: BSAvatarWrapperValue
    get() = BSAvatarWrapperValue(size.dp, onlineIconSize.dp)
