package com.bratera.app.uikit.compose.video.trimmer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.bratera.app.uikit.compose.component.core.loading.BSLoading

// Loading indicator content shown inside the player's AnimatedVisibility.
internal val loadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
    BSLoading()
}
