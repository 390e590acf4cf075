/*
 * Holds one stored composable lambda that renders MediaSelectionContent with fixed inputs, so each
 * use gets the same lambda instance.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import androidx.compose.runtime.Composable

import com.bratera.app.feature.mediapicker.domain.model.MediaCollection
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.state.MediaSelectionState

object `ComposableSingletons$MediaSelectionScreenKt` {
    // Preview content: default state, empty collection and no-op callbacks
    internal val lambda_1: @Composable () -> Unit = {
        MediaSelectionContent(
            state = MediaSelectionState.defaultState,
            mediaCollection = MediaCollection(),
            onBackClick = {},
            onMediaClick = {},
            onMediaSelect = {}
        )
    }
}
