/*
 * Keeps two composable lambdas that each draw Content with no arguments.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component

import androidx.compose.runtime.Composable

internal object CompressorErrorBottomSheetComposableSingletons {
    val lambda1: @Composable () -> Unit = { Content() }

    /**
     * Renders the same Content call as lambda1.
     */
    val lambda2: @Composable () -> Unit = {
        Content()
    }
}
