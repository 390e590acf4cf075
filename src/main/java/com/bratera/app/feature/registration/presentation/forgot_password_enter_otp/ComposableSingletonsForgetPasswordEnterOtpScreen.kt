/*
 * Holds a shared composable loading spinner as a single top-level lambda instance.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_otp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The AnimatedVisibilityScope receiver lets this be passed directly as AnimatedVisibility content,
 * and its size and color come from the current theme.
 */
internal val loadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
    BSLoading(
        size = BrateraTheme.dimens.defaultDimens.padding_24,

        color = BrateraTheme.colorScheme.primaryText
    )
}
