package com.bratera.app.feature.registration.presentation.enter_otp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme

// Loading indicator shown inside the AnimatedVisibility of the enter-OTP screen
internal val loadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
    BSLoading(
        size = BrateraTheme.dimens.defaultDimens.padding_24,
        color = BrateraTheme.colorScheme.primaryText,
    )
}
