/*
 * Holds a composable lambda that renders PreviewScreenContent with a single default media item.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.preview

import androidx.compose.runtime.Composable
import com.bratera.app.feature.mediapicker.domain.model.Media

/**
 * Both callback arguments are empty lambdas, so interactions in this rendering do nothing.
 */
internal val `lambda-1`: @Composable () -> Unit = {
    PreviewScreenContent(
        listOf(Media.default),
        1L,
        {},
        {}
    )
}
